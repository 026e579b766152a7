/*
 * Lists WebPlayer choices, one row each, for the player selection dialog. Every row is bound with
 * its WebPlayer and with the single dialog callback given at construction.
 */
package com.studio.movies.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.WebPlayer;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.ItemWebviewPlayerBinding;
import com.studio.movies.debug.ui.adapter.holder.WebViewPlayerHolder;
import com.studio.movies.debug.ui.dialog.DialogWebViewSelectPlayer;

import java.util.List;

import brameno.library.base.BaseRecyclerView;

public class WebViewPlayerAdapter extends BaseRecyclerView<BaseFragment, WebViewPlayerHolder, WebPlayer> {
    /**
     * One instance is shared by every row this adapter binds.
     */
    @NonNull
    private DialogWebViewSelectPlayer.Callback callback;

    public WebViewPlayerAdapter(@NonNull FragmentActivity activity, List<WebPlayer> objects, @NonNull DialogWebViewSelectPlayer.Callback callback) {
        // Built from an activity rather than a fragment; new holders are given that activity.
        super(activity);
        this.callback = callback;
        // A null list just skips setObjects.
        if (objects != null)
            setObjects(objects);
    }

    @Override
    public WebViewPlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WebViewPlayerHolder(activity, ItemWebviewPlayerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(WebViewPlayerHolder holder, int position) {
        holder.bind(objects.get(position), callback);
    }
}
