/*
 * Picks the data-binding class for a layout resource. A static lookup turns the layout id into a
 * small internal code, and a binding is built only when the root view's tag matches the tag
 * expected for that layout. a() names one more mapper, from the base adapters library, alongside
 * this one. c() handles layouts given as several root views, but no such layout is registered.
 */
package com.allefen.dynamicrally;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.k.c_2;
import c.k.d_2;

import drive.ui.binding.DriveBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends c_2 {

  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the codes start at 1 and 0 means the layout
   * is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public List<c_2> a() {
    ArrayList<c_2> result = new ArrayList<c_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(d_2 bindingComponent, View view, int layoutId) {
    // A layout id that is not in the lookup gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only this exact tag gives a DriveBindingImpl; any other non-null tag throws.
          if ("layout/activity_main_0".equals(tag)) {
            return new DriveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layouts are listed, so a known id with a tagged first view still reaches
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
