package brameno.library.ad.controller;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.AdMob;
import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.Log;

/**
 * Loads a rewarded video from the configured priority when video ads are enabled, and shows the
 * loaded one on showAd. A closed video is replaced by a fresh load from the same network.
 */
public class RewardVideoController extends BaseAdController {

    /**
     * Tag reported with every click and close of this controller.
     */
    private static final AdConstant.AdCategory CATEGORY = AdConstant.AdCategory.RewardedVideo;

    private RewardedAd admobRewardedAd = null;
    private RewardedVideoAd facebookRewardedVideoAd = null;

    public RewardVideoController(BaseFragmentActivity baseFragmentActivity) {
        super(baseFragmentActivity);
        // With video ads off nothing loads; the listener's ad type then stays "", and showAd
        // matches no case.
        if (AdConfigure.getInstance().isShowAdTypeVideo()) {
            checkPriorityToShowAd();
        }
    }

    @Override
    protected void initAdMob() {
        AdMob admob = AdConfigure.getInstance().getAdmob();
        // An id shorter than 10 characters counts as missing and is reported as failed, so the
        // next priority is tried.
        if (admob == null || admob.getRewardedVideoId() == null || admob.getRewardedVideoId().length() < 10) {
            adListener.failed(context, "admob");
            return;
        }
        // A new RewardedAd is made for each load.
        admobRewardedAd = new RewardedAd(context, admob.getRewardedVideoId());
        admobRewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Records "admob" as the ad type, which selects the AdMob branch in showAd.
                adListener.adLoaded(context, "admob");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                Log.i("[onRewardedAdFailedToLoad]" + errorCode);
                adListener.failed(context, "admob");
            }
        });
    }

    @Override
    protected void initFacebook() {
        Facebook facebook = AdConfigure.getInstance().getFacebook();
        if (facebook == null || facebook.getRewardedVideoId() == null || facebook.getRewardedVideoId().length() < 10) {
            adListener.failed(context, "facebook");
            return;
        }
        facebookRewardedVideoAd = new RewardedVideoAd(context, facebook.getRewardedVideoId());
        // The listener is set before loadAd so that the load result is not missed.
        facebookRewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("[onError]" + adError.getErrorMessage());
                adListener.failed(context, "facebook");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adListener.adLoaded(context, "facebook");
            }

            @Override
            public void onAdClicked(Ad ad) {
                adListener.clicked(context, "facebook", CATEGORY);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.i("[onLoggingImpression]");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.i("[onRewardedVideoCompleted]");
            }

            @Override
            public void onRewardedVideoClosed() {
                adListener.closed(context, "facebook", CATEGORY);
                // Loads the same object again, so the next showAd has a video ready.
                facebookRewardedVideoAd.loadAd();
            }
        });
        facebookRewardedVideoAd.loadAd();
    }

    /**
     * No rewarded video on this network: reported as failed so the next priority is tried.
     */
    @Override
    protected void initInMobi() {
        adListener.failed(context, "inmobi");
    }

    @Override
    protected void initStartApp() {
        adListener.failed(context, "startapp");
    }

    @Override
    public void onDestroy() {
        if (facebookRewardedVideoAd != null) facebookRewardedVideoAd.destroy();
    }

    /**
     * Rewarded ads of both SDKs keep no state tied to the activity's pause.
     */
    @Override
    public void onPause() {
        Log.i("[onPause] adState : " + getAdState());
    }

    @Override
    public void onResume() {
        Log.i("[onResume] adState : " + getAdState());
    }

    @Override
    public void showAd() {
        // This is the network that loaded last; before any load it is "" and nothing is shown.
        switch (adListener.getAdType()) {
            case "admob":
                // A call before loading finishes shows nothing and does not wait.
                if (admobRewardedAd != null && admobRewardedAd.isLoaded()) {
                    admobRewardedAd.show(baseFragmentActivity, new RewardedAdCallback() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.i("[onUserEarnedReward]" + rewardItem.getAmount());
                        }

                        @Override
                        public void onRewardedAdClosed() {
                            adListener.closed(context, "admob", CATEGORY);
                            // A RewardedAd shows once; the next one is a new object.
                            initAdMob();
                        }
                    });
                }
                break;
            case "facebook":
                if (facebookRewardedVideoAd != null && facebookRewardedVideoAd.isAdLoaded()) {
                    facebookRewardedVideoAd.show();
                }
                break;
        }
    }
}
