package animation;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Reports a page change of a ViewPager2 to a two-way binding.
 */
public final class PageChangeAdapter extends ViewPager2.OnPageChangeCallback {

    private final InverseBindingListener listener;

    public PageChangeAdapter(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        listener.onChange();
    }
}
