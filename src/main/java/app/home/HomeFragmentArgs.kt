package app.home

import android.os.Bundle
import com.alvolio.persistence.model.Topic

/**
 * Arguments of home: the topic whose tab to select, if any.
 */
class HomeFragmentArgs(val topic: Topic? = null) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            return HomeFragmentArgs(if (bundle.containsKey("topic")) bundle.getParcelable("topic") else null)
        }
    }
}
