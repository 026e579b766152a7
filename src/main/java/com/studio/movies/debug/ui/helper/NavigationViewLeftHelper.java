/*
 * Navigation view whose setupUI keeps the base setup, then sets a white background; its
 * constructors pass straight to the base view for code or XML inflation.
 */
package com.studio.movies.debug.ui.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.studio.movies.debug.R;

import brameno.library.ui.MainNavigationView;

public class NavigationViewLeftHelper extends MainNavigationView {

    public NavigationViewLeftHelper(Context context) {
        super(context);
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // Runs after super.setupUI so the white background takes effect last.
        setBackgroundResource(R.color.white);
    }

    public NavigationViewLeftHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationViewLeftHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
