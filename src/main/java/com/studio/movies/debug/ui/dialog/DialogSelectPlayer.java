/*
 * Presents a movie's play, cast and download options in a dialog with an optional banner ad. The
 * constructor sets up the close button, the title and the ad once. Each show(player) decides
 * whether the ad is visible, rebinds the buttons to the given ContentPlayer and opens the dialog.
 * Play prefers native players, then web players after a pre-play check, with a chooser when there
 * is more than one. Download lists the downloadable files in a popup menu, and tapping one posts a
 * sticky ClickedDownloadEventBus.
 */
package com.studio.movies.debug.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.WebPlayer;
import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BasePlayerFragment;
import com.studio.movies.debug.databinding.DialogSelectPlayerBinding;
import com.studio.movies.debug.eventbus.ClickedDownloadEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import brameno.library.ad.util.AdPlaceUtil;
import brameno.library.ad.view.AdBannerView;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.utils.Log;
import brameno.library.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class DialogSelectPlayer extends BaseMaterialDialogBindView<DialogSelectPlayerBinding> {

    private BasePlayerFragment fragment;
    private Movix movix;
    private AdBannerView adBanner;
    /**
     * False until the first show; later shows use it to reload the banner that initUI loaded.
     */
    private boolean adShownBefore = false;

    public DialogSelectPlayer(@Nonnull BasePlayerFragment fragment, @Nonnull Movix movix, @Nonnull AdBannerView adBanner) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.movix = movix;
        this.adBanner = adBanner;
        // Runs after the fields are assigned because it reads movix for the title.
        initUI();
    }

    private boolean shouldShowAd() {
        // The ad is shown only when ActivityHelper does not require a forced click on this banner.
        boolean shouldShowAd = !ActivityHelper.isNeedToForceClick(adBanner);
        Log.i("isNeedToShowAd : " + shouldShowAd);
        return shouldShowAd;
    }

    private void showDownloadMenu(final List<FilePlayer> downloads) {
        // Sorts the caller's list in place, descending by resolution label as text and ignoring
        // case: 720p, 480p and 1080p end in that order because '7' > '4' > '1'.
        Collections.sort(downloads, (o1, o2) -> o2.getLabelResolution().compareToIgnoreCase(o1.getLabelResolution()));
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(ctw, mBinding.download, Gravity.TOP | Gravity.END);
        for (FilePlayer downloadable : downloads) {
            // The id and order are the file's index in the sorted list, so a menu entry still maps
            // back to its download after non-downloadable files are skipped.
            int order = downloads.indexOf(downloadable);
            if (downloadable.isDownloadable()) {
                String label = downloadable.getLabelSize();
                ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textViewHeaderColor));
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(label);
                if (DropPlayUtil.isAlreadyDownloaded(downloadable))
                    ssb.append(ViewUtils.getFilterWithIcon(context, R.drawable.ic_done_black_24dp, R.color.textViewHeaderColor));
                // Applied after the optional done icon for already-downloaded files, so the colour
                // covers both the label and the icon.
                ssb.setSpan(fcs, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                popupMenu.getMenu().add(0, order, order, ssb);
            }
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            final int index = item.getOrder();
            // Sticky, so subscribers that register later still receive the event.
            EventBus.getDefault().postSticky(new ClickedDownloadEventBus(downloads.get(index)));
            return false;
        });

        // An empty menu means no file was downloadable, so the coming-soon snackbar shows in place
        // of the popup.
        if (popupMenu.getMenu().size() == 0)
            ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
        else popupMenu.show();
    }

    private void setupButtons(@Nonnull ContentPlayer player) {
        mBinding.play.setOnClickListener(v -> {
            List<FilePlayer> nativePlayers = player.getPlayers();
            List<WebPlayer> webPlayers = player.getWebPlayers();
            // Web players are tried only when the native list is null or empty; if both are empty,
            // nothing happens.
            if (nativePlayers != null && nativePlayers.size() > 0)
                ActivityHelper.checkNativePlayer(player, movix);
            else if (webPlayers != null && webPlayers.size() > 0) {
                if (ActivityHelper.checkRightBeforePlayMovies(fragment, movix, adBanner)) {
                    Log.i("Size WebView player : " + webPlayers.size());
                    if (webPlayers.size() == 1) {
                        WebPlayer webPlayer = webPlayers.get(0);
                        ActivityHelper.watchWithWebView(fragment, movix, webPlayer, adBanner);
                    } else {
                        Log.i("show dialog select webview");
                        // Choosing an entry dismisses this dialog before web playback starts.
                        new DialogWebViewSelectPlayer(fragment.getBaseActivity(), webPlayers, movix, (WebPlayer webPlayer) -> {
                            Log.i(webPlayer);
                            dismiss();
                            ActivityHelper.watchWithWebView(fragment, movix, webPlayer, adBanner);
                        }).show();
                    }
                }
            }
        });
        mBinding.cast.setOnClickListener(v -> ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "cast"));
        mBinding.download.setOnClickListener(v -> {
            if (player.getDownloads() == null || player.getDownloads().size() == 0)
                ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
            else
                showDownloadMenu(player.getDownloads());
        });
    }

    @Override
    protected void initBuilder() {
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(v -> dismiss());
        mBinding.title.setText(movix.getTitleWithYearInHtml());
        AdPlaceUtil.loadAdInDialog(mBinding.adBannerView, Config.getAdPlacesInstance());
    }

    public void onDestroy() {
        mBinding.adBannerView.onDestroy();
    }

    public void show(@Nonnull final ContentPlayer player) {
        boolean shouldShowAd = shouldShowAd();
        // The first show skips the reload because initUI already loaded the ad; later shows
        // refresh it only when it will be visible.
        if (adShownBefore && shouldShowAd)
            mBinding.adBannerView.reload();

        mBinding.layoutAdView.setVisibility(shouldShowAd ? View.VISIBLE : View.GONE);
        // The listeners are replaced on every show, so they act on the latest player.
        setupButtons(player);
        adShownBefore = true;
        super.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_select_player;
    }
}
