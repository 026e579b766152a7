package brameno.library.ad.admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import brameno.library.R;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.AdMob;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

/**
 * An AdMob native ad shown through a template layout (gnt_template_*). The template holds a
 * UnifiedNativeAdView with id native_ad_view; inside it the views primary (headline), secondary
 * (advertiser), body, cta, icon and media_view are filled when the template has them.
 */
public class AdMobNativeTemplate extends BaseAd {
    private FrameLayout layoutAd = null;
    /**
     * The ad on screen. It is destroyed when a newer one replaces it or in onDestroy.
     */
    private UnifiedNativeAd nativeAd = null;

    public AdMobNativeTemplate(MyAdListener adListener, FrameLayout layoutAd, @LayoutRes int templateRes) {
        super("admob", AdConstant.AdCategory.Native, adListener);

        final Context context = layoutAd.getContext();
        AdMob admob = AdConfigure.getInstance().getAdmob();
        Log.i("[AdMobNativeTemplate]" + admob);
        if (admob == null || admob.getNativeId() == null || admob.getNativeId().length() < 10) {
            adListener.failed(context, adType);
            return;
        }
        // Set only after the id check. onDestroy clears it again, which makes late ads get
        // dropped.
        this.layoutAd = layoutAd;

        AdLoader adLoader = new AdLoader.Builder(context, admob.getNativeId())
                .forUnifiedNativeAd(ad -> {
                    Log.i("[onUnifiedNativeAdLoaded]");
                    // A late ad after onDestroy is dropped.
                    if (this.layoutAd == null) {
                        ad.destroy();
                        return;
                    }
                    // The previous ad is destroyed before it is replaced.
                    if (nativeAd != null) nativeAd.destroy();
                    nativeAd = ad;
                    render(context, templateRes, ad);
                    adListener.adLoaded(context, adType);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.i("[onAdFailedToLoad]" + errorCode);
                        // Uses the constructor's container, not the field, so this still works
                        // after onDestroy.
                        layoutAd.setVisibility(View.GONE);
                        adListener.failed(context, adType);
                    }

                    @Override
                    public void onAdClicked() {
                        Log.i("[onAdClicked]");
                        adListener.clicked(context, adType, adCategory);
                    }
                })
                .build();
        // requestNewAd is not overridden here, so only BaseAd's version runs. The ad itself is
        // fetched once, by the next line.
        requestNewAd();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void render(Context context, @LayoutRes int templateRes, UnifiedNativeAd ad) {
        // Inflated with the container for its layout params but not attached; it is added after
        // the views are bound.
        View template = LayoutInflater.from(context).inflate(templateRes, layoutAd, false);
        // The template must contain native_ad_view, since the lookups below use it.
        UnifiedNativeAdView adView = template.findViewById(R.id.native_ad_view);

        TextView headline = adView.findViewById(R.id.primary);
        if (headline != null) {
            headline.setText(ad.getHeadline());
            adView.setHeadlineView(headline);
        }
        TextView advertiser = adView.findViewById(R.id.secondary);
        if (advertiser != null) {
            advertiser.setText(ad.getAdvertiser());
            adView.setAdvertiserView(advertiser);
        }
        TextView body = adView.findViewById(R.id.body);
        if (body != null) {
            body.setText(ad.getBody());
            adView.setBodyView(body);
        }
        TextView callToAction = adView.findViewById(R.id.cta);
        if (callToAction != null) {
            callToAction.setText(ad.getCallToAction());
            adView.setCallToActionView(callToAction);
        }
        ImageView icon = adView.findViewById(R.id.icon);
        if (icon != null) {
            // The ad may have no icon; the view is hidden then.
            if (ad.getIcon() != null) {
                icon.setImageDrawable(ad.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
            adView.setIconView(icon);
        }
        MediaView mediaView = adView.findViewById(R.id.media_view);
        // A media view is registered only if the template has one.
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        // Registers the views above for clicks and impressions.
        adView.setNativeAd(ad);

        // Replaces the template of any earlier ad.
        layoutAd.removeAllViews();
        layoutAd.addView(template);
        layoutAd.setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.GONE);
        }
    }

    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Once null, late ads are destroyed on arrival, and hideAd and showAd do nothing.
        layoutAd = null;
    }

    public void showAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.VISIBLE);
        }
    }
}
