/*
 * Binds the configuration screen. It keeps a list and a toolbar clear of system insets taken from
 * the view model, wires the toolbar's navigation button to a cancel action, and builds a prompt
 * whose accent words are tinted with the theme's primary color. setVariable and onFieldChange only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views they cover. Navigation clicks reach onClick
 * through mCallback6, which offers a CancelHandler when a view model is set.
 */
package app.binding2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.ArrayList;

import adapters.InsetBindings;
import callback.ClickListener;
import kotlin.collections.CollectionsKt;
import theme.ThemeColors;
import insets.InsetDimens;
import kotlin.ranges.IntRange;
import app.screen.BaseScreen;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import ui.theme.InsetsValues;
import toolbar.ToolbarBindings;
import app.alvotec.AlvoTecConfigurationViewModel;

public class AlvoTecConfigurationBindingImpl extends AlvoTecConfigurationBinding implements ClickListener.Handler2 {

    /**
     * Maps the autocomplete field's view id to slot 4 of the bindings array, so mapBindings finds
     * that view by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialToolbar mboundView2;
    public final AppCompatTextView mboundView3;
    public final View.OnClickListener mCallback6;
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a change of its field 12, and 0x4 a
     * full invalidation. The -1 set in the constructor is replaced by invalidateAll before any
     * rebind.
     */
    public long mDirtyFlags;

    public AlvoTecConfigurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy and collects five views into an array, which the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AlvoTecConfigurationBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The local field count is 1. The one observed slot, 0, holds the view model registered in
        // setVariable.
        super(bindingComponent, root, 1
                , (MaterialAutoCompleteTextView) bindings[4]
                , (RecyclerView) bindings[1]
        );
        mDirtyFlags = -1L;
        this.list.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mboundView2 = (MaterialToolbar) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        // Stores this binding on the root, so a later lookup under the dataBinding id returns it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are replaced by the invalidation bit,
            // which covers every update in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (36 == variableId) {
            // Registers slot 0 on the new view model, so its property changes are routed to
            // onFieldChange.
            updateRegistration(0, (AlvoTecConfigurationViewModel) variable);
            this.viewModel = (AlvoTecConfigurationViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AlvoTecConfigurationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AlvoTecConfigurationViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and counts like a new view model. Field id 12
        // dirties only the insets. Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BaseScreen viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.offer(new com.alvolio.app.ui.widget.AlvoTecConfigurationActivity.CancelHandler());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means changes that arrive during the rest of this
        // pass set fresh bits for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseScreen viewModel = this.viewModel;
        // Any of the three bits redoes the insets. For example, a field 12 change sets 0x2, so 0x2
        // & 0x7 is nonzero and the margins update, while 0x4 is clear and the prompt is left
        // alone.
        long insetsDirtyFlags = dirtyFlags & 0x7L;
        int topMargin;
        int topPadding;

        if (insetsDirtyFlags != 0) {
            InsetDimens insetDimens = null;
            InsetsValues rootInsets;
            if (viewModel != null) {
                rootInsets = viewModel.getInsets();
            } else {
                rootInsets = null;
            }
            if (rootInsets != null) {
                insetDimens = rootInsets.dimens;
            }
            // A missing view model, insets or dimens falls back to zero margin and zero padding.
            if (insetDimens != null) {
                topMargin = insetDimens.topMargin;
                topPadding = insetDimens.topPadding;
            } else {
                topMargin = 0;
                topPadding = 0;
            }
        } else {
            topMargin = 0;
            topPadding = 0;
        }
        if (insetsDirtyFlags != 0) {
            // The list takes the top margin and the toolbar takes the top padding, both from the
            // same dimens.
            InsetBindings.setTopMargin(this.list, topMargin);
            InsetBindings.setTopPadding(this.mboundView2, topPadding);
        }
        // Only a full invalidation rebuilds the prompt and sets the navigation listener, since
        // neither depends on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            ToolbarBindings.setNavigationClickListener(this.mboundView2, mCallback6);
            TextView view = this.mboundView3;
            // The prompt is the three string parts joined by single spaces. Part 2 is also kept on
            // its own as the accent text.
            String text = String.format("%s %s %s", view.getResources().getString(R.string.configuration_prompt_part_1),
                    this.mboundView3.getResources().getString(R.string.configuration_prompt_part_2),
                    this.mboundView3.getResources().getString(R.string.configuration_prompt_part_3));
            String accentText = this.mboundView3.getResources().getString(R.string.configuration_prompt_part_2);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Context context = view.getContext();
            // colorPrimary is resolved against the view's context, so the tint follows that
            // context's theme.
            int accentColor = ThemeColors.resolveColor(context, R.attr.colorPrimary);
            // split the prompt into words
            String[] delimiters = {" "};
            String delimiter = delimiters[0];
            Iterable words;
            // The single-space delimiter takes this branch. The other branch collects the
            // substrings at the ranges that rangesDelimitedBy yields.
            if (delimiter.length() != 0) {
                words = StringsKt.split(text, delimiters, false, 0);
            } else {
                Iterable ranges = SequencesKt.asIterable(rangesDelimitedBy(text, delimiters, 0, false, 0, 2));
                ArrayList<String> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
                for (IntRange range : (Iterable<IntRange>) ranges) {
                    parts.add(StringsKt.substring(text, range));
                }
                words = parts;
            }
            // color every word that overlaps the accent text
            for (String word : (Iterable<String>) words) {
                // A space goes before each word once the builder holds text, restoring the gaps
                // that the split removed.
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                // The test runs both ways and is case-sensitive. With accent text "blue sky", the
                // word "sky" lies inside it and is colored. An empty word always lies inside the
                // accent and gets a zero-length span.
                if (!StringsKt.contains(word, accentText, false) && !StringsKt.contains(accentText, word, false)) {
                    builder.append(word);
                    continue;
                }
                ForegroundColorSpan span = new ForegroundColorSpan(accentColor);
                // start is taken before the append, so the span covers exactly the word's
                // characters.
                int start = builder.length();
                builder.append(word);
                builder.setSpan(span, start, builder.length(), 17);
            }
            view.setText(builder);
        }
    }

    /**
     * The ranges of the parts of text between the delimiters, in order, as kotlin.text's split
     * finds them (that function's own range search is private to the library).
     */
    private static kotlin.sequences.Sequence<IntRange> rangesDelimitedBy(CharSequence text, String[] delimiters, int startIndex, boolean ignoreCase, int limit, int mask) {
        ArrayList<IntRange> ranges = new ArrayList<>();
        int start = startIndex;
        for (String part : StringsKt.split(text.subSequence(startIndex, text.length()), delimiters, ignoreCase, limit)) {
            // Each part is searched from the end of the previous one, so repeated words map to
            // successive positions. For "a b a", "a" is found at 0 (range 0..0), "b" at 2, and the
            // second "a", searched from index 3, at 4. An empty part yields start..start-1, which
            // is an empty range.
            int from = StringsKt.indexOf(text, part, start, ignoreCase);
            ranges.add(new IntRange(from, from + part.length() - 1));
            start = from + part.length();
        }
        return CollectionsKt.asSequence(ranges);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.configuration_autocomplete, 4);
    }
}
