package asset

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes one image of the app's assets into a bitmap.
 */
class AssetBitmapLoader(private val builder: Builder) {

    /** The decoded [Builder.asset]; null when it can't be read or decoded. */
    fun load(): Bitmap? = runCatching {
        builder.context.assets.open(builder.asset).use { BitmapFactory.decodeStream(it) }
    }.getOrNull()

    class Builder(val context: Context) {
        lateinit var asset: String
    }
}
