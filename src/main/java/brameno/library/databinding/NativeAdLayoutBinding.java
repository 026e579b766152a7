/*
 * Holds the nine views of native_ad_layout as final fields, which a concrete subclass finds and
 * passes to the protected constructor. The static bind and inflate helpers all work against
 * R.layout.native_ad_layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated Object-component overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

import brameno.library.R;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adChoicesContainer;
    /**
     * In the subclass this comes from slot 0 of the bindings array, the root slot that its id map
     * never lists.
     */
    @NonNull
    public final LinearLayout adUnit;
    @NonNull
    public final AppCompatTextView nativeAdBody;
    @NonNull
    public final MaterialButton nativeAdCallToAction;
    @NonNull
    public final AdIconView nativeAdIcon;
    @NonNull
    public final MediaView nativeAdMedia;
    @NonNull
    public final AppCompatTextView nativeAdSocialContext;
    @NonNull
    public final AppCompatTextView nativeAdSponsoredLabel;
    @NonNull
    public final AppCompatTextView nativeAdTitle;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0 because its layout watches none.
     */
    protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout adChoicesContainer, LinearLayout adUnit,
                                    AppCompatTextView nativeAdBody, MaterialButton nativeAdCallToAction,
                                    AdIconView nativeAdIcon, MediaView nativeAdMedia,
                                    AppCompatTextView nativeAdSocialContext,
                                    AppCompatTextView nativeAdSponsoredLabel,
                                    AppCompatTextView nativeAdTitle) {
        // The base constructor must run first, since Java requires it before the final view fields
        // can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    /**
     * The view is expected to be the root of a native_ad_layout inflation.
     */
    public static NativeAdLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root means the inflated view gets no parent layout params, per LayoutInflater.
     */
    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.bind(@NonNull View, DataBindingComponent)
     */
    @Deprecated
    public static NativeAdLayoutBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The cast relies on the binding created for native_ad_layout being a subclass of this
        // type.
        return (NativeAdLayoutBinding) bind(component, view, R.layout.native_ad_layout);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step, so the views and
        // fields are ready on return.
        return (NativeAdLayoutBinding) inflateInternal(inflater, R.layout.native_ad_layout, root,
                attachToRoot, component);
    }

    /**
     * This overload inflates with no parent and without attaching, through the overload below.
     */
    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the view detached, and the caller
        // must add it to a container.
        return (NativeAdLayoutBinding) inflateInternal(inflater, R.layout.native_ad_layout,
                null, false, component);
    }
}
