package upload

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding2.UploadNewsDialogBinding
import app.network.NetworkStatusViewModel
import app.screen.BaseDialog
import com.alvolio.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The drawer's "upload news" card: one button that opens the submission page when online and the
 * network settings when offline (see the layout's binding).
 */
class UploadNewsDialog : BaseDialog<UploadNewsDialogBinding>(R.layout.dialog_upload_news) {

    override val viewModel: NetworkStatusViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
    }
}
