/*
 * Shows the detail screen for one title. onCreate loads its stored record from Realm by the id in
 * the arguments, and setupUI fills the poster, blur, title, trailer and action views. When the
 * trailer view reports back, a TMDb summary call may add trailers, media and extra backdrops
 * before setupBackdrops builds the image pager. Tapping play runs TaskPlay, caches any URL config
 * and script into Config, then hands the result to onCheckPlayerEventBus. That method opens the
 * player picker, runs a second detail query for file players, or shows the server's message.
 * EventBus subscribers handle downloads, native playback, the saved playback position and ad
 * clicks, while handler tasks defer the related lists and hide the download snackbar.
 */
package com.studio.movies.debug.ui.fragments;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.Play;
import com.facebook.ads.model.Subtitle;
import com.facebook.ads.model.WebPlayer;
import com.facebook.cinemax.model.CinemaxDetail;
import com.facebook.cinemax.model.CinemaxPlayer;
import com.facebook.cinemax.model.CinemaxSubtitle;
import com.facebook.cinemax.query.QueryCinemax;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.kelin.translucentbar.library.TranslucentBarManager;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.base.BasePlayerFragment;
import com.studio.movies.debug.constant.SearchType;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.databinding.FragmentDetailBinding;
import com.studio.movies.debug.eventbus.BackdropClickedEventBus;
import com.studio.movies.debug.eventbus.CheckPlayerEventBus;
import com.studio.movies.debug.eventbus.ClickedDownloadEventBus;
import com.studio.movies.debug.eventbus.NativePlayerEventBus;
import com.studio.movies.debug.eventbus.ReportMovixSubmitEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.model.MovixUrlConfig;
import com.studio.movies.debug.network.response.ResponsePlay;
import com.studio.movies.debug.network.task.TaskPlay;
import com.studio.movies.debug.services.DownloadService;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.activities.PreviewImageActivity;
import com.studio.movies.debug.ui.dialog.DialogAskProvideStorage;
import com.studio.movies.debug.ui.dialog.DialogSelectPlayer;
import com.studio.movies.debug.ui.dialog.DialogShowRationaleStorage;
import com.studio.movies.debug.ui.dialog.DialogWarningDataCost;
import com.studio.movies.debug.ui.views.TrailerView;
import com.studio.movies.debug.utils.DownloadMovixUtil;
import com.dravonex.tmdb2.Tmdb;
import com.dravonex.tmdb2.entities.AppendToResponse;
import com.dravonex.tmdb2.entities.Image;
import com.dravonex.tmdb2.entities.Movie;

import de.mateware.snacky.Snacky;

import es.dmoral.toasty.Toasty;

import io.alterac.blurkit.BlurKit;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import brameno.exoplayerview.eventbus.PlayerLastPositionEventBus;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.eventbus.ClickedAdEventBus;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.ScriptWebView;
import brameno.library.realm.RealmDAO;
import brameno.library.ui.adapter.PagerAdapter;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.FrescoUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RuntimePermissions
public class DetailFragment extends BasePlayerFragment<FragmentDetailBinding> implements SearchType {

