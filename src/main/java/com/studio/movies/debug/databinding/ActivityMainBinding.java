/*
 * Data-binding base for the activity_main layout. It exposes the drawer, the binding of the
 * included main layout, the left and right navigation helpers and the new-app view as final fields
 * set once in the constructor. Each bind and inflate overload resolves to ViewDataBinding with
 * R.layout.activity_main and casts the result. The overloads without a component argument pass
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.helper.NavigationViewLeftHelper;
import com.studio.movies.debug.ui.helper.NavigationViewRightHelper;

import brameno.library.ui.views.NewAppView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LayoutMainBinding layoutMain;

    @NonNull
    public final NavigationViewLeftHelper navViewLeft;

    @NonNull
    public final NavigationViewRightHelper navViewRight;

    @NonNull
    public final NewAppView newAppView;

    /**
     * Called by the generated implementation with views already located; _localFieldCount is the
     * number of observed fields that implementation tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, LayoutMainBinding layoutMain, NavigationViewLeftHelper navViewLeft, NavigationViewRightHelper navViewRight, NewAppView newAppView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutMain = layoutMain;
        // Registers layoutMain as a child binding so its lifecycle owner and pending bindings are
        // handled with this one.
        setContainedBinding(this.layoutMain);
        this.navViewLeft = navViewLeft;
        this.navViewRight = navViewRight;
        this.newAppView = newAppView;
    }

    /**
     * The view must be the root of an inflated activity_main layout, or the cast of the bound
     * result fails.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated in favour of the overload above; the component is passed straight through to
        // ViewDataBinding.bind.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through inflateInternal so the matching binding implementation is created for
        // this layout id.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from a container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
