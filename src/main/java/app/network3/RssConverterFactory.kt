package app.network3

import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.simpleframework.xml.Root
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Offers the XML converter only the classes annotated with @Root (the RSS models). The XML
 * converter would claim every class, so the JSON types (tokens, publisher data) pass on to the
 * Moshi converter added after it.
 */
class RssConverterFactory(private val xml: Converter.Factory) : Converter.Factory() {

    private fun isXml(type: Type) = type is Class<*> && type.isAnnotationPresent(Root::class.java)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (isXml(type)) xml.responseBodyConverter(type, annotations, retrofit) else null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (isXml(type)) xml.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) else null
}
