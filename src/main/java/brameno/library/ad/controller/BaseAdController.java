/*
 * Holds the shared state and the network-fallback logic for ad controllers, leaving per-network
 * setup to subclasses through four init hooks. A subclass constructor calls checkPriorityToShowAd,
 * which builds the first-priority network's ad with the shared adListener. When an ad loads, the
 * listener can show it once on request and also shows the optional dialog. When an ad fails, the
 * listener walks the configured priority list and starts the first network not yet recorded as
 * failed. Load state and ad state are read through this same listener, so every network a
 * controller creates reports into one place.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.AdState;
import brameno.library.ad.util.MyAdListener;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.Log;

public abstract class BaseAdController {

    protected MaterialDialog dialog = null;
    protected BaseFragmentActivity baseFragmentActivity = null;
    protected Context context = null;

    /**
     * One-shot flag. When it is set, the next successful load calls showAd and clears the flag, so
     * later loads do not show the ad automatically.
     */
    private boolean forceShowAd = false;

    /**
     * A single listener is handed to every network wrapper the controller creates. Its overrides
     * add the controller's reactions, and the super calls keep MyAdListener's own handling.
     */
    protected MyAdListener adListener = new MyAdListener() {
        @Override
        public void adLoaded(Context context, String type) {
            super.adLoaded(context, type);
            if (forceShowAd) {
                forceShowAd = false;
                showAd();
            }
            // Here context is the callback's argument, not the controller field, so the dialog
            // shows only when the reporting ad passed a context.
            if (dialog != null && context != null) {
                dialog.show();
            }
        }

        @Override
        public void clicked(Context context, String type, AdConstant.AdCategory category) {
            super.clicked(context, type, category);
            // Clicking an ad closes the dialog that the load opened.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void failed(Context context, String type) {
            super.failed(context, type);
            // Fall back to the next configured ad network that has not failed yet
            List<String> priorities = AdConfigure.getInstance().getPriorities();
            // Walks the networks in configured order, starts the first one whose getFailedAdType()
            // entry is null, then stops. For example, with priorities [facebook, admob] and only
            // facebook recorded, initAdMob runs. Unrecognised names are skipped, and a null or
            // empty list starts nothing. A wrapper that fails inside its constructor re-enters
            // this method before the break.
            if (priorities != null && priorities.size() > 0) {
                for (String adType : priorities) {
                    Log.i("Check next priority : " + adType);
                    if (getFailedAdType().get(adType) == null) {
                        if (adType.equals("facebook")) {
                            initFacebook();
                            break;
                        } else if (adType.equals("admob")) {
                            initAdMob();
                            break;
                        } else if (adType.equals("inmobi")) {
                            initInMobi();
                            break;
                        } else if (adType.equals("startapp")) {
                            initStartApp();
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Delegates with a null dialog, so no dialog is shown or dismissed.
     */
    public BaseAdController(Context context) {
        this(context, null);
    }

    /**
     * Uses the activity both as the context and as the activity the interstitial wrappers receive.
     */
    public BaseAdController(BaseFragmentActivity baseFragmentActivity) {
        setContext(baseFragmentActivity);
        setBaseFragmentActivity(baseFragmentActivity);
    }

    public BaseAdController(Context context, @Nullable MaterialDialog dialog) {
        setContext(context);
        setDialog(dialog);
    }

    protected abstract void initAdMob();

    protected abstract void initFacebook();

    protected abstract void initInMobi();

    protected abstract void initStartApp();

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void showAd();

    /**
     * Starts only the first network; later ones are reached through the listener's failed
     * callback. An empty first priority defaults to Facebook, and any other name, startapp
     * included, starts nothing.
     */
    protected void checkPriorityToShowAd() {
        String firstPriority = AdConfigure.getInstance().getFirstPriority();
        if (!TextUtils.isEmpty(firstPriority)) {
            switch (firstPriority) {
                case "admob":
                    initAdMob();
                    break;
                case "facebook":
                    initFacebook();
                    break;
                case "inmobi":
                    initInMobi();
                    break;
            }
        } else {
            initFacebook();
        }
    }

    /**
     * Returns UNKNOWN when there is no listener, and otherwise the state the shared listener
     * tracks.
     */
    public AdState getAdState() {
        if (adListener == null) return AdState.UNKNOWN;
        return adListener.getAdState();
    }

    public boolean isAdLoaded() {
        return adListener.isAdLoaded();
    }

    public void setAdLoaded(boolean adLoaded) {
        adListener.setAdLoaded(adLoaded);
    }

    public void setBaseFragmentActivity(BaseFragmentActivity baseFragmentActivity) {
        this.baseFragmentActivity = baseFragmentActivity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public void setForceShowAd(boolean forceShowAd) {
        this.forceShowAd = forceShowAd;
    }

    /**
     * Forwards the new listener into the existing one instead of replacing the field, so the
     * fallback, forced-show and dialog handling above stay attached.
     */
    public void setNewAdListener(MyAdListener adListener) {
        if (this.adListener != null) {
            this.adListener.setNewAdListener(adListener);
        }
    }
}
