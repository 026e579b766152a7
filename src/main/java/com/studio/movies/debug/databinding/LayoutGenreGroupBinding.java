/*
 * Exposes four views of layout_genre_group as public final fields: two MyChip chips, a ChipGroup
 * and a MyTextView label. The binding is created by inflating that layout or by binding to a view
 * that already exists. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_genre_group, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.R;

import brameno.library.widget.MyChip;
import brameno.library.widget.MyTextView;

public abstract class LayoutGenreGroupBinding extends ViewDataBinding {
  @NonNull
  public final MyChip chip1;

  @NonNull
  public final MyChip chip2;

  @NonNull
  public final ChipGroup genreGroup;

  @NonNull
  public final MyTextView label;

  /**
   * Takes the four views in field order from the subclass that located them, and stores each
   * exactly once.
   */
  protected LayoutGenreGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyChip chip1, MyChip chip2, ChipGroup genreGroup, MyTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.genreGroup = genreGroup;
    this.label = label;
  }

  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. With
    // false, root only supplies layout params.
    return ViewDataBinding.<LayoutGenreGroupBinding>inflateInternal(inflater, R.layout.layout_genre_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<LayoutGenreGroupBinding>inflateInternal(inflater, R.layout.layout_genre_group, null, false, component);
  }

  public static LayoutGenreGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenreGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup result to LayoutGenreGroupBinding.
    return (LayoutGenreGroupBinding)bind(component, view, R.layout.layout_genre_group);
  }
}
