/*
 * Shows a sponsored dialog with the configured force-click message. When ads in dialogs are
 * enabled, it loads an ad into adBannerView through AdPlaceUtil for the given ad places. Closing
 * logs an analytics event, and every dismiss destroys the banner view.
 */
package brameno.library.dialog;

import android.app.Activity;
import android.content.Context;

import javax.annotation.Nonnull;

import brameno.library.R;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.AdPlaces;
import brameno.library.ad.util.AdPlaceUtil;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogAdV2Binding;
import brameno.library.firebase.FirebaseAnalyticsUtil;

import lombok.NonNull;
import lombok.Setter;

public class DialogClickAdV2 extends BaseMaterialDialogBindView<DialogAdV2Binding> {
    /**
     * Lombok generates setAdPlaces, which the constructor uses before initUI so adPlaces is set
     * when the ad loads.
     */
    @Setter
    private AdPlaces adPlaces;

    public DialogClickAdV2(@Nonnull Context context, @NonNull AdPlaces adPlaces) {
        super(context, context.getString(R.string.sponsored), true);
        this.setAdPlaces(adPlaces);
        initUI();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_ad_v2;
    }

    @Override
    protected void initBuilder() {
        builder.positiveText(R.string.close);
        builder.onPositive((dialog, which) -> FirebaseAnalyticsUtil.logEvent("Dialog sponsored", "Click", "Click on 'Close'"));
    }

    @Override
    public void initUI() {
        // Analytics
        FirebaseAnalyticsUtil.logScreenView((Activity) context, "Dialog sponsored");

        // UI
        mBinding.txtDesc.setText(AdConfigure.getInstance().getMessageForceClick());
        if (AdConfigure.getInstance().isShowAdInDialog())
            AdPlaceUtil.loadAdInDialog(mBinding.adBannerView, adPlaces);

        // Destroys the banner view on every dismiss, even if no ad was loaded.
        dialog.setOnDismissListener(dialog -> mBinding.adBannerView.onDestroy());
    }
}
