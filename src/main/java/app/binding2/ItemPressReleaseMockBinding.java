/*
 * Base binding for the item_press_release_mock layout, which has no variables. Only rootLayout is
 * kept as a field; PressReleaseMockBindingImpl runs its pulse animation on that view. bind
 * resolves the binding for the layout id with no binding component.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;

public abstract class ItemPressReleaseMockBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ItemPressReleaseMockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View pressReleaseBadge,
      LinearLayoutCompat pressReleaseContent, Barrier pressReleaseContents,
      FlippingLinearLayout pressReleaseHeadline, View pressReleaseImage,
      View pressReleaseName, LinearLayoutCompat pressReleaseShare, View pressReleaseTime,
      View pressReleaseTitle, View pressReleaseTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static ItemPressReleaseMockBinding bind(View view) {
    return (ItemPressReleaseMockBinding) ViewDataBinding.bind(null, view, R.layout.item_press_release_mock);
  }
}
