/*
 * Static helpers that screens call to build and launch playback and to open other screens, logging
 * analytics events along the way. checkNativePlayer turns a ContentPlayer into a VideoItem for the
 * native player and picks a data source per stream. The watch methods gate playback through
 * checkRightBeforePlayMovies, which can stop it when offline or show an ad-click dialog. When
 * playback goes ahead, they save the title as recent, start the player, request an interstitial
 * and log. getMovixPlayer rewrites web player URLs using query rules from the cached Config, and
 * the billing methods post sticky events for a product chosen by key.
 */
package com.studio.movies.debug.ui.activities;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fabric.legacy.MyCrashlytics;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.ads.config.DropboxDataSourceFactoryUtils;
import com.facebook.ads.config.FileDataSourceFactoryUtils;
import com.facebook.ads.config.HttpDataSourceFactoryUtils;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.Subtitle;
import com.facebook.ads.model.WebPlayer;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BasePlayerActivity;
import com.studio.movies.debug.base.BasePlayerFragment;
import com.studio.movies.debug.dao.model.QueryMovix;
import com.studio.movies.debug.eventbus.ClickedOnBillingDisabledAdEventBus;
import com.studio.movies.debug.eventbus.ClickedOnBillingExportEventBus;
import com.studio.movies.debug.eventbus.NativePlayerEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.model.MovixUrlConfig;
import com.studio.movies.debug.ui.fragments.DetailFragment;

