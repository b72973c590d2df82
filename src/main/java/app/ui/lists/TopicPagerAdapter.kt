package app.ui.lists

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvolio.app.R
import app.binding.LiveFeedFragment
import ui.theme.TextResource
import ui.theme.TextResource.FormattedText
import ui.theme.TextResource.PlainText
import app.ui.topic.CombinedTopicFragment
import app.ui.topic.ImportedTopicFragment
import app.ui.topic.TopicListFragment
import com.alvolio.persistence.model.Topic

/**
 * Pages are fixed when the adapter is built. A null list gives no pages, and an empty list gives
 * only the live page.
 */
class TopicPagerAdapter(fragment: Fragment, topics: List<Topic>?)
    : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * Each page type carries its own tab label and builds its own fragment. Only the live page
     * supplies an icon.
     */
    sealed class PagerItem(val label: TextResource) {
        abstract fun createFragment(): Fragment
        open fun getIcon(context: Context): Drawable? = null

        /** A page of its own, with no topic: Home. */
        abstract class Plain(label: TextResource) : PagerItem(label)

        /** A page of its own, with no topic, beside Home: Live. */
        abstract class Extra(label: TextResource) : PagerItem(label)

        /** The page of a followed topic. */
        abstract class ForTopic(@JvmField val topic: Topic, label: TextResource) : PagerItem(label)

        /** The page of a followed topic that a publisher imports from the web. */
        abstract class ForExtraTopic(@JvmField val topic: Topic, label: TextResource) : PagerItem(label)

        object HomeItem : Plain(FormattedText(R.string.home_feed_name)) {
            /** The one Home page, under the name home's pager reads. */
            val HOME_ITEM: HomeItem get() = this

            override fun createFragment(): Fragment = CombinedTopicFragment()
        }

        object LiveItem : Extra(FormattedText(R.string.live_feed_name)) {
            /** The one Live page, under the name home's pager reads. */
            val LIVE_ITEM: LiveItem get() = this

            override fun createFragment(): Fragment = LiveFeedFragment()
            override fun getIcon(context: Context): Drawable? {
                // Returns null if the drawable cannot be created, leaving the tab without an icon.
                return AnimatedVectorDrawableCompat.create(
                    context,
                    R.drawable.ic_live_avd
                )?.apply {
                    // Restart the animation whenever it ends so the icon keeps looping
                    val liveCallback = object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            this@apply.start()
                        }
                    }
                    registerAnimationCallback(liveCallback)
                    // Starts the first run. The callback above restarts each later one.
                    start()
                }
            }
        }

        class WebTopicItem(topic: Topic) : ForExtraTopic(topic, PlainText(topic.title)) {
            override fun createFragment(): Fragment = ImportedTopicFragment().apply {
                arguments = bundleOf("arg_topic" to topic)
            }
        }

        class TopicItem(topic: Topic) : ForTopic(topic, PlainText(topic.title)) {
            override fun createFragment(): Fragment = TopicListFragment().apply {
                arguments = bundleOf("arg_topic" to topic)
            }
        }
    }

    @JvmField
    var items: List<PagerItem>

    init {

        // Topics whose url starts with "http" open as imported web topics. All others open as
        // plain topic lists.
        items = topics?.map { topic ->
            if (topic.url.startsWith("http")) PagerItem.WebTopicItem(topic) else PagerItem.TopicItem(topic)
        }?.toMutableList()?.apply {
            // Counted before the live page is added, so only topics are counted.
            val topicCount = size
            add(0, PagerItem.LiveItem)
            // Live is inserted at 0, then home goes in front of it. For example, 3 topics give
            // Home, Live, t1, t2, t3, while 2 topics give Live, t1, t2.
            if (topicCount > 2) {
                add(0, PagerItem.HomeItem)
            }
        } ?: emptyList()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the label's hash, not the position.
        return items[position].label.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // The ids getItemId gives, so restored pages stay with their items.
        return items.any { it.label.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val item = items[position]
        return item.createFragment()
    }
}
