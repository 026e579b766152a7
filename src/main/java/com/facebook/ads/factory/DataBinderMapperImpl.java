package com.facebook.ads.factory;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of a module that has no data-binding layouts: it binds nothing and knows no tags or
 * variable ids, so the merged mapper always moves on to the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null tells the merged mapper this module has no binding for layoutId, so the next mapper is
    // asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero means the tag names none of this module's layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
