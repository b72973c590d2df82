package com.alvolio.app.ui.preview

import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentPreviewBinding

/**
 * The preview's article list, under the name the screen reads it.
 */
val FragmentPreviewBinding.previewContent: RecyclerView
    get() = list
