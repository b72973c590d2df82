/*
 * Carries a feedback message with its sender, subject and department, plus the app version and
 * four device fields whose defaults are read from the running Android device when the object is
 * built.
 */
package com.alvolio.network.model

import android.content.res.Resources
import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Screen size comes from the system display metrics, for example 1080x2340@440 for a 1080 by 2340
 * pixel, 440 dpi display.
 */
@JsonClass(generateAdapter = true)
data class FeedbackRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "message") val message: String,
    @Json(name = "department") val department: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "platform") val platform: String = "android",
    @Json(name = "platform_version") val platformVersion: String = Build.VERSION.RELEASE,
    @Json(name = "device") val device: String = "${Build.MANUFACTURER} ${Build.MODEL} (${Build.BOARD})",
    @Json(name = "device_screen_size") val screenSize: String = with(Resources.getSystem().displayMetrics) {
        "${widthPixels}x${heightPixels}@${densityDpi}"
    }
)
