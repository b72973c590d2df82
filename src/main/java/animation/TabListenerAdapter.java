/*
 * Passes tab selections to a two-way binding's listener, which then reads the selected tab again.
 */
package animation;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.tabs.TabLayout;

/**
 * Reports a tab selection to a two-way binding.
 */
public final class TabListenerAdapter implements TabLayout.OnTabSelectedListener {

    private final InverseBindingListener listener;

    public TabListenerAdapter(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        listener.onChange();
    }

    /**
     * Unselecting and reselecting report nothing: only a newly selected tab changes the bound
     * value, and each switch already fires onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
