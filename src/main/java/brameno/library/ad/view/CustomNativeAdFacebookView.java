package brameno.library.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import brameno.library.R;
import brameno.library.ad.model.AdConfigure;
import brameno.library.utils.Log;

/**
 * Requests one Facebook native ad and inflates it into a caller-given layout. The view stays
 * hidden until an ad is rendered.
 */
public class CustomNativeAdFacebookView extends NativeAdLayout {

    private NativeAd nativeAd;

    public CustomNativeAdFacebookView(@NonNull Context context) {
        super(context);
        hideInitially();
    }

    public CustomNativeAdFacebookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        hideInitially();
    }

    public CustomNativeAdFacebookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideInitially();
    }

    /**
     * The layout must contain every id looked up below. A missing id gives null, and the first
     * call on that view throws.
     */
    private void renderAd(NativeAd ad, @LayoutRes int layoutId) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflate the Ad view from the given layout.
        View adView = inflater.inflate(layoutId, this, false);
        // An ad shown before is replaced, so only the new ad's views are in this container.
        removeAllViews();
        addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // Takes this NativeAdLayout as the ad's container.
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), ad, this);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button react to clicks. Media and icon are passed
        // to the SDK separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

        // Shown only after the views are registered for interaction.
        setVisibility(VISIBLE);
    }

    private void hideInitially() {
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    /**
     * Each call replaces nativeAd, so callbacks from an older request are dropped in onAdLoaded.
     * Errors are only logged, and the view stays hidden.
     */
    public void loadAd(@NonNull AdConfigure conf, @LayoutRes int layoutId) {
        // Create a native ad request; the previous one is destroyed first.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(getContext(), conf.getFacebook().getNativeId());

        // Set a listener to get notified when the ad was loaded.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.i(ad);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i(adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i(ad);

                // Ignores any ad that is not the current request.
                if ((nativeAd == null) || (nativeAd != ad)) {
                    return;
                }

                // Inflate Native Ad into Container
                renderAd(nativeAd, layoutId);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.i(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.i(ad);
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }
}
