/*
 * Base type for the binding of the dialog_label_edit layout. It keeps final references to a list,
 * two header texts and an empty-state text, plus a bindable LabelColorViewModel that callers
 * assign. The constructor hands the root view and snapshot count to ViewDataBinding and stores the
 * views. bind() attaches to an already inflated view through the data-binding library, with a null
 * binding component, and casts the result to this type.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import ui.binding.LabelColorViewModel;
import com.alvolio.app.widget.HandleBarView;

public abstract class DialogLabelEditBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView list;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleView;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleView;

    @androidx.annotation.NonNull
    public final AppCompatTextView emptyView;

    @androidx.databinding.Bindable
    public LabelColorViewModel viewModel;

    public DialogLabelEditBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int snapshot, @androidx.annotation.NonNull RecyclerView list,
            @androidx.annotation.NonNull AppCompatTextView guide, @androidx.annotation.NonNull LinearLayoutCompat labelToolbar,
            @androidx.annotation.NonNull ConstraintLayout handleArea,
            @androidx.annotation.NonNull AppCompatTextView handleTitle,
            @androidx.annotation.NonNull AppCompatTextView handleSubtitle,
            @androidx.annotation.NonNull HandleBarView handleBar,
            @androidx.annotation.NonNull AppCompatTextView emptyView) {
        super(bindingComponent, root, snapshot);
        this.list = list;
        // titleView and subtitleView are filled from the handleTitle and handleSubtitle arguments,
        // so callers pass the texts shown in the handle area here.
        this.titleView = handleTitle;
        this.subtitleView = handleSubtitle;
        this.emptyView = emptyView;
    }

    @androidx.annotation.NonNull
    public static DialogLabelEditBinding bind(@androidx.annotation.NonNull View view) {
        return (DialogLabelEditBinding) ViewDataBinding.bind(null, view, R.layout.dialog_label_edit);
    }
}
