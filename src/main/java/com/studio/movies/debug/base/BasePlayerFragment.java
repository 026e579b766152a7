/*
 * Base for player fragments: subclasses must provide scrollToTop, and onCreate builds a progress
 * dialog for them.
 */
package com.studio.movies.debug.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;

import brameno.library.dialog.DialogClickAdV2;
import brameno.library.dialog.DialogProgress;

public abstract class BasePlayerFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    // DIALOG
    protected DialogProgress dialogProgress = null;

    // DIALOG CLICK AD
    public DialogClickAdV2 dialogClickAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog's callback clears the fragment's composite disposable 300 ms after it fires,
        // dropping running subscriptions.
        dialogProgress = new DialogProgress(getContext(), true, dialog -> new Handler().postDelayed(() -> getCompositeDisposable().clear(), 300L));
    }

    public abstract void scrollToTop();
}
