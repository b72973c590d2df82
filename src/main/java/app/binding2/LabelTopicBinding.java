/*
 * Holds the count and label text views of an item_label_topic row, together with a topic label
 * model and a bookmark model. bind attaches it to an inflated view of that layout. Both model
 * fields are plain assignable references and are null until something sets them.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

import bookmark.BookmarkViewModel;
import label.TopicLabelViewModel;

public abstract class LabelTopicBinding extends ViewDataBinding {

    public final AppCompatTextView countText;

    public final AppCompatTextView labelText;

    public TopicLabelViewModel viewModel;
    public BookmarkViewModel itemModel;

    public LabelTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView icon,
                             AppCompatTextView countText,
                             AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.labelText = labelText;
    }

    public static LabelTopicBinding bind(View view) {
        return (LabelTopicBinding) ViewDataBinding.bind(null, view, R.layout.item_label_topic);
    }
}
