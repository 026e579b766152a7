package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import brameno.library.R;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.item_new_app.
 */
public abstract class ItemNewAppBinding extends ViewDataBinding {
  /**
   * These fields are assigned once in the constructor, from the views located in the inflated
   * item_new_app layout.
   */
  @NonNull
  public final MyTextView description;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView title;

  protected ItemNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView description,
      SimpleDraweeView image,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the XML root's layout parameters take effect only once the view
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated card is added under root.
    return ViewDataBinding.<ItemNewAppBinding>inflateInternal(inflater, R.layout.item_new_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewAppBinding>inflateInternal(inflater, R.layout.item_new_app, null, false, component);
  }

  @Deprecated
  public static ItemNewAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds only for views from
    // item_new_app.
    return (ItemNewAppBinding)bind(component, view, R.layout.item_new_app);
  }
}
