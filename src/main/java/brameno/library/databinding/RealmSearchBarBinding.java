package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import brameno.library.R;
import brameno.library.widget.MyTextInputLayout;

/**
 * Binding for R.layout.realm_search_bar.
 */
public abstract class RealmSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MyTextInputLayout layoutSearchBar;

  @NonNull
  public final TextInputEditText searchBar;

  /**
   * All four fields are final and set only here. Arguments arrive in the order the parameters are
   * declared, which is not the order of the array slots the subclass reads.
   */
  protected RealmSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClear,
      ChipGroup chipGroup,
      MyTextInputLayout layoutSearchBar,
      TextInputEditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.chipGroup = chipGroup;
    this.layoutSearchBar = layoutSearchBar;
    this.searchBar = searchBar;
  }

  @NonNull
  public static RealmSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealmSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no NonNull annotation, unlike the inflate overloads, so callers should not assume a
   * non-null result.
   */
  public static RealmSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealmSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component typed as Object. The non-deprecated overloads above funnel into this one
    // with the default component.
    return ViewDataBinding.<RealmSearchBarBinding>inflateInternal(inflater, R.layout.realm_search_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RealmSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is not attached, and the caller
    // adds it.
    return ViewDataBinding.<RealmSearchBarBinding>inflateInternal(inflater, R.layout.realm_search_bar, null, false, component);
  }

  @Deprecated
  public static RealmSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (RealmSearchBarBinding)bind(component, view, R.layout.realm_search_bar);
  }
}
