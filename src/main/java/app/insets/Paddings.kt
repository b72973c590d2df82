package app.insets

import android.view.View
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * Padding setters the bindings call with a pixel value (window insets plus spacing).
 */
fun setPaddingLeft(view: View, padding: Float) = ViewBindingAdapter.setPaddingLeft(view, padding)

fun setPaddingTop(view: View, padding: Float) = ViewBindingAdapter.setPaddingTop(view, padding)

fun setPaddingRight(view: View, padding: Float) = ViewBindingAdapter.setPaddingRight(view, padding)

fun setPaddingBottom(view: View, padding: Float) = ViewBindingAdapter.setPaddingBottom(view, padding)
