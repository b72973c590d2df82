/*
 * Abstract base for the preview screen binding. It stores a RecyclerView as list and the layout's
 * LinearLayoutCompat root as container, both supplied by the concrete class, plus a
 * PreviewViewModel in adapter. bind returns the binding attached to a view inflated from
 * fragment_preview.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import app.preview.PreviewViewModel;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final LinearLayoutCompat container;

    public PreviewViewModel adapter;

    public FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView list, LinearLayoutCompat fragmentPreviewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.container = fragmentPreviewRoot;
    }

    public static FragmentPreviewBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (FragmentPreviewBinding) ViewDataBinding.bind(null, view, R.layout.fragment_preview);
    }
}
