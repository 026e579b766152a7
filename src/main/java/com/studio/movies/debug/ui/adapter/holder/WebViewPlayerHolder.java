/*
 * Renders one web player choice as a button labelled with the player's label; a tap passes that
 * player to the Callback given at bind time.
 */
package com.studio.movies.debug.ui.adapter.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.WebPlayer;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.ItemWebviewPlayerBinding;
import com.studio.movies.debug.ui.dialog.DialogWebViewSelectPlayer;

import brameno.library.base.BaseViewHolder;

public class WebViewPlayerHolder extends BaseViewHolder<BaseFragment, ItemWebviewPlayerBinding, WebPlayer> {

    public WebViewPlayerHolder(FragmentActivity activity, ItemWebviewPlayerBinding binding) {
        super(activity, binding);
    }

    public void bind(WebPlayer item, @NonNull DialogWebViewSelectPlayer.Callback callback) {
        mBinding.action.setText(item.getLabel());
        // The callback is called directly on click, so it must be non-null.
        mBinding.action.setOnClickListener(v -> callback.itemSelected(item));
    }
}
