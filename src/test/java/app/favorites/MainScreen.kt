package app.favorites

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.alvolio.app.R
import com.alvolio.app.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.IsUserBoarded
import java.time.Duration

/**
 * MainActivity as the app starts it (App, Koin), against the stand-in server that the test's
 * [standin.StandInRule] started; [before] runs once App and Koin are up, before MainActivity starts.
 */
class MainScreen(boarded: Boolean, before: () -> Unit = {}) {
    val activity: MainActivity

    init {
        RuntimeEnvironment.getApplication()
        if (boarded) runBlocking { GlobalContext.get().get<IsUserBoarded>().update(true) }
        before()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    val destination get() = activity.navController.currentDestination?.id

    /** The screen the nav host shows. */
    val fragment get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper while disk and network work finish on other threads: a second, or until [until] holds. */
    fun idle(until: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + if (until == null) 1000 else 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (until?.invoke() != true && System.currentTimeMillis() < end)
    }

    /** Runs the main looper until [until] holds; fails naming [what] after 20 seconds. */
    fun waitFor(what: String, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The shown text view with [text], if any. */
    fun find(text: String, view: View = activity.window.decorView): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    /** The views of type [T] in the activity's window, in layout order. */
    inline fun <reified T : View> views(): List<T> = all(activity.window.decorView).filterIsInstance<T>()

    /** Clicks the shown view with [text] (or the clickable view holding it) and lets the screen react. */
    fun click(text: String) {
        var view: View = requireNotNull(find(text)) { "no \"$text\" on screen" }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }
}

/** [view] and every view below it, in layout order. */
fun all(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
