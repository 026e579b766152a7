package brameno.library.ad.util;

/**
 * One ad unit of one network. Every event it gets from its SDK goes to adListener, tagged with
 * adType (the network name) and adCategory.
 */
public abstract class BaseAd {

    protected final String adType;
    protected final AdConstant.AdCategory adCategory;
    /**
     * Shared with the owner, so a failure of this ad counts toward its fallback to the next
     * network.
     */
    protected final MyAdListener adListener;

    public BaseAd(String adType, AdConstant.AdCategory adCategory, MyAdListener adListener) {
        this.adType = adType;
        this.adCategory = adCategory;
        this.adListener = adListener;
    }

    /**
     * Marks a new request on the listener; subclasses then start their SDK load.
     */
    public void requestNewAd() {
        // The state is set before the SDK call, so a failure reported during that call ends as
        // FAILED.
        adListener.loading();
    }
}
