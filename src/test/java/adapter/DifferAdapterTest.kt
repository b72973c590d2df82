/*
 * Checks under Robolectric that DifferAdapter's suspending submitList puts a list on screen and
 * that a later submit replaces it. Rows are read from the views a RecyclerView actually lays out
 * inside a host activity. Items are plain strings, and each is bound into a TextView.
 */
package adapter

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import diff.submitList
import holder.BindingViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screen.FakeBinding
import screen.HostActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DifferAdapterTest {

    private class TextAdapter : DifferAdapter<String>(SameText, null, null) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
            BindingViewHolder(FakeBinding(TextView(parent.context)), null)
    }

    /**
     * Identity and content are both string equality, so "b", kept across the two submits, counts
     * as the same unchanged item, while "a" is removed and "c" and "d" are added.
     */
    private object SameText : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    @Test
    fun aSubmittedListIsShownAndASecondSubmitUpdatesIt() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val adapter = TextAdapter()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.findViewById<ViewGroup>(HostActivity.CONTAINER).addView(list, 480, 800)

        // Drains the work posted to the main looper, then measures and lays out the list by hand
        // at 480 by 800 so its children reflect the latest data. The texts are read in child
        // order, top to bottom.
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(480, 800)
            list.layout(0, 0, 480, 800)
            return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        }

        // submitList suspends, so it runs inside runBlocking; shown() then idles the looper before
        // it reads the rows.
        runBlocking { adapter.submitList(listOf("a", "b")) }
        assertEquals(listOf("a", "b"), shown())

        runBlocking { adapter.submitList(listOf("b", "c", "d")) }
        assertEquals(listOf("b", "c", "d"), shown())
    }
}
