/*
 * Abstract data-binding base for the dialog_preview_notice layout, holding the two variables a
 * generated subclass fills and a bind helper that attaches to a view already inflated from that
 * layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import com.alvolio.app.widget.HandleBarView;

import preview.PreviewNotice;
import preview.PreviewNoticeModel;

public abstract class DialogPreviewNoticeBinding extends androidx.databinding.ViewDataBinding  {

    public PreviewNoticeModel noticeModel;

    /**
     * The notice the Impl binds (variable 36).
     */
    public PreviewNotice mRecord;

    public DialogPreviewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, HandleBarView handle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component (null) and this layout's id to look up or create the
     * binding for view.
     */
    public static DialogPreviewNoticeBinding bind( View view) {
        return (DialogPreviewNoticeBinding) ViewDataBinding.bind(null, view, R.layout.dialog_preview_notice);
    }
}
