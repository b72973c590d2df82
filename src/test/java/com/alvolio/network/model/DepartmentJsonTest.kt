/*
 * Checks Moshi parsing of Department: unknown keys are skipped, toString yields the name alone,
 * and JSON without a name fails with JsonDataException.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class DepartmentJsonTest {
    private val adapter = Moshi.Builder().build().adapter(Department::class.java)

    @Test
    fun departmentsOfTheContactFormParseThroughTheGeneratedAdapter() {
        // "extra" is not a Department field, so it is skipped rather than refused.
        val department = adapter.fromJson("""{"id":"7","name":"Editorial","extra":1}""")!!
        assertEquals(Department("7", "Editorial"), department)
        assertEquals("Editorial", department.toString())
    }

    @Test(expected = JsonDataException::class)
    fun aDepartmentWithoutNameIsRefused() {
        adapter.fromJson("""{"id":"7"}""")
    }
}
