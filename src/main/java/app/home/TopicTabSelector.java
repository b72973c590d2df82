/*
 * Callback that, when invoked with a RecyclerView data observer, moves the home screen's view
 * pager to the page for one topic. It finds the first pager item holding that topic, checks the
 * index against the tab adapter's count, and then sets the pager's current item with or without
 * smooth scrolling. It unregisters the observer from tabsModel only after a successful switch, so
 * the observer stays registered while no page exists for the topic.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.lists.TopicPagerAdapter;

import com.alvolio.app.ui.home.HomeFragment;
import com.alvolio.persistence.model.Topic;

import app.binding2.HomeFragmentBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.Unit;

/**
 * Selects the pager page of the topic when the {@link RecyclerView.Adapter} reports a change
 */
public final class TopicTabSelector extends Lambda implements Function1 {
    public final Topic topic;
    public final HomeFragment fragment;
    public final TopicPagerAdapter tabsModel;
    public final RecyclerView.Adapter adapter;
    public final boolean smoothScroll;

    /**
     * The boolean z is stored as smoothScroll and passed to ViewPager's setCurrentItem.
     */
    public TopicTabSelector(RecyclerView.Adapter adapter, boolean z, HomeFragment fragment, TopicPagerAdapter tabsModel,
            Topic topic) {
        // Arity 1, matching the single observer argument of invoke.
        super(1);
        this.adapter = adapter;
        this.smoothScroll = z;
        this.fragment = fragment;
        this.tabsModel = tabsModel;
        this.topic = topic;
    }

    @Override
    public Object invoke(Object observer) {
        // Any argument that is not an AdapterDataObserver fails this cast with a
        // ClassCastException.
        RecyclerView.AdapterDataObserver obs = (RecyclerView.AdapterDataObserver) observer;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obs, "it");

        adapter.getItemCount();

        Topic topic = this.topic;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topic, "topic");

        // position of the first page showing the topic, or -1
        Iterator<? extends TopicPagerAdapter.PagerItem> iterator = tabsModel.items.iterator();
        int tabIndex = 0;
        // The index counts every item, Plain and Extra included, so it is the position in the full
        // list. For example, with items [Plain, Extra, ForTopic(t)] and topic t, the loop ends
        // with tabIndex 2.
        while (true) {
            if (!iterator.hasNext()) {
                tabIndex = -1;
                break;
            }
            TopicPagerAdapter.PagerItem item = iterator.next();
            boolean matches;
            // Only ForTopic and ForExtraTopic items can match, and they are compared by equality,
            // not identity.
            if (item instanceof TopicPagerAdapter.PagerItem.Plain) {
                matches = false;
            } else if (item instanceof TopicPagerAdapter.PagerItem.ForTopic) {
                matches = kotlin.jvm.internal.Intrinsics.areEqual(((TopicPagerAdapter.PagerItem.ForTopic) item).topic, topic);
            } else if (item instanceof TopicPagerAdapter.PagerItem.Extra) {
                matches = false;
            } else if (item instanceof TopicPagerAdapter.PagerItem.ForExtraTopic) {
                matches = kotlin.jvm.internal.Intrinsics.areEqual(((TopicPagerAdapter.PagerItem.ForExtraTopic) item).topic, topic);
            } else {
                // A PagerItem subtype outside these four cases aborts the lookup with an
                // exception.
                throw new NoWhenBranchMatchedException();
            }
            if (matches) {
                break;
            }
            tabIndex++;
        }

        Integer currentItem = tabIndex;
        // A match counts only when tabsModel.getItemCount() exceeds its index. For example, a match at index
        // 2 with getItemCount() returning 2 is dropped.
        if (!(tabIndex >= 0 && tabsModel.getItemCount() > tabIndex)) {
            currentItem = null;
        }
        // No match, or an index out of range, leaves the pager untouched and the observer
        // registered.
        if (currentItem != null) {
            ((HomeFragmentBinding) fragment.getBinding()).homeContent.viewPager.setCurrentItem(currentItem, smoothScroll);
            // Unregistering after the switch stops later data changes from moving the pager again.
            this.tabsModel.unregisterAdapterDataObserver(obs);
        }

        return Unit.INSTANCE;
    }

}
