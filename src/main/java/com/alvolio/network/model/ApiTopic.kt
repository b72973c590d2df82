package com.alvolio.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Modèle de données qui représente un sujet web.
 */
@Keep
data class ApiTopic(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "url") val url: String = ""
)
