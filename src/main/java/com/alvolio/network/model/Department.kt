/*
 * Holds a department's id and name; toString returns only the name.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Department(@Json(name = "id") val id: String, @Json(name = "name") val name: String) {
    override fun toString() = name
}
