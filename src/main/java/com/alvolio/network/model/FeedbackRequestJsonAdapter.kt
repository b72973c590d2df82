/*
 * Converts FeedbackRequest to and from a JSON object of ten string fields, using one shared String
 * adapter for every field. fromJson gathers values into locals and records in mask0 which of the
 * four defaulted fields (platform, platform_version, device, device_screen_size) were present.
 * After the object closes, it calls the constructor directly if all four were present. Otherwise
 * it calls the Kotlin defaults constructor by reflection, so the class's own defaults fill the
 * gaps. toJson always writes all ten keys in a fixed order.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackRequest>() {
  /**
   * Indices 0 to 9 match the constructor parameter positions, which is why options 6 to 9 clear
   * bits 6 to 9 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "subject",
      "message", "department", "app_version", "platform", "platform_version", "device",
      "device_screen_size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Looked up by reflection on the first decode that needs defaults and reused after that;
   * Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FeedbackRequest)"

  /**
   * The object is fully read before anything is built, so a missing required key is reported only
   * after the closing brace.
   */
  override fun fromJson(reader: JsonReader): FeedbackRequest {
    var localName: String? = null
    var localEmail: String? = null
    var localSubject: String? = null
    var localMessage: String? = null
    var localDepartment: String? = null
    var localAppVersion: String? = null
    var localPlatform: String? = null
    var localPlatformVersion: String? = null
    var localDevice: String? = null
    var localScreenSize: String? = null
    // Starts with every bit set. A set bit for parameter i tells the defaults constructor to use
    // the default value for that parameter, so bits stay set only for defaulted fields that never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Every field, defaulted or not, throws unexpectedNull at once on a JSON null, and a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> localEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        2 -> localSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
        3 -> localMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        4 -> localDepartment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department", "department", reader)
        5 -> localAppVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "app_version", reader)
        6 -> {
          localPlatform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
          // $mask == 0xFFFFFFBF == inv(0x00000040)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          localPlatformVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformVersion", "platform_version", reader)
          // $mask == 0xFFFFFF7F == inv(0x00000080)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          localDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
          // $mask == 0xFFFFFEFF == inv(0x00000100)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          localScreenSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenSize", "device_screen_size", reader)
          // $mask == 0xFFFFFDFF == inv(0x00000200)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC3F is -1 with bits 6 to 9 cleared (0x40+0x80+0x100+0x200 = 0x3C0), so equality means
    // all four defaulted keys appeared; that also guarantees the as String casts below see
    // non-null values.
    if (mask0 == 0xFFFFFC3F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedbackRequest(
          name = localName ?: throw Util.missingProperty("name", "name", reader),
          email = localEmail ?: throw Util.missingProperty("email", "email", reader),
          subject = localSubject ?: throw Util.missingProperty("subject", "subject", reader),
          message = localMessage ?: throw Util.missingProperty("message", "message", reader),
          department = localDepartment ?: throw Util.missingProperty("department", "department", reader),
          appVersion = localAppVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          platform = localPlatform as String,
          platformVersion = localPlatformVersion as String,
          device = localDevice as String,
          screenSize = localScreenSize as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FeedbackRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: JSON without platform leaves bit 6 set, so mask0 = 0xFFFFFC7F, and platform
      // becomes "android" while the null passed for it is ignored; missing required fields still
      // throw missingProperty.
      return localConstructor.newInstance(
          localName ?: throw Util.missingProperty("name", "name", reader),
          localEmail ?: throw Util.missingProperty("email", "email", reader),
          localSubject ?: throw Util.missingProperty("subject", "subject", reader),
          localMessage ?: throw Util.missingProperty("message", "message", reader),
          localDepartment ?: throw Util.missingProperty("department", "department", reader),
          localAppVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          localPlatform,
          localPlatformVersion,
          localDevice,
          localScreenSize,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FeedbackRequest?) {
    // A null value throws instead of writing JSON null; callers that need null output must wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaulted fields are written too, so re-reading this output finds all four defaulted keys
    // and takes the direct constructor branch.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("department")
    stringAdapter.toJson(writer, value.department)
    writer.name("app_version")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("platform_version")
    stringAdapter.toJson(writer, value.platformVersion)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("device_screen_size")
    stringAdapter.toJson(writer, value.screenSize)
    writer.endObject()
  }
}
