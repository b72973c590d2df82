/*
 * Reacts to a click on an autocomplete entry, with kind choosing the screen: 0 for a
 * CategoryFragment owner, and any other value for the configuration activity owner. Each branch
 * looks up the clicked TopicListItem by position in the owner's autocomplete adapter. If there is
 * an item, the branch acts on its topic and then clears the autocomplete input. The fragment
 * branch navigates to the preview screen through ToPreviewArgs, while the activity branch passes
 * the topic to its view model's selectTopic.
 */
package app.category;

import android.view.View;
import android.widget.AdapterView;

import app.binding2.CategoryFragmentBinding;

import com.alvolio.app.ui.category.CategoryFragment;
import com.alvolio.app.ui.widget.AlvoTecConfigurationActivity;
import com.alvolio.persistence.model.Topic;

import h8.e_2;

import nc.l_2;

import topics.TopicListItem;

/** Handles a click on an autocomplete topic, either on the category screen (kind 0) or in the widget configuration (kind 1). */
public final class TopicClickListener implements AdapterView.OnItemClickListener {
    /**
     * Only the constructors set this, to 0 or 1; onItemClick sends every value other than 0 to the
     * activity branch.
     */
    public final int kind;
    public final Object owner;

    public TopicClickListener(CategoryFragment categoryFragment) {
        this.kind = 0;
        this.owner = categoryFragment;
    }

    public TopicClickListener(AlvoTecConfigurationActivity alvoTecConfigurationActivity) {
        this.kind = 1;
        this.owner = alvoTecConfigurationActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                CategoryFragment fragment = (CategoryFragment) this.owner;
                l_2[] delegatedProperties = CategoryFragment.$$delegatedProperties;
                e_2.h(fragment, "this$0");
                // A position with no item gives null, and then nothing happens, not even clearing
                // the input.
                TopicListItem item = (TopicListItem) fragment.getAutocompleteAdapter().getItem(i);
                if (item != null) {
                    Topic topic = item.topic;
                    // An already selected topic is not acted on, but the input is still cleared.
                    if (!topic.isSelected()) {
                        fragment.getViewModel().navigate(new ToPreviewArgs(topic, (DirectionsMarker) null));
                    }
                    ((CategoryFragmentBinding) fragment.getBinding()).autoCompleteInput.setText("");
                    return;
                }
                return;
            default:
                AlvoTecConfigurationActivity activity = (AlvoTecConfigurationActivity) this.owner;
                l_2[] widgetDelegatedProperties = AlvoTecConfigurationActivity.$$delegatedProperties;
                e_2.h(activity, "this$0");
                TopicListItem widgetItem = (TopicListItem) activity.getAutocompleteAdapter().getItem(i);
                if (widgetItem != null) {
                    Topic widgetTopic = widgetItem.topic;
                    if (!widgetTopic.isSelected()) {
                        activity.getViewModel().selectTopic(widgetTopic);
                    }
                    activity.getBinding().autoCompleteInput.setText("");
                    return;
                }
                return;
        }
    }
}
