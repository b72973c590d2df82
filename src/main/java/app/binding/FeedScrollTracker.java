package app.binding;

import presentation.FeedPresenter;

import app.article2.GetLiveArticles;

import nc.l_2;

import reflection.PropertyReflection;

import app.screen.BaseScreen;

import delegates.DelegateFactory;

import properties.ObservedProperty;

import h8.e_2;

public final class FeedScrollTracker extends BaseScreen {

    public static final l_2[] PROPERTIES;

    static {
        // The descriptor string must match the getter's name and its boolean ("Z") return type.
        PROPERTIES = new l_2[] {
            PropertyReflection.property(FeedScrollTracker.class, "isScrolledOnTop", "isScrolledOnTop()Z", 0)
        };
    }

    public final FeedPresenter presenter;
    public final ObservedProperty scrolledOnTopState;

    public FeedScrollTracker(final GetLiveArticles feed) {
        super();

        e_2.h(feed, "feed");
        presenter = new FeedPresenter(feed);
        // Starts at true, so the feed counts as scrolled to the top until a change arrives. 28 and
        // 4 are passed through as given.
        scrolledOnTopState = DelegateFactory.observable(this, Boolean.TRUE, new int[]{28}, null, 4);
    }

}