    /**
     * Set in onCreateOptionsMenu and null before then, which is why setShareMenuVisible checks it
     * before looking up the share item.
     */
    private Menu menu;
    /**
     * Created in setupUI and left null when setupUI returns early, so onDestroy and the download
     * paths check it before use.
     */
    private DialogSelectPlayer playerDialog = null;
    /**
     * Loaded in onCreate from the local store; stays null when no record matches the id, and
     * initToolbar and setupUI then return at once.
     */
    private Movix movix = null;
    /**
     * TMDb result, null until a summary call succeeds; the backdrop and poster previews only open
     * when it holds images.
     */
    private Movie movie = null;
    private Snackbar snackbar = null;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; both
     * tasks below are posted on it and removed in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Posted 4 seconds after a download starts, because the snackbar is built with an indefinite
     * duration and would otherwise stay up.
     */
    private Runnable hideSnackbarTask = () -> {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    };
    /**
     * Posted 1 second after setupUI, so the two related lists load after the main detail views are
     * filled.
     */
    private Runnable loadRelatedTask = () -> {
        mBinding.relatedMovix.showRelatedMovies(this, movix, 1, "SEARCH_RELATED_MOVIES", 12);
        mBinding.suggestMovix.showRelatedMovies(this, movix, 2, "SEARCH_SUGGEST_MOVIES", 10);
    };
    private PagerAdapter pagerAdapter = null;
    /**
     * Handed to the trailer view in setupUI; every path through it ends in setupBackdrops, so the
     * pager is built whether or not TMDb data arrives.
     */
    private TrailerView.Callback trailerCallback = new TrailerView.Callback() {
        @Override
        public void getImdb(String movixId, String imdb) {
            Log.i("movixId : " + movixId + "    imdb : " + imdb);

            String tmdbKey = Config.getInstance().getApp().getTmdbKey();

            // Without a TMDb key no call can be made, and an id that differs from the current
            // movix means the report is not for this title; in both cases only the featured image
            // is shown.
            if (TextUtils.isEmpty(tmdbKey) || !movixId.equals(movix.getId())) {
                setupBackdrops();
                return;
            }

            Tmdb tmdbApi = new Tmdb(tmdbKey);

            // Asks for the title's summary in English with the default append set; the body's
            // images field is later read for backdrops and posters.
            tmdbApi.moviesService().summary(imdb, "en", AppendToResponse.getDefaultMovie()).enqueue(new Callback<Movie>() {
                @Override
                public void onFailure(Call<Movie> call, Throwable t) {
                    Log.e(t);
                    // As in onResponse, a fragment that has gone is left untouched.
                    if (!DetailFragment.this.isAlive) {
                        return;
                    }
                    setupBackdrops();
                }

                @Override
                public void onResponse(Call<Movie> call, Response<Movie> response) {
                    Log.i(response);
                    // The response can arrive after the fragment is gone; returning here keeps
                    // mBinding untouched in that case.
                    if (!DetailFragment.this.isAlive) {
                        return;
                    }
                    // On an unsuccessful response movie keeps its earlier value, and
                    // setupBackdrops still runs, showing just the featured image when movie is
                    // null.
                    if (response.isSuccessful()) {
                        Movie movieInstance = response.body();
                        DetailFragment.this.movie = movieInstance;
                        mBinding.trailer.addMoreTrailer(movieInstance);

                        mBinding.media.setupUI(DetailFragment.this, movix, movieInstance);
                    }
                    setupBackdrops();
                }
            });
        }

        // The trailer view could not supply ids, so the pager falls back to the featured image
        // alone.
        @Override
        public void onError() {
            setupBackdrops();
        }
    };

    /**
     * Calls made before the menu is inflated do nothing; onCreateOptionsMenu hides the item itself
     * once the menu exists.
     */
    private void setShareMenuVisible(boolean visible) {
        if (this.menu != null) {
            this.menu.findItem(R.id.menuShare).setVisible(visible);
        }
    }

