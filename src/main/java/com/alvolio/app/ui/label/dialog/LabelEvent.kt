package com.alvolio.app.ui.label.dialog

import action.ActivityAware
import action.BaseAction
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * What the label dialog's sheet asks of its dialog.
 */
sealed class LabelEvent : BaseAction(), ActivityAware {

    /**
     * Closes the dialog.
     */
    class Dismiss : LabelEvent() {
        override fun perform(fragment: Fragment) {
            (fragment as DialogFragment).dismiss()
        }
    }
}
