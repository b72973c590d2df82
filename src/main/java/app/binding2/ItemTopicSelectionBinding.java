/*
 * Abstract base for one topic row. It keeps the title text view, the FeedEntry.TopicEntry shown in
 * selection, and the AlvoTecConfigurationViewModel that receives clicks in viewModel. The
 * navigation icon is accepted by the constructor but not stored. bind returns the binding for an
 * item_topic_selection view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import app.ui.lists.FeedEntry;
import app.alvotec.AlvoTecConfigurationViewModel;

public abstract class ItemTopicSelectionBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public FeedEntry.TopicEntry selection;
    public AlvoTecConfigurationViewModel viewModel;

    public ItemTopicSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title, AppCompatImageView categoryNavigationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static ItemTopicSelectionBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (ItemTopicSelectionBinding) ViewDataBinding.bind(null, view, R.layout.item_topic_selection);
    }
}
