/*
 * Maps two layout resources to their binding classes. layoutCodes turns a resource id into a local
 * code, and getDataBinder checks the view's tag against the expected string before building the
 * binding. getLayoutId does the reverse lookup, from tag to resource id, through LayoutTagMap.
 * collectDependencies gives the framework one more mapper to consult.
 */
package com.rallavel.lib.rvhelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ItemDatabindingNullBindingImpl;
import unnamed.ItemDummyViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMDATABINDINGNULL = 1;

  private static final int LAYOUT_ITEMDUMMYVIEW = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.item_databinding_null, LAYOUT_ITEMDATABINDINGNULL);
    layoutCodes.put(R.layout.item_dummy_view, LAYOUT_ITEMDUMMYVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // An id missing from layoutCodes gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly. For example, an item_dummy_view root tagged
      // "layout/item_dummy_view_0" gets an ItemDummyViewBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDATABINDINGNULL: {
          if ("layout/item_databinding_null_0".equals(tag)) {
            return new ItemDatabindingNullBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_databinding_null is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUMMYVIEW: {
          if ("layout/item_dummy_view_0".equals(tag)) {
            return new ItemDummyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dummy_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For these two layouts this overload only checks that the first view has a tag, and it
    // returns null in every case.
    if(layoutCodes.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value a null tag gets.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);
    static {
      tagToLayoutId.put("layout/item_databinding_null_0", R.layout.item_databinding_null);
      tagToLayoutId.put("layout/item_dummy_view_0", R.layout.item_dummy_view);
      // HashMap size is 2, need to update when new layout is added.
    }
  }
}
