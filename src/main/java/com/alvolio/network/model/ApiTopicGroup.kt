package com.alvolio.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Modèle de données qui représente un groupe de sujets web.
 */
@Keep
data class ApiTopicGroup(
    @Json(name = "name") val name: String = "",
    @Json(name = "list") val list: List<ApiTopic> = emptyList()
)
