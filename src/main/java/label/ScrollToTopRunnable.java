/*
 * Smoothly scrolls a RecyclerView back to its first item each time it is run.
 */
package label;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {

    public final int kind;

    public final RecyclerView view;

    @Override
    public final void run() {
        // Both kinds scroll the same way. Kind only changes the parameter name reported if view is
        // null, and in that case the null check throws before any scrolling.
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = this.view;
                Intrinsics.checkNotNullParameter(recyclerView, "$view");
                recyclerView.smoothScrollToPosition(0);
                return;
            default:
                RecyclerView recyclerView2 = this.view;
                Intrinsics.checkNotNullParameter(recyclerView2, "$this_with");
                recyclerView2.smoothScrollToPosition(0);
                return;
        }
    }

    public ScrollToTopRunnable(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.view = recyclerView;
    }
}
