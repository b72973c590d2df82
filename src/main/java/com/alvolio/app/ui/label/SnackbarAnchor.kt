package com.alvolio.app.ui.label

import android.view.View
import app.binding2.MainActivityBinding
import com.alvolio.app.R

/**
 * The view of the main activity that the label screens' snackbars are shown in (activity_main's
 * snackbarAnchor).
 */
val MainActivityBinding.snackbarAnchor: View
    get() = root.findViewById(R.id.snackbarAnchor)
