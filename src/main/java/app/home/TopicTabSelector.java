package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.lists.TopicPagerAdapter;

import com.alvolio.app.ui.home.HomeFragment;
import com.alvolio.persistence.model.Topic;

import app.binding2.HomeFragmentBinding;

import g9.m_2;

import gc.l_2;

import util.j_2;

import java.util.Iterator;

import vb.o_2;

/**
 * Selects the pager page of the topic when the {@link RecyclerView.e_2} reports a change
 */
public final class TopicTabSelector extends j_2 implements l_2 {
    public final Topic topic;
    public final HomeFragment fragment;
    public final TopicPagerAdapter tabsModel;
    public final RecyclerView.e_2 adapter;

    public TopicTabSelector(RecyclerView.e_2 adapter, boolean z, HomeFragment fragment, TopicPagerAdapter tabsModel,
            Topic topic) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
        this.tabsModel = tabsModel;
        this.topic = topic;
    }

    @Override
    public Object invoke(Object o_1) {
        RecyclerView.g_2 obs = (RecyclerView.g_2) o_1;

        h8.e_2.h(obs, "it");

        adapter.f();

        Topic topic = this.topic;
        h8.e_2.h(topic, "topic");

        // position of the first page showing the topic, or -1
        Iterator<? extends TopicPagerAdapter.PagerItem> iterator = tabsModel.items.iterator();
        int tabIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                tabIndex = -1;
                break;
            }
            TopicPagerAdapter.PagerItem item = iterator.next();
            boolean matches;
            // Plain and Extra pages never match. Only topic-bearing pages are compared with the
            // topic.
            if (item instanceof TopicPagerAdapter.PagerItem.Plain) {
                matches = false;
            } else if (item instanceof TopicPagerAdapter.PagerItem.ForTopic) {
                matches = h8.e_2.a(((TopicPagerAdapter.PagerItem.ForTopic) item).topic, topic);
            } else if (item instanceof TopicPagerAdapter.PagerItem.Extra) {
                matches = false;
            } else if (item instanceof TopicPagerAdapter.PagerItem.ForExtraTopic) {
                matches = h8.e_2.a(((TopicPagerAdapter.PagerItem.ForExtraTopic) item).topic, topic);
            } else {
                // Any other item kind throws instead of being skipped.
                throw new m_2(2);
            }
            if (matches) {
                break;
            }
            tabIndex++;
        }

        Integer currentItem = tabIndex;
        // A match counts only when tabsModel.f() exceeds its index. For example, a match at index
        // 2 with f() returning 2 is dropped.
        if (!(tabIndex >= 0 && tabsModel.f() > tabIndex)) {
            currentItem = null;
        }
        // The observer is removed only after a page is selected. If the topic isn't found, it
        // stays registered, and a later change tries again.
        if (currentItem != null) {
            ((HomeFragmentBinding) fragment.getBinding()).navigation.pager.setCurrentItem(currentItem);
            this.tabsModel.a.unregisterObserver(obs);
        }

        return o_2.a;
    }

}
