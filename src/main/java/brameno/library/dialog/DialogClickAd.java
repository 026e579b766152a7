/*
 * Shows a sponsored dialog with the configured force-click message. When AdConfigure enables ads
 * in dialogs, it also puts a big banner ad in layoutAd. The close button logs an analytics event.
 * Dismissing the dialog destroys the banner controller if one was created.
 */
package brameno.library.dialog;

import android.app.Activity;
import android.content.Context;

import brameno.library.R;
import brameno.library.ad.controller.BigBannerController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogAdBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class DialogClickAd extends BaseMaterialDialogBindView<DialogAdBinding> {
    /**
     * Stays null when ads in dialogs are off, which is why the dismiss listener checks it.
     */
    private BigBannerController bigBannerController = null;

    public DialogClickAd(final Context context) {
        super(context, context.getString(R.string.sponsored), true);
        // Called after super(...) because it reads mBinding, dialog and context from the base
        // class.
        initUI();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_ad;
    }

    @Override
    protected void initBuilder() {
        builder.positiveText(R.string.close);
        builder.onPositive((dialog, which) -> FirebaseAnalyticsUtil.logEvent("Dialog sponsored", "Click", "Click on 'Close'"));
    }

    @Override
    public void initUI() {
        // context is cast to Activity, so a non-Activity context throws ClassCastException here.
        FirebaseAnalyticsUtil.logScreenView((Activity) context, "Dialog sponsored");

        mBinding.txtDesc.setText(AdConfigure.getInstance().getMessageForceClick());
        if (AdConfigure.getInstance().isShowAdInDialog())
            bigBannerController = new BigBannerController(context, mBinding.layoutAd, dialog);

        dialog.setOnDismissListener(dialog -> {
            if (bigBannerController != null)
                bigBannerController.onDestroy();
        });
    }
}
