package tool

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.alvolio.app.R

object DeepLinkResolver {

    /**
     * The link the activity's intent carries, handed out once: the data is taken off the intent, so
     * a second call for the same intent returns null. A link the nav host already opened while it
     * set up its graph from the launch intent counts as taken as well.
     */
    fun resolve(activity: Activity): Uri? {
        val intent = activity.intent ?: return null
        val uri = intent.data ?: return null
        intent.data = null
        val entry = Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry
        val opened = entry?.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
        if (opened === intent || opened?.data == uri) return null
        return uri
    }
}
