package app.binding;

import presentation.FeedPresenter;

import app.article2.GetLiveArticles;

import kotlin.reflect.KProperty;

import app.screen.BaseScreen;

import binding.DelegateFactory;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;

public final class FeedScrollTracker extends BaseScreen {

    public static final KProperty[] PROPERTIES;

    static {
        // The descriptor string must match the getter's name and its boolean ("Z") return type.
        PROPERTIES = new KProperty[] {
            com.alvolio.app.delegate.DelegateFactory.create(FeedScrollTracker.class, "isScrolledOnTop", "isScrolledOnTop()Z", 0)
        };
    }

    public final FeedPresenter presenter;
    public final ReadWriteProperty scrolledOnTopState$delegate;

    public FeedScrollTracker(final GetLiveArticles feed) {
        super();

        Intrinsics.checkNotNullParameter(feed, "feed");
        presenter = new FeedPresenter(feed);
        // Starts at true, so the feed counts as scrolled to the top until a change arrives. 28 and
        // the dropped 4: the binding id of the flag, and Kotlin's default-argument mask.
        scrolledOnTopState$delegate = DelegateFactory.bindable(this, Boolean.TRUE, new int[]{28}, null);
    }

    public final boolean getScrolledOnTopState() {
        return (Boolean) scrolledOnTopState$delegate.getValue(this, PROPERTIES[0]);
    }

    public final void setScrolledOnTopState(boolean scrolledOnTop) {
        scrolledOnTopState$delegate.setValue(this, PROPERTIES[0], scrolledOnTop);
    }
}
