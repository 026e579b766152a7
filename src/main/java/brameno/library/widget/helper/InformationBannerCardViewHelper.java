/*
 * Shows a dismissible information banner card built from the cached target message, and routes
 * taps on it to a browser or to event-bus subscribers. Construction inflates the layout and calls
 * refreshUI. That method reads the cache through TargetMessageDAO, fills in the title, text,
 * colours and image, and shows the card only when the message is activated and its banner has a
 * title. Tapping the card or its action text runs the banner action and, while dismissAfterClick
 * is true, clears the banner from the cache and hides the card. The close button clears and hides
 * without running the action. Any exception during a refresh is reported and hides the card.
 */
package brameno.library.widget.helper;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.fabric.legacy.MyCrashlytics;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import javax.annotation.Nullable;

import brameno.library.dao.TargetMessageDAO;
import brameno.library.databinding.LayoutInformationBannerBinding;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.network.model.TargetMessage;
import brameno.library.utils.ColorUtils;
import brameno.library.utils.FrescoUtil;
import brameno.library.utils.Log;
import brameno.library.widget.MyCardView;

import org.greenrobot.eventbus.EventBus;

public class InformationBannerCardViewHelper extends MyCardView {
    /**
     * Generated binding for the banner layout, assigned once in initView before refreshUI first
     * reads its views.
     */
    private LayoutInformationBannerBinding binding;
    /**
     * When true, a tap that runs the banner action also removes the banner from the cache and
     * hides the card; the data-binding adapter at the end can set it to false.
     */
    private boolean dismissAfterClick = true;

    public InformationBannerCardViewHelper(@NonNull Context context) {
        super(context);
        initView();
    }

