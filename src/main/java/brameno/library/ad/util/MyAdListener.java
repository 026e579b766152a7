package brameno.library.ad.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import brameno.library.utils.Log;

/**
 * Shared listener for the ads of one place. It remembers which networks failed (so the owner can
 * fall back to the next configured priority that has not), which network loaded last, and the
 * last event. Every event is also passed on to an optional second listener.
 */
public class MyAdListener {

    /**
     * Networks that failed; a network absent here has not failed.
     */
    private final Map<String, Boolean> failedAdType = new HashMap<>();
    /**
     * Compared in failed(), so only a failure of the network that loaded clears adLoaded.
     */
    private String adType = "";
    private AdState adState = AdState.UNKNOWN;
    private boolean adLoaded = false;
    private MyAdListener newAdListener = null;

    public void adLoaded(Context context, String type) {
        Log.i("[adLoaded] " + type);
        // Overwritten on every load: the network that loaded last wins.
        adType = type;
        adLoaded = true;
        adState = AdState.LOADED;
        if (newAdListener != null) newAdListener.adLoaded(context, type);
    }

    public void clicked(Context context, String type, AdConstant.AdCategory category) {
        Log.i("[clicked] " + type + " " + category);
        adState = AdState.CLICKED;
        if (newAdListener != null) newAdListener.clicked(context, type, category);
    }

    public void closed(Context context, String type, AdConstant.AdCategory category) {
        Log.i("[closed] " + type + " " + category);
        adState = AdState.CLOSED;
        if (newAdListener != null) newAdListener.closed(context, type, category);
    }

    /**
     * Records the network as failed. An earlier load of the same network is no longer current.
     */
    public void failed(Context context, String type) {
        // Nothing in this class removes an entry, so a network stays failed for this listener's
        // lifetime; repeated failures change nothing.
        failedAdType.put(type, true);
        Log.i("[failed] " + type + " failed networks : " + failedAdType.keySet());
        // A null type is still recorded in the map, but it never matches adType.
        if (type != null && type.equals(adType)) {
            adLoaded = false;
        }
        adState = AdState.FAILED;
        // The second listener keeps its own failed map and state.
        if (newAdListener != null) newAdListener.failed(context, type);
    }

    /**
     * Package-private: requests start through BaseAd.
     */
    void loading() {
        adState = AdState.LOADING;
    }

    public AdState getAdState() {
        return adState;
    }

    /**
     * Network that loaded last, or "" while none has.
     */
    public String getAdType() {
        return adType;
    }

    /**
     * Returns the live map, so a change made through it changes which networks count as failed.
     */
    public Map<String, Boolean> getFailedAdType() {
        return failedAdType;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    public void setNewAdListener(MyAdListener newAdListener) {
        this.newAdListener = newAdListener;
    }
}