    /**
     * The pager always starts with the featured image, turned into a TMDb-style file_path from
     * just the file name: a featured path of a/b/poster.jpg becomes /poster.jpg. One
     * BackdropFragment per TMDb backdrop follows it.
     */
    private void setupBackdrops() {
        List<Fragment> fragmentList = new ArrayList<>();
        Image featuredImage = new Image();
        featuredImage.file_path = "/" + FilenameUtils.getName(movix.getFeaturedImages());
        fragmentList.add(BackdropFragment.newInstance(featuredImage));
        if (movie != null && movie.images != null && movie.images.backdrops != null && movie.images.backdrops.size() > 0) {
            List<Image> list = movie.images.backdrops;
            for (Image imageBackdrop : list) {
                fragmentList.add(BackdropFragment.newInstance(imageBackdrop));
                if (fragmentList.size() == 0) {
                    break;
                }
            }
            // Putting the featured image first in the movie's own backdrop list makes the list
            // later handed to PreviewImageActivity follow the same order as the pager pages.
            list.add(0, featuredImage);
        }

        // Each call builds a new adapter and replaces whatever the pager held before.
        pagerAdapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragmentList, null);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Dots are attached only when there is more than one page; a lone featured image shows
        // none.
        if (fragmentList.size() > 1) {
            mBinding.dotIndicator.setViewPager(mBinding.viewPager);
        }
    }

    /**
     * Any Throwable raised while showing the picker is logged and swallowed, so tapping play never
     * crashes the screen here.
     */
    private void showPlayerSelector(ContentPlayer contentPlayer) {
        Log.i("Show dialog to select a player");
        try {
            playerDialog.show(contentPlayer);
        } catch (Throwable throwable) {
            Log.e(throwable);
        }
    }

    /**
     * The message dialog appears only when the server sent a title; with an empty title this path
     * ends without any visible dialog.
     */
    private void showMessageDialog(ContentPlayer contentPlayer) {
        if (!TextUtils.isEmpty(contentPlayer.getMsgTitle())) {
            BaseMaterialDialogBuilder.newInstance(getContext())
                    .titleColorRes(R.color.textViewColor).contentColorRes(R.color.textViewHeaderColor)
                    .title(contentPlayer.getMsgTitle())
                    .content(contentPlayer.getMsgContent())
                    .iconRes(R.mipmap.ic_launcher_round)
                    .positiveText(R.string.gotIt)
                    .show();
        }
    }

    /**
     * The id is stored with putSerializable but read back in onCreate with getString, which
     * returns it because the value is a String; the fragment must be built here because onCreate
     * reads getArguments without a null check.
     */
    public static DetailFragment newInstance(@Nonnull String movixId) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("Movix_ID", movixId);
        args.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * dialogProgress comes from the base class; dismissing only while it is showing avoids
     * touching a dialog that is already closed.
     */
    private void dismissProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    /**
     * Runs when the user has blocked the storage prompt; DialogAskProvideStorage is shown because
     * the system will no longer ask.
     */
    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNeverAskAgain() {
        Log.i("LOG >> onNeverAskAgainStorage");
        DialogAskProvideStorage.show(getContext());
    }

    /**
     * A denial only logs, so the download is simply not started.
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStoragePermissionDenied() {
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    /**
     * The request is passed to the dialog so it can proceed with or cancel the pending permission
     * prompt.
     */
    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageShowRationale(PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);
        DialogShowRationaleStorage.show(getContext(), request);
    }

    /**
     * Makes the binding's toolbar the action bar with up navigation and the HTML-styled title,
     * then switches the collapsed title and the share item as the app bar scrolls.
     */
    @Override
    protected void initToolbar() {
        if (movix == null) return; // the screen is closing: its movix is not in the local store
        getBaseFragmentActivity().setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getBaseFragmentActivity().getSupportActionBar();
        Spanned title = movix.getTitleWithYearInHtml();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean showingTitle = true;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // totalScrollRange uses -1 to mean not yet measured; the first callback reads the
                // real range and hides the share item.
                if (totalScrollRange == -1) {
                    setShareMenuVisible(false);
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the total range when
                // collapsed. For a range of 600, an offset of -480 leaves 120, which is within
                // 130, so the title and share item show; an offset of -300 leaves 300 and hides
                // them.
                if (totalScrollRange + verticalOffset <= 130) {
                    setShareMenuVisible(true);
                    mBinding.collapsingToolbarLayout.setTitle(title);
                    showingTitle = true;
                } else if (showingTitle) {
                    setShareMenuVisible(false);
                    mBinding.collapsingToolbarLayout.setTitle(" ");
                    showingTitle = false;
                }
            }
        });
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    /**
     * Opens the full-screen preview only when TMDb returned backdrops; a click while only the
     * featured image exists does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackdropClickedEventBus(BackdropClickedEventBus backdropClickedEventBus) {
        Log.i("LOG >> EvenBus : " + backdropClickedEventBus);
        if (movie != null && movie.images != null && movie.images.backdrops != null && movie.images.backdrops.size() > 0) {
            PreviewImageActivity.start(getContext(), movix, movie.images.backdrops, "BACKDROP");
        }
    }

    /**
     * Not subscribed to the bus; the observer in play calls it directly with the play result.
     */
    public void onCheckPlayerEventBus(CheckPlayerEventBus checkPlayerEventBus) {
        switch (checkPlayerEventBus.getStatus()) {
            case SUCCESS:
                // checkAPI turns the play result into a ContentPlayer; a null result ends the flow
                // with nothing shown.
                ContentPlayer contentPlayer = checkPlayerEventBus.getPlay().checkAPI();
                if (contentPlayer != null) {
                    List<FilePlayer> playerList = contentPlayer.getPlayers();
                    List<WebPlayer> webPlayers = contentPlayer.getWebPlayers();
                    if ((playerList != null && playerList.size() > 0) || (webPlayers != null && webPlayers.size() > 0)) {
                        showPlayerSelector(contentPlayer);
                    } else if (TextUtils.isEmpty(contentPlayer.getCinemaxId())) {
                        showMessageDialog(contentPlayer);
                    } else {
                        Log.i("query Cinemax Object : " + contentPlayer.getCinemaxId());
                        // Neither file nor web players came back but an id for a second lookup
                        // did, so the lookup runs with its id and key to fetch file players.
                        QueryCinemax.queryDetail(contentPlayer.getCinemaxId(), contentPlayer.getDriveApiKey(), new QueryCinemax.Callback() {
                            @Override
                            public void inProgress() {
                                dialogProgress.setCancelable(false);
                                dialogProgress.show();
                            }

                            @Override
                            public void onResponse(CinemaxDetail cinemaxDetail) {
                                Log.i(cinemaxDetail);

                                // The lookup can finish after the screen has closed; the check
                                // keeps the dialogs from being touched on a destroyed activity.
                                if (getActivity() != null && !getActivity().isDestroyed()) {

                                    dialogProgress.setCancelable(true);

                                    dismissProgressDialog();
                                    if (cinemaxDetail == null) {
                                        showMessageDialog(contentPlayer);
                                    } else {
                                        // Clears any existing file players so only the lookup's
                                        // players are offered, each built with its position in the
                                        // lookup's list as the index.
                                        contentPlayer.setPlayers(null);

                                        for (CinemaxPlayer player : cinemaxDetail.getPlayers()) {
                                            int index = cinemaxDetail.getPlayers().indexOf(player);
                                            FilePlayer filePlayer = player.getFilePlayer(contentPlayer.getMovixId(), contentPlayer.getDriveApiKey(), index);
                                            contentPlayer.addFilePlayer(filePlayer);
                                        }
                                        // Subtitles from the lookup are added only when the
                                        // content has none of its own, and entries whose
                                        // getSubtitle returns null are skipped.
                                        if ((contentPlayer.getSubtitles() == null || contentPlayer.getSubtitles().size() == 0) &&
                                                (cinemaxDetail.getSubtitles() != null && cinemaxDetail.getSubtitles().size() > 0)) {
                                            for (CinemaxSubtitle cinemaxSubtitle : cinemaxDetail.getSubtitles()) {
                                                Subtitle subtitle = cinemaxSubtitle.getSubtitle();
                                                if (subtitle != null) {
                                                    contentPlayer.addSubtitle(subtitle);
                                                }
                                            }
                                        }

                                        // If the lookup yields no players, the server's message is
                                        // shown instead of an empty picker.
                                        if (contentPlayer.getPlayers() != null && contentPlayer.getPlayers().size() > 0) {
                                            showPlayerSelector(contentPlayer);
                                        } else {
                                            showMessageDialog(contentPlayer);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            // An error shows nothing here; the caller has already dismissed or will dismiss the
            // progress dialog.
            case ERROR:
                break;
        }
    }

    /**
     * A tap on an ad closes the click-ad dialog if it is still showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedAdEventBus(ClickedAdEventBus clickedAdEventBus) {
        Log.i("LOG >> EvenBus : " + clickedAdEventBus);
        if (dialogClickAd != null && dialogClickAd.isShowing()) {
            dialogClickAd.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedDownloadEventBus(ClickedDownloadEventBus clickedDownloadEventBus) {
        Log.i(clickedDownloadEventBus);
        FilePlayer filePlayer = clickedDownloadEventBus.getFilePlayer();
        // Below Android Q the generated dispatcher asks for the storage permissions first; from Q
        // on downloadMovie runs directly without a permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DetailFragmentPermissionsDispatcher.downloadMovieWithPermissionCheck(this, filePlayer);
        } else {
            downloadMovie(filePlayer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String movixId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(movixId);
        // With no stored record the DAO is closed and the host activity finishes; movix stays
        // null, so later lifecycle callbacks return early.
        if (movixSearchRealm == null) {
            realmDAO.close();
            getActivity().finish();
            return;
        }

        movix = movixSearchRealm.getMovix();

        // movix is read from the record before the DAO is closed.
        realmDAO.close();
        try {
            setHasOptionsMenu(true);
        } catch (Throwable throwable) {
            Log.e(throwable);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail, menu);
        this.menu = menu;
        // The share item starts hidden and appears only once the app bar is nearly collapsed.
        setShareMenuVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tasks keeps them from running against the binding after the
        // fragment is destroyed.
        handler.removeCallbacks(loadRelatedTask);
        handler.removeCallbacks(hideSnackbarTask);

        mBinding.adBannerViewBottom.onDestroy();
        if(playerDialog != null){
            playerDialog.onDestroy();
        }
    }

    /**
     * Closes the picker, starts playback in the native player with the chosen video item, and logs
     * the click to both Firebase Analytics and Answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativePlayerEventBus(NativePlayerEventBus nativePlayerEventBus) {
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        ActivityHelper.watchWithExoPlayer(this, movix, nativePlayerEventBus.getVideoItem(), mBinding.adBannerViewBottom);

        FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");
        Answers.getInstance().logShare(new ShareEvent()
                .putContentName("Player")
                .putMethod("Click on native player"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuShare) {
            movix.shareMovix(getContext());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the player's last position on movix and writes a fresh MovixSearchRealm through
     * saveOrUpdate, so the stored record holds the latest position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerLastPositionEventBus(PlayerLastPositionEventBus playerLastPositionEventBus) {
        Log.i("LOG >> EvenBus : " + playerLastPositionEventBus);
        movix.setLastPosition(playerLastPositionEventBus.getLastPosition());
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        realmDAO.saveOrUpdate(new MovixSearchRealm(movix));
        realmDAO.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus reportMovixSubmitEventBus) {
        Log.i("LOG >> EvenBus : " + reportMovixSubmitEventBus);
        Toasty.info(getContext(), R.string.msg_after_submitted_report_movix).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the generated dispatcher is what runs downloadMovie on a grant, or the
        // denial and never-ask hooks otherwise.
        DetailFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the status bar translucent over this view, tinted with colorPrimaryDark.
        TranslucentBarManager translucentBarManager = new TranslucentBarManager(this);
        translucentBarManager.transparent(this, view, R.color.colorPrimaryDark);
    }

    /**
     * When offline it shows a no-internet notice; on mobile data while isClickedWatchFirstTime is
     * false it shows the data-cost warning and fetches nothing.
     */
    public void play(Movix movix) {
        if (!ApplicationUtil.isOnline(getContext())) {
            InternetUtil.showNoInternet(getContext());
            return;
        }
        if (!MyApplication.getSettingApp().isClickedWatchFirstTime() && ApplicationUtil.isOnlineMobile(getContext())) {
            new DialogWarningDataCost(getContext()).show();
        } else {
            TaskPlay taskPlay = new TaskPlay(movix.getId());
            // The progress dialog is shown before the request and is dismissed in both onNext and
            // onError.
            dialogProgress.show();
            // The subscription is added to the base class's composite disposable rather than held
            // on its own.
            getCompositeDisposable().add(taskPlay.start(taskPlay.new SimpleObserver() {

                @Override
                public Class<?> clazzResponse() {
                    return ResponsePlay.class;
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("LOG >> onError >> result : " + e);
                    onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
                    dismissProgressDialog();
                }

                @Override
                public void onNext(Response response) {
                    Log.i("LOG >> onNext >> result : " + response);
                    dismissProgressDialog();
                    // getResponseObject holds the body parsed as the class returned by
                    // clazzResponse, so it is cast to ResponsePlay here.
                    if (response.isSuccessful() && getResponseObject() != null) {
                        Play play = ((ResponsePlay) getResponseObject()).getResult();
                        MovixUrlConfig movixUrlConfig = play.getMovixUrlConfig();
                        // A URL config and a script replace the values in Config only when the
                        // play result carries them; the whole Config is then cached before the
                        // result is handled.
                        if (movixUrlConfig != null) {
                            Config.getInstance().setMovixUrlConfig(movixUrlConfig);
                        }
                        ScriptWebView script = play.getScript();
                        if (script != null) {
                            Config.getInstance().setScript(script);
                        }

                        Config.saveToCache();
                        onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.SUCCESS, play));
                    } else {
                        onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
                    }
                }
            }));
        }
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void scrollToTop() {
        // fullScroll and scrollTo(0, 0) both move the scroll view to its top edge.
        mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
        mBinding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void setupUI() {
        // A null movix means onCreate found no record and the activity is already finishing.
        if (movix == null) return;
        Log.i(movix.toPrettyJson());
        // A new picker is built on each setup run and holds the current movix and the bottom
        // banner.
        playerDialog = new DialogSelectPlayer(this, movix, mBinding.adBannerViewBottom);
        // Built once here with an indefinite duration; downloadMovie shows it and hideSnackbarTask
        // dismisses it, and its action opens the downloads screen.
        snackbar = Snacky.builder()
                .setView(mBinding.getRoot())
                .info()
                .setText(R.string.downloading)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.view, v -> {
                    ActivityHelper.openDownload(DetailFragment.this.getContext());
                });

        movix.executeImageViewPosterImages(mBinding.poster, R.dimen.movix_height_small);
        // The blurred background is set only when the poster bitmap is already in Fresco's cache;
        // otherwise the blur view is left unchanged.
        Bitmap bitmap = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
        if (bitmap != null) {
            Bitmap blurImage = BlurKit.getInstance().blur(bitmap, 25);
            if (blurImage != null) {
                mBinding.blurImage.setImageBitmap(blurImage);
            }
        }

        // The quality badge is shown only for a non-empty quality and removed from the layout
        // otherwise.
        if (!TextUtils.isEmpty(movix.getQuality())) {
            mBinding.quality.setText(movix.getQuality());
            mBinding.quality.setVisibility(View.VISIBLE);
        } else {
            mBinding.quality.setVisibility(View.GONE);
        }
        mBinding.title.setText(movix.getTitleWithYearInHtml());
        mBinding.detail.setupUI(movix);
        mBinding.trailer.setupUI(this, movix, trailerCallback);
        mBinding.actionButtons.setupUI(this, movix, mBinding.adBannerViewBottom);

        mBinding.back.setOnClickListener(v -> getActivity().onBackPressed());
        // The play button, the title and the floating button all start the same play flow.
        mBinding.play.setOnClickListener(v -> play(movix));
        mBinding.title.setOnClickListener(v -> play(movix));
        mBinding.floatActionPlay.setOnClickListener(v -> play(movix));
        // The poster preview opens only when TMDb returned posters; before that the tap does
        // nothing.
        mBinding.cardPoster.setOnClickListener(v -> {
            if (movie != null && movie.images != null && movie.images.posters != null && movie.images.posters.size() > 0) {
                PreviewImageActivity.start(getContext(), movix, movie.images.posters, "POSTER");
            }
        });

        // Removing before posting means repeated setupUI runs load the related lists once, 1
        // second after the last run.
        handler.removeCallbacks(loadRelatedTask);
        handler.postDelayed(loadRelatedTask, 1000);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_detail;
    }

    /**
     * Checks run in order: online, already downloaded, enough space. An existing file shows a
     * message on the picker if it is open, else on the activity; with enough space the download
     * service starts; otherwise a not-enough-space snackbar is shown.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void downloadMovie(FilePlayer filePlayer) {
        Log.i("LOG >> downloadMovie " + filePlayer);
        if (ApplicationUtil.isOnline(getContext())) {
            if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
                if (playerDialog != null && playerDialog.isShowing()) {
                    DownloadMovixUtil.showSnackbarMsg(playerDialog.getBinding().getRoot(), R.string.already_downloaded);
                } else {
                    DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.already_downloaded);
                }
                // The attribute name itself includes the resolution label, so each resolution is
                // logged as a separate attribute.
                Answers.getInstance().logCustom(new CustomEvent("Downloading").putCustomAttribute("Video already download " + filePlayer.getLabelResolution(), filePlayer.getLabelResolution()));
            } else if (DropPlayUtil.isSpaceAvailable(filePlayer)) {
                // The picker closes and the snackbar shows only when DownloadService.start reports
                // that the download began.
                if (DownloadService.start(getContext(), filePlayer)) {
                    if (playerDialog != null && playerDialog.isShowing()) {
                        playerDialog.dismiss();
                    }
                    // Re-posting restarts the 4-second timer, so the snackbar stays for 4 seconds
                    // after the latest download starts.
                    handler.removeCallbacks(hideSnackbarTask);
                    handler.postDelayed(hideSnackbarTask, 4000);
                    if (snackbar != null) {
                        snackbar.show();
                    }
                }
            } else {
                // The not-enough-space snackbar is attached to the picker and appears only while
                // the picker is showing; otherwise nothing is shown.
                if (playerDialog != null && playerDialog.isShowing()) {
                    Snackbar storageSnackbar = Snacky.builder()
                            .setView(playerDialog.getBinding().getRoot())
                            .info()
                            .setText(R.string.not_enough_space)
                            .setDuration(Snackbar.LENGTH_LONG);
                    // The Check action is added only when some activity handles the internal
                    // storage settings intent, so tapping it always has somewhere to go.
                    if (ApplicationUtil.checkIntentHandleByActivity(getContext(), Settings.ACTION_INTERNAL_STORAGE_SETTINGS)) {
                        storageSnackbar.setAction(R.string.check, v -> {
                            ApplicationUtil.openInternalStorageSetting(getContext());
                        });
                    }
                    storageSnackbar.show();
                    Answers.getInstance().logCustom(new CustomEvent("Downloading").putCustomAttribute("Storage is not enough", filePlayer.getLabelResolution()));
                }
            }
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }
}