    public InformationBannerCardViewHelper(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InformationBannerCardViewHelper(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the layout params come from the addView call below.
        binding = LayoutInformationBannerBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // Index 0 puts the banner first among the card's children, sized to fill the whole card.
        addView(binding.getRoot(), 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Populating right away means a new card is already shown or hidden according to the
        // current cache.
        refreshUI();
    }

    /**
     * Only the action types url and app do anything; a null banner or any other type is ignored.
     */
    private void handleBannerAction(TargetInformationBanner banner) {
        if (banner != null) {
            switch (banner.getActionType()) {
                case "url":
                    if (!TextUtils.isEmpty(banner.getItem())) {
                        String url = banner.getItem();
                        if (!url.contains("http")) {
                            url = "http://" + url;
                        }
                        Uri webpage = Uri.parse(url);
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                        getContext().startActivity(myIntent);
                    }
                    break;
                case "app":
                    // Hands the banner to whatever subscribers are registered on the default
                    // EventBus; this view does no in-app navigation itself.
                    EventBus.getDefault().post(new TargetMessageClickEventBus(banner));

                    break;
            }
        }
    }

    /**
     * Public so callers can run it again after the cache changes; each call replaces the listeners
     * set by the previous call.
     */
    public void refreshUI() {
        if (isInEditMode()) return;
        TargetMessage dataTargetMessageCache = TargetMessageDAO.getDataTargetMessageCache(getContext());
        try {
            if (dataTargetMessageCache != null && dataTargetMessageCache.getInformationBanner() != null && !TextUtils.isEmpty(dataTargetMessageCache.getInformationBanner().getTitle()) && dataTargetMessageCache.isActivated()) {
                TargetInformationBanner banner = dataTargetMessageCache.getInformationBanner();

                OnClickListener bannerClickListener = v -> {
                    // Reads the cache again at tap time instead of using the copy captured by this
                    // refresh, so the action follows whatever banner is currently stored.
                    TargetMessage targetMessage = TargetMessageDAO.getDataTargetMessageCache(getContext());
                    // A cache cleared since the refresh has no banner left to act on.
                    if (targetMessage == null) {
                        setVisibility(View.GONE);
                        return;
                    }
                    handleBannerAction(targetMessage.getInformationBanner());
                    if (dismissAfterClick) {
                        // Saving the message with a null banner makes any later refreshUI reading
                        // this cache keep the card hidden.
                        targetMessage.setInformationBanner(null);
                        TargetMessageDAO.saveDataTargetMessageCache(getContext(), targetMessage);
                        setVisibility(View.GONE);
                    }
                    FirebaseAnalyticsUtil.logEvent("Home screen", "Click", "Click On Open Information Banner");

                };
                binding.btnClose.setOnClickListener(view -> {
                    Log.i("LOG >> btnClose >> ");
                    // Unlike the tap listener, this writes back the message object captured when
                    // refreshUI ran.
                    dataTargetMessageCache.setInformationBanner(null);
                    TargetMessageDAO.saveDataTargetMessageCache(getContext(), dataTargetMessageCache);
                    setVisibility(View.GONE);
                    FirebaseAnalyticsUtil.logEvent("Home screen", "Click", "Click On Close Information Banner");

                });

                binding.txtLearnMore.setOnClickListener(bannerClickListener);
                setOnClickListener(bannerClickListener);

                // Color.parseColor throws IllegalArgumentException on an unparseable string; that
                // exception reaches the catch below, which hides the card.
                binding.getRoot().setBackgroundColor(Color.parseColor(ColorUtils.getColor(banner.getBackgroundColor(), TargetInformationBanner.DEFAULT_BACKGROUND_COLOR)));
                if (!TextUtils.isEmpty(banner.getPictureUrl())) {
                    binding.image.setVisibility(View.VISIBLE);
                    // The Fresco fetch only decides visibility: on success the image view is given
                    // the URL to display, and on failure it is hidden.
                    FrescoUtil.loadImage(Uri.parse(banner.getPictureUrl()), new BaseBitmapDataSubscriber() {
                        @Override
                        protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                            binding.image.setImageURI(banner.getPictureUrl());
                        }

                        @Override
                        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                            binding.image.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.image.setVisibility(View.GONE);
                }
                binding.txtDescription.setText(banner.getMessage());
                // One colour is applied to both title and description, and only when the banner
                // supplies it; otherwise the layout's own colours stay.
                if (!TextUtils.isEmpty(banner.getFontColor())) {
                    int fontColor = Color.parseColor(ColorUtils.getColor(banner.getFontColor(), TargetInformationBanner.DEFAULT_FONT_COLOR));
                    binding.txtDescription.setTextColor(fontColor);
                    binding.txtTitle.setTextColor(fontColor);
                }
                if (!TextUtils.isEmpty(banner.getTitle())) {
                    binding.txtTitle.setText(banner.getTitle());
                    binding.txtTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.txtTitle.setVisibility(View.GONE);
                }
                // The action text also carries the tap listener, so hiding it leaves the card body
                // as the only tap target.
                if (!TextUtils.isEmpty(banner.getActionText())) {
                    binding.txtLearnMore.setText(banner.getActionText());

                    if (!TextUtils.isEmpty(banner.getActionTextColor())) {
                        int actionFontColor = Color.parseColor(ColorUtils.getColor(banner.getActionTextColor(), TargetInformationBanner.DEFAULT_ACTION_FONT_COLOR));
                        binding.txtLearnMore.setTextColor(actionFontColor);
                        binding.txtLearnMore.setStrokeColor(ColorStateList.valueOf(actionFontColor));
                    }
                    binding.txtLearnMore.setVisibility(View.VISIBLE);
                } else {
                    binding.txtLearnMore.setVisibility(View.GONE);
                }
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // The cached message is attached as JSON so the data that broke rendering can be
            // inspected; the leading exception message may read null.
            String message = e.getMessage() + "\n\n" + (dataTargetMessageCache != null ? dataTargetMessageCache.toPrettyJson() : "");
            MyCrashlytics.logException(new Throwable(message));
            setVisibility(View.GONE);

        }
    }

    public void setDismissAfterClick(boolean dismissAfterClick) {
        this.dismissAfterClick = dismissAfterClick;
    }

    /**
     * Exposes the flag to data-binding layouts as the brameno_dismissAfterClick attribute.
     */
    @BindingAdapter("brameno_dismissAfterClick")
    public static void setDismissAfterClick(InformationBannerCardViewHelper view, boolean dismissAfterClick) {
        view.setDismissAfterClick(dismissAfterClick);
    }

}
