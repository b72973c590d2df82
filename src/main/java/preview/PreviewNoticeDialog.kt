package preview

import android.os.Bundle
import androidx.fragment.app.Fragment
import action.ActivityAware
import action.BaseAction
import app.binding2.DialogPreviewNoticeBinding
import app.screen.BaseDialog
import com.alvolio.app.R
import com.alvolio.persistence.model.Topic

/**
 * Tells that a previewed topic is now followed (dialog_preview_notice).
 */
class PreviewNoticeDialog : BaseDialog<DialogPreviewNoticeBinding>(R.layout.dialog_preview_notice) {

    override val viewModel: PreviewNotice by lazy {
        PreviewNotice(requireNotNull(requireArguments().getParcelable<Topic>(ARG_TOPIC)))
    }

    /**
     * Shows the notice for [topic] over the activity, so it stays while the screen behind changes.
     */
    class Show(private val topic: Topic) : BaseAction(), ActivityAware {
        override fun perform(fragment: Fragment) {
            PreviewNoticeDialog()
                .apply { arguments = Bundle().apply { putParcelable(ARG_TOPIC, topic) } }
                .show(fragment.requireActivity().supportFragmentManager, TAG)
        }
    }

    companion object {
        const val TAG = "preview_notice"
        private const val ARG_TOPIC = "arg_topic"
    }
}
