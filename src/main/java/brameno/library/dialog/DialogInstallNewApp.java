/*
 * Promotes an app or other action described by an InstallNewApp model. It shows an image, title
 * and description, plus an action button that runs the model's doAction. Locked content also shows
 * a close button that finishes the host activity. checkInstallNewApp shows the dialog only for a
 * non-null, activated model.
 */
package brameno.library.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogInstallNewAppBinding;
import brameno.library.model.InstallNewApp;
import brameno.library.utils.ApplicationUtil;

public class DialogInstallNewApp extends BaseMaterialDialogBindView<DialogInstallNewAppBinding> {
    private InstallNewApp installNewApp;

    public DialogInstallNewApp(@NonNull Context context, @NonNull InstallNewApp installNewApp) {
        // installNewApp must be non-null, since it is read here before the field is set;
        // isLockedContent becomes the base class's fourth argument.
        super(context, null, true, installNewApp.isLockedContent());
        this.setInstallNewApp(installNewApp);
        initUI();
    }

    public static void checkInstallNewApp(Context context, InstallNewApp installNewApp) {
        // A null or inactive model shows nothing.
        if (installNewApp != null && installNewApp.isActivated()) {
            new DialogInstallNewApp(context, installNewApp).show();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_install_new_app;
    }

    @Override
    protected void initBuilder() {
        // Taps outside the dialog do not cancel it.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        mBinding.image.setImageURI(installNewApp.getImage());
        mBinding.title.setText(installNewApp.getTitle());
        mBinding.description.setText(installNewApp.getDescription());
        // close button
        mBinding.btnClose.setVisibility(installNewApp.isLockedContent() ? View.VISIBLE : View.GONE);
        // Finishes the whole host activity, not just the dialog; context must be an Activity or
        // the cast throws.
        mBinding.btnClose.setOnClickListener(view -> ((Activity) context).finish());
        // action button
        mBinding.action.setText(installNewApp.getActionText());
        mBinding.action.setOnClickListener(view -> installNewApp.doAction(context));

        // For action type "app" whose package (getItem) is already installed, only the label
        // changes to the open string; the click still runs doAction.
        if ("app".equals(installNewApp.getActionType()) && ApplicationUtil.isInstalledPackage(context, installNewApp.getItem())) {
            mBinding.action.setText(R.string.open);
        }
    }

    public void setInstallNewApp(InstallNewApp installNewApp) {
        this.installNewApp = installNewApp;
    }
}
