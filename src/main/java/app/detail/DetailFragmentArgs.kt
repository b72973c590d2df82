package app.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.persistence.model.Article

/**
 * The arguments of the article detail pager (action R.id.toDetail): the list the article was
 * opened from and the article to show first.
 */
class DetailFragmentArgs(val identifier: ContentIdentifier, val focus: Article) : NavArgs {

    fun toBundle(): Bundle = bundleOf("identifier" to identifier, "focus" to focus)

    companion object {
        /**
         * Both arguments are required; a bundle without one throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            bundle.classLoader = DetailFragmentArgs::class.java.classLoader
            val identifier = requireNotNull(bundle.getParcelable<ContentIdentifier>("identifier")) {
                "Required argument \"identifier\" is missing and does not have an android:defaultValue"
            }
            val focus = requireNotNull(bundle.getParcelable<Article>("focus")) {
                "Required argument \"focus\" is missing and does not have an android:defaultValue"
            }
            return DetailFragmentArgs(identifier, focus)
        }
    }
}
