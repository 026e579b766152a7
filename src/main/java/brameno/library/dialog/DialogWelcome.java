/*
 * Shows a one-time welcome dialog with the welcome description. checkToShow shows it only for a
 * welcome with a non-empty description that settings mark as not yet shown. Dismissing sets the
 * shown flag and saves it, so later checks skip the dialog.
 */
package brameno.library.dialog;

import android.content.Context;
import android.text.TextUtils;

import javax.annotation.Nonnull;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogWelcomeBinding;
import brameno.library.model.SettingApp;
import brameno.library.model.Welcome;
import brameno.library.utils.Log;

public class DialogWelcome extends BaseMaterialDialogBindView<DialogWelcomeBinding> {
    private Welcome welcome;

    public DialogWelcome(@Nonnull Context context, @Nonnull Welcome welcome) {
        super(context);
        this.welcome = welcome;
        initUI();
    }

    public static void checkToShow(final Context context, Welcome welcome) {
        final SettingApp settingApp = MyApplication.getSettingApp();

        // A null welcome, an empty description, or the flag already set means nothing is shown.
        if (welcome != null && !TextUtils.isEmpty(welcome.getDescription()) && !settingApp.isShownWelcome())
            new DialogWelcome(context, welcome).show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_welcome;
    }

    @Override
    protected void initBuilder() {
        // The flag is set on dismiss rather than on show, so a dialog that never gets dismissed
        // will appear again.
        setOnDismissListener(di -> {
            Log.i(di);
            SettingApp settingApp = MyApplication.getSettingApp();
            settingApp.setShownWelcome(true);
            // Saving here is what makes the flag persist between runs.
            settingApp.saveToCache(context);
        });
    }

    @Override
    public void initUI() {
        mBinding.description.setTextHtml(welcome.getDescription());
    }
}
