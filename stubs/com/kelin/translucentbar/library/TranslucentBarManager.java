// Stand-in for TranslucentBar's com.kelin.translucentbar.library.TranslucentBarManager, not served: lets the window
// draw under a transparent status bar; the fragment form colours the status bar and pads the view below it.
package com.kelin.translucentbar.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class TranslucentBarManager {
    private final Context context;

    public TranslucentBarManager(Activity activity) {
        this.context = activity;
    }

    public TranslucentBarManager(Fragment fragment) {
        this.context = fragment.requireContext();
    }

    public void transparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** statusBarColorRes is a colour resource id. */
    public void transparent(Fragment fragment, View view, int statusBarColorRes) {
        Activity activity = fragment.requireActivity();
        transparent(activity);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(context, statusBarColorRes));
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }

    private int statusBarHeight() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
