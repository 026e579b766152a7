/*
 * Lists web players in a RecyclerView inside a dialog that ignores taps outside it. Each row's tap
 * goes to the Callback given to the constructor, and the close button dismisses the dialog without
 * calling it.
 */
package com.studio.movies.debug.ui.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.WebPlayer;
import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.DialogWebviewSelectPlayerBinding;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.adapter.WebViewPlayerAdapter;

import java.util.List;

import javax.annotation.Nonnull;

import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.ui.helper.LayoutManagerHelper;

public class DialogWebViewSelectPlayer extends BaseMaterialDialogBindView<DialogWebviewSelectPlayerBinding> {

    private List<WebPlayer> webPlayers = null;
    private Callback callback = null;
    private WebViewPlayerAdapter adapter = null;
    private FragmentActivity activity = null;

    public DialogWebViewSelectPlayer(@Nonnull FragmentActivity activity, @Nonnull List<WebPlayer> webPlayers, @Nonnull Movix movix, @NonNull Callback callback) {
        super(activity);
        this.activity = activity;
        this.webPlayers = webPlayers;
        this.callback = callback;
        // Called after the fields are set because initUI builds the adapter from activity,
        // webPlayers and callback; calling it earlier would pass nulls.
        initUI();
    }

    @Override
    protected void initBuilder() {
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(v -> dismiss());
        adapter = new WebViewPlayerAdapter(activity, webPlayers, callback);
        mBinding.recyclerView.setLayoutManager(new LayoutManagerHelper(activity));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_webview_select_player;
    }

    /**
     * Receives the WebPlayer whose row was tapped; this dialog does not dismiss itself on
     * selection.
     */
    public interface Callback {
        void itemSelected(WebPlayer webPlayer);
    }
}
