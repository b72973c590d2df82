/*
 * Composes a square picture of IMAGE_SIZE pixels in three layers: a background, an overlay and a
 * bold black title. The background is either a plain white bitmap or a blurred image that Coil
 * loads. The overlay comes from AssetBitmapLoader. The title is wrapped into the text area and
 * centred there vertically. generateImageFile runs generateBitmap and saves the result as a JPEG
 * file. The Builder's fields must be set first. A failed background or overlay load makes both
 * public methods return null.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withTranslation
import asset.AssetBitmapLoader
import coil.Coil
import coil.request.ImageRequest
import image.transform.BlurTransformation
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Width and height in pixels of the output, also requested as the size of a loaded background.
 */
private const val IMAGE_SIZE = 1080
private const val TITLE_TEXT_SIZE = 80f

class ImageGenerator(private val builder: Builder) {

  suspend fun generateBitmap(): Bitmap? {
    val bitmap = Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Draw the background image
    val backgroundBitmap = getBackgroundBitmap() ?: return null
    // Drawn at the origin without scaling, so a white background whose imageBounds is smaller than
    // the canvas leaves the rest transparent.
    canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)
    // Its pixels are already drawn onto the canvas, so a locally created one can be freed at once;
    // a loaded one may be held in the image loader's cache and is left alone.
    if (builder.backgroundAsset == null) {
      backgroundBitmap.recycle()
    }

    // Draw the overlay image
    val overlayLoader = AssetBitmapLoader(
        AssetBitmapLoader.Builder(builder.context).apply {
          asset = builder.backgroundOverlayAsset
        }
    )
    val overlayBitmap = withContext(Dispatchers.Default) {
      overlayLoader.load()
    } ?: return null
    canvas.drawBitmap(overlayBitmap, 0f, 0f, null)
    // The overlay's pixels are already on the canvas, so its bitmap is freed at once.
    overlayBitmap.recycle()

    // Draw the text
    val textBounds = builder.textBounds
    val title = builder.title
    val titleLength = title.length
    val titleTextPaint = TextPaint(
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
          color = Color.BLACK
          typeface = Typeface.DEFAULT_BOLD
          textSize = TITLE_TEXT_SIZE
        }
    )
    // The text is wrapped to the width of textBounds; anything past three lines is cut, with an
    // ellipsis at the end.
    val layout = StaticLayout.Builder
        .obtain(title, 0, titleLength, titleTextPaint, textBounds.width())
        .setEllipsize(TextUtils.TruncateAt.END)
        .setMaxLines(3)
        .setText(title)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build()
    val heightOffset = layout.height / 2f
    val x = textBounds.left.toFloat()
    // Centres the text block vertically: with bounds top 600 and bottom 900 the centre is 750, and
    // a layout 200 high gives y = 650, so the text spans 650 to 850.
    val y = textBounds.exactCenterY() - heightOffset
    // withTranslation restores the canvas afterwards, so drawing added below this would not be
    // shifted.
    canvas.withTranslation(x, y) {
      layout.draw(canvas)
    }

    return bitmap
  }

  suspend fun generateImageFile(directory: File): File? {
    val bitmap = generateBitmap() ?: return null
    // A random UUID name keeps each call from overwriting earlier files in the same directory.
    val file = File(directory, "${UUID.randomUUID()}.jpg").apply {
      createNewFile()
    }
    file.outputStream().use { outputStream ->
      withContext(Dispatchers.IO) {
        // Quality is 85 out of 100, and the write runs on the IO dispatcher.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
      }
      outputStream.flush()
    }
    // The bitmap is freed only after its bytes are written to the file.
    bitmap.recycle()
    return file
  }

  private suspend fun getBackgroundBitmap(): Bitmap? {
    val backgroundAsset = builder.backgroundAsset
    if (backgroundAsset == null) {
      val size = builder.imageBounds
      // RGB_565 has no alpha channel; filling it with white gives an opaque plain background.
      val bitmap = Bitmap.createBitmap(
          size.width(), size.height(),
          Bitmap.Config.RGB_565
      )
      val canvas = Canvas(bitmap)
      canvas.drawColor(Color.WHITE)
      return bitmap
    } else {
      val request = ImageRequest.Builder(builder.context)
          .data(backgroundAsset)
          .size(IMAGE_SIZE, IMAGE_SIZE)
          .allowHardware(true)
          .transformations(BlurTransformation(builder.context, 25f))
          .build()
      // If the request fails, the result carries no drawable and this method returns null.
      val result = Coil.imageLoader(request.context).execute(request)
      return withContext(Dispatchers.Default) {
        result.drawable?.toBitmap()
      }
    }
  }

  /**
   * Holds the inputs. The lateinit fields throw if read before being set; imageBounds is read only
   * when backgroundAsset is null.
   */
  class Builder(val context: Context) {
    lateinit var title: String
    lateinit var textBounds: Rect
    lateinit var imageBounds: Rect
    lateinit var backgroundOverlayAsset: String
    var backgroundAsset: String? = null
  }

}
