/*
 * Connects Android data binding to a single layout, R.layout.binding, by turning a layout id or
 * its tag into a b_2 binding. getLayoutId goes from tag to layout id through LayoutTags, and
 * getDataBinder goes from layout id to an internal index through layoutIds before checking the
 * view's tag. collectDependencies names five further mappers so the data binding runtime can
 * consult them for layouts this class does not know.
 */
package com.alvolio.arch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.f_2;

import com.alvolio.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import w3.b_2;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Must stay above zero, because getDataBinder reads a 0 from layoutIds as "layout not registered
   * here".
   */
  private static final int LAYOUT_BINDING = 1;

  /**
   * Maps a layout resource id to the internal index; the capacity of 1 matches its single entry.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.binding, LAYOUT_BINDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.live.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.transfusion.method.DataBinderMapperImpl());
    result.add(new com.rallemex.grimoire.wand.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout skips the block and
    // yields null, leaving it to another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDING: {
          // Only the exact tag "layout/binding_0" builds a binding; any other tag on this layout
          // throws, with the received tag appended to the message.
          if ("layout/binding_0".equals(tag)) {
            return new b_2(component, view);
          }
          throw new IllegalArgumentException(f_2.a("The tag for binding is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTags {
    /**
     * Holds the reverse of layoutIds, from tag string to layout id, and is read only by
     * getLayoutId.
     */
    public static final HashMap<String, Integer> tags = new HashMap<String, Integer>(1);

    static {
      tags.put("layout/binding_0", R.layout.binding);
    }
  }
}