import de.mateware.snacky.Snacky;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.SimpleSubtitle;
import brameno.exoplayerview.model.SimpleVideoStream;
import brameno.exoplayerview.model.VideoItem;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.view.AdBannerView;
import brameno.library.base.MyApplication;
import brameno.library.dialog.DialogClickAdV2;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.Billing;
import brameno.library.model.BillingProduct;
import brameno.library.model.SettingApp;
import brameno.library.network.model.ScriptWebView;
import brameno.library.ui.activities.PlayerWebViewActivity;
import brameno.library.ui.fragments.DonationFragment;
import brameno.library.ui.fragments.WebViewDialogFragment;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class ActivityHelper {
    /**
     * Builds one stream per FilePlayer with a non-empty URL and one subtitle per entry with a
     * non-empty file. It then posts the item as a sticky NativePlayerEventBus before returning it.
     * The sort changes the player list in place.
     */
    public static VideoItem checkNativePlayer(ContentPlayer contentPlayer, Movix movix){
        Spanned mTitle = movix.getTitleWithYearInHtml();
        String mLinkPlay = movix.getLinkShare();

        DataSource.Factory factory;
        final ArrayList<SimpleVideoStream> simpleVideoStreams = new ArrayList<>();
        final ArrayList<SimpleSubtitle> simpleSubtitles = new ArrayList<>();
        final List<FilePlayer> filePlayers = contentPlayer.getPlayers();

        if (filePlayers != null) {
            // The negated compare gives descending, case-insensitive text order, so "720p" comes
            // before "480p". The order is by text, not by number: "1080p" sorts after "720p"
            // because '1' is less than '7'.
            Collections.sort(filePlayers, (o1, o2) -> -o1.getLabelResolution().compareToIgnoreCase(o2.getLabelResolution()));
            for (FilePlayer filePlayer : filePlayers) {
                if (TextUtils.isEmpty(filePlayer.getUrl())) continue;

                // Starts with the default factory. Local files and the two encrypted types replace
                // it below; any other type keeps it.
                factory = new DefaultDataSourceFactory(MyApplication.mContext, Util.getUserAgent(MyApplication.mContext, null));
                /*Check for local video*/
                File file = new File(filePlayer.getUrl());
                // A stream counts as local when its URL is an existing path or when it was
                // downloaded earlier. In the second case the URL is switched to the downloaded
                // file's path so the file factory can read it.
                if (file.exists() || DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
                    factory = FileDataSourceFactoryUtils.createFileDataSourceFactory(null);
                    if (!file.exists()) {
                        filePlayer.setUrl(DropPlayUtil.getDownloadedVideoPath(filePlayer));
                    }
                } else {
                    // DropEncrypt streams get a factory built from the player's decrypted key and
                    // repo. DriveEncrypt streams get the one from HttpDataSourceFactoryUtils.
                    switch (filePlayer.getType()) {
                        case "DropEncrypt": {
                            factory = DropboxDataSourceFactoryUtils.createOkHttpDataSourceFactory(filePlayer.getDecryptedKey(), filePlayer.getRepo());
                            break;
                        }
                        case "DriveEncrypt": {
                            factory = HttpDataSourceFactoryUtils.createFileDataSourceFactory(MyApplication.mContext);
                            break;
                        }
                    }
                }

                // getUrl() is read after the possible setUrl above, so downloaded streams point at
                // their local path.
                SimpleVideoStream stream = new SimpleVideoStream(filePlayer.getMediaFormat(), filePlayer.getLabelResolution(), filePlayer.getUrl(), factory);
                simpleVideoStreams.add(stream);
            }
        }

        final List<Subtitle> subtitles = contentPlayer.getSubtitles();
        if (subtitles != null) {
            for (Subtitle subtitle : subtitles) {
                // Null entries and subtitles without a file are skipped. The second SimpleSubtitle
                // argument is left null.
                if (subtitle == null || TextUtils.isEmpty(subtitle.getFile())) continue;
                simpleSubtitles.add(new SimpleSubtitle(subtitle.getLabel(), null, subtitle.getFile()));
            }
        }

        // The HTML-styled title is flattened to plain text, and the movie's last position is
        // carried into the item.
        VideoItem videoItem = new VideoItem(mTitle.toString(), "", simpleVideoStreams, simpleSubtitles, mLinkPlay, movix.getLastPosition());
        EventBus.getDefault().postSticky(new NativePlayerEventBus(videoItem));

        return videoItem;
    }

    /**
     * Returns false, and prompts instead of playing, in two cases checked in this order. The first
     * is being offline while the caller is a DetailFragment; other fragment types skip the online
     * check. The second is the force-click condition, which stores a new ad dialog on the fragment
     * and shows it.
     */
    public static boolean checkRightBeforePlayMovies(@Nonnull BasePlayerFragment basePlayer, @NonNull Movix movix, @Nonnull AdBannerView adBannerView) {
        if (!ApplicationUtil.isOnline(basePlayer.getContext()) && basePlayer instanceof DetailFragment) {
            InternetUtil.showNoInternet(basePlayer.getContext());
            return false;
        }
        if (isNeedToForceClick(adBannerView)) {
            Log.i("LOG >> show dialog ad click!");
            basePlayer.dialogClickAd = new DialogClickAdV2(basePlayer.getContext(), Config.getAdPlacesInstance());
            basePlayer.dialogClickAd.show();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the query string. Each parameter not listed in removeParams is kept with its first
     * value, in its original order, and then each addParams entry is appended. For example, with
     * removeParams [a] and addParams {c=3}, ?a=1&b=2&b=5 becomes ?b=2&c=3. If there is no config
     * or URL config, or if anything throws, the input is returned unchanged.
     */
    public static String getMovixPlayer(@NonNull String urlPlay) {
        try {
            Config config = Config.reload();
            if (config != null && config.getMovixUrlConfig() != null) {
                MovixUrlConfig movixUrlConfig = config.getMovixUrlConfig();
                Uri uri = Uri.parse(urlPlay);
                Set<String> parameterNames = uri.getQueryParameterNames();
                Uri.Builder builder = uri.buildUpon();
                // Clearing empties only the builder's query. Names and values are still read from
                // the original uri.
                builder.clearQuery();
                for (String parameter : parameterNames) {
                    boolean isRemove = false;
                    for (String removeParam : movixUrlConfig.getRemoveParams()) {
                        if (parameter.equals(removeParam)) {
                            isRemove = true;
                            break;
                        }
                    }
                    if (!isRemove) builder.appendQueryParameter(parameter, uri.getQueryParameter(parameter));
                }
                for (Map.Entry<String, String> entry : movixUrlConfig.getAddParams().entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                Log.i(builder);
                return builder.toString();
            }
        } catch (Throwable throwable) {
            Log.e(throwable);
            MyCrashlytics.logException(throwable);
        }
        return urlPlay;
    }

    /**
     * True only when four things hold together: the banner has loaded an ad, the settings say a
     * new day for ad clicks has begun, the remote ad config enables forcing, and the banner's
     * current ad type equals the configured priority. An empty or null current type gives false.
     */
    public static boolean isNeedToForceClick(@Nonnull AdBannerView adBannerView) {
        SettingApp settingApp = MyApplication.getSettingApp();
        AdConfigure adConfigure = AdConfigure.getInstance();
        String forceClickPriority = adConfigure.getForceClickPriority();
        String currentAdType = adBannerView.getCurrentAdType();

        boolean isNeedShowBannerByTime = settingApp.isNewDayToClickAd();
        boolean isForceToClickConfig = adConfigure.isForceClicked();
        boolean isActiveForceClick = adBannerView.isAdLoaded() && isNeedShowBannerByTime && isForceToClickConfig && !TextUtils.isEmpty(currentAdType) && currentAdType.equals(forceClickPriority);
        return isActiveForceClick;
    }

    /**
     * Logs the screen's class name, with the base predicate as the genre, or "Unknown" when the
     * predicate is empty.
     */
    public static void moreMovies(@NonNull Context context, @NonNull QueryMovix queryMovix) {
        MoreActivity.start(context, queryMovix);
        CustomEvent customEvent = new CustomEvent("More Movies")
                .putCustomAttribute("Genre", TextUtils.isEmpty(queryMovix.getBasePredicate()) ? "Unknown" : queryMovix.getBasePredicate())
                .putCustomAttribute("Screen", context.getClass().getSimpleName());
        Answers.getInstance().logCustom(customEvent);

    }

    /**
     * Posts a sticky event for the "disabledAd" product only when billing exists, has an API key
     * and has a non-empty product map. If the product is missing, nothing happens.
     */
    public static void openBillingDisabledAd() {
        Billing billing = Config.getInstance().getBilling();
        if (billing != null && !TextUtils.isEmpty(billing.getApiKey()) && billing.getProducts() != null && billing.getProducts().size() > 0) {
            BillingProduct billingProduct = (BillingProduct) billing.getProducts().get("disabledAd");
            if (billingProduct != null) {
                EventBus.getDefault().postSticky(new ClickedOnBillingDisabledAdEventBus(billingProduct));
                Answers.getInstance().logCustom(new CustomEvent("Click On Menu Disabled Ad"));
            }
        }
    }

    /**
     * Uses the same checks as openBillingDisabledAd, but looks up the "export" product key.
     */
    public static void openBillingExport() {
        Billing billing = Config.getInstance().getBilling();
        if (billing != null && !TextUtils.isEmpty(billing.getApiKey()) && billing.getProducts() != null && billing.getProducts().size() > 0) {
            BillingProduct billingProduct = (BillingProduct) billing.getProducts().get("export");
            if (billingProduct != null) {
                EventBus.getDefault().postSticky(new ClickedOnBillingExportEventBus(billingProduct));
                Answers.getInstance().logCustom(new CustomEvent("OpenBillingExport"));
            }
        }
    }

    public static void openDetail(@NonNull Context context, @NonNull Movix movix) {
        DetailActivity.startWithMovix(context, movix);
        CustomEvent customEvent = new CustomEvent("Open Detail").putCustomAttribute("Title", movix.getTitle());
        Answers.getInstance().logCustom(customEvent);
    }

    public static void openDonation(@NonNull Fragment fragment) {
        // The dialog is shown through the fragment's child fragment manager, so it belongs to that
        // fragment.
        DonationFragment.newInstance(Config.getInstance().getDonations()).show(fragment.getChildFragmentManager(), DonationFragment.class.getSimpleName());
        Answers.getInstance().logCustom(new CustomEvent("DonationFragment"));
    }

    public static void openDownload(@NonNull Context context) {
        DownloadActivity.start(context);
    }

    public static void openNewApp(@NonNull Context context) {
        NewAppActivity.start(context);
        CustomEvent customEvent = new CustomEvent("Open New Apps");
        Answers.getInstance().logCustom(customEvent);
    }

    public static void openNotification(@NonNull Context context) {
        NotificationActivity.start(context);
        CustomEvent customEvent = new CustomEvent("Open Notification");
        Answers.getInstance().logCustom(customEvent);
    }

    public static void openSearch(@NonNull Context context, @Nullable String keywordSearch) {
        SearchActivity.startSearch(context, keywordSearch);
        CustomEvent customEvent = new CustomEvent("Open Search");
        Answers.getInstance().logCustom(customEvent);
    }

    public static void openSetting(@NonNull Context context) {
        SettingActivity.start(context);
        CustomEvent customEvent = new CustomEvent("Open Setting");
        Answers.getInstance().logCustom(customEvent);
    }

    /**
     * When offline, it shows the no-internet prompt and returns before anything is opened or
     * logged. The extra screen event is logged only when the context is the splash or main
     * activity.
     */
    public static void openTerm(Context context, FragmentManager fragmentManager) {
        if (!ApplicationUtil.isOnline(context)){
            InternetUtil.showNoInternet(context);
            return;
        }
        WebViewDialogFragment.show(fragmentManager, context.getString(R.string.terms_of_service), context.getString(R.string.url_term));
        CustomEvent customEvent = new CustomEvent("Open Term").putCustomAttribute("Screen", context.getClass().getSimpleName());
        Answers.getInstance().logCustom(customEvent);
        if (context instanceof SplashScreenActivity) {
            FirebaseAnalyticsUtil.logEvent("Splash screen", "Click", "Click on 'Term of service'");
        } else if (context instanceof MainActivity) {
            FirebaseAnalyticsUtil.logEvent("Main screen", "Click", "Click on 'Term of service'");
        }
    }

    /**
     * The tag picks the message. "cast" uses the coming-soon-cast text, while "download" and any
     * other tag keep the download-not-available text. Only "cast" and "download" log analytics.
     */
    public static void showSnackBarComingSoon(View view, String tag) {
        Log.i("showSnackBarComingSoon");
        int mResString = com.studio.movies.debug.R.string.download_is_not_available;
        switch (tag) {
            case "cast":
                mResString = com.studio.movies.debug.R.string.coming_soon_cast;
                FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on cast");
                Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on cast"));
                break;
            case "download":
                FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on download");
                Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on download"));
                break;
        }
        Snacky.builder()
                .setView(view)
                .info()
                .setText(mResString)
                .setDuration(Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Runs only when checkRightBeforePlayMovies passes. The fragment's activity is cast to
     * BasePlayerActivity, so the fragment must be hosted by one.
     */
    public static void watchWithExoPlayer(@Nonnull BasePlayerFragment basePlayer, @NonNull Movix currentMovix, @Nonnull VideoItem videoItem, @Nonnull AdBannerView adBannerView){
        if (checkRightBeforePlayMovies(basePlayer, currentMovix, adBannerView)) {
            BasePlayerActivity activity= (BasePlayerActivity) basePlayer.getActivity();
            currentMovix.saveRecentMovix();
            ExoVideoViewActivity.play(activity, videoItem);
            activity.showInterstitial(0);
            basePlayer.scrollToTop();
            CustomEvent customEvent = new CustomEvent("Watch Movies").putCustomAttribute("Title", currentMovix.getTitle());
            Answers.getInstance().logCustom(customEvent);
        }
    }

    public static void watchWithWebView(@Nonnull BasePlayerFragment basePlayer, @NonNull Movix currentMovix, @Nonnull WebPlayer webPlayer, @Nonnull AdBannerView adBannerView){
        Log.i(webPlayer);
        if (checkRightBeforePlayMovies(basePlayer, currentMovix, adBannerView)) {
            BasePlayerActivity activity = (BasePlayerActivity) basePlayer.getActivity();
            currentMovix.saveRecentMovix();
            ScriptWebView scriptWebView = Config.getInstance().getScript();
            // The web player URL goes through getMovixPlayer first, and the config's script is
            // handed to the web view activity with it.
            PlayerWebViewActivity.start(basePlayer.getContext(), getMovixPlayer(webPlayer.getUrl()), scriptWebView);
            activity.showInterstitial(0);
            basePlayer.scrollToTop();
            CustomEvent customEvent = new CustomEvent("Watch Movies").putCustomAttribute("Title", currentMovix.getTitle());
            Answers.getInstance().logCustom(customEvent);
        }
    }

}
