package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

/**
 * Abstract binding for R.layout.layout_detail: the overview and the labelled genre, year, runtime,
 * country, rating and votes values.
 */
public abstract class LayoutDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView country;

  @NonNull
  public final MyTextView genres;

  @NonNull
  public final MyTextView rating;

  @NonNull
  public final MyTextView runtime;

  @NonNull
  public final MyTextView votes;

  @NonNull
  public final MyTextView year;

  /**
   * The seven views arrive in alphabetical order: content, country, genres, rating, runtime,
   * votes, year. The concrete binding's casts must follow this order.
   */
  protected LayoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTextView content, MyTextView country, MyTextView genres, MyTextView rating, MyTextView runtime, MyTextView votes, MyTextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.country = country;
    this.genres = genres;
    this.rating = rating;
    this.runtime = runtime;
    this.votes = votes;
    this.year = year;
  }

  /**
   * Binds an already inflated layout_detail root using the default binding component.
   */
  public static LayoutDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_detail. The layout id picks which binding is built.
    return (LayoutDetailBinding)bind(component, view, R.layout.layout_detail);
  }

  @Deprecated
  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return (LayoutDetailBinding)ViewDataBinding.<LayoutDetailBinding>inflateInternal(inflater, R.layout.layout_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's own layout_ attributes wait for a
    // parent.
    return (LayoutDetailBinding)ViewDataBinding.<LayoutDetailBinding>inflateInternal(inflater, R.layout.layout_detail, null, false, component);
  }
}
