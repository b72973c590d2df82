package com.alvolio.network.adapter

import android.os.Build
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Adapter pour convertir les dates retournées par l'API en objets [Date].
 */
class DateAdapter {

    /**
     * XXX writes the offset as +02:00, or Z at UTC, while ZZZ writes +0200. Both patterns format
     * in the device's default time zone.
     */
    private val dateFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // À partir d'Android Nougat, java.text.SimpleDateFormat supporte la notation XXX
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
    } else {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ")
    }

    @ToJson
    fun fromDate(date: Date): String {
        return synchronized(dateFormat) { dateFormat.format(date) }
    }

    @FromJson
    @Throws(ParseException::class)
    fun toDate(string: String): Date? {
        // Input that cannot be parsed throws ParseException.
        return synchronized(dateFormat) { dateFormat.parse(string) }
    }
}
