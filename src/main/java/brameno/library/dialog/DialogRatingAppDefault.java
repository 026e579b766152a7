/*
 * Shows a rating prompt with rate, share and optional later buttons. checkRating throttles it with
 * counters kept in the persisted RatingApp settings, and stops for good once clickedAlreadyDone is
 * true. Each click logs Firebase and Answers events. Rate and later also raise RatingApp click
 * counters.
 */
package brameno.library.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.RatingEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.robertsimoes.shareable.Shareable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogRatingDefaultBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RatingApp;
import brameno.library.model.SettingApp;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

public class DialogRatingAppDefault extends BaseMaterialDialogBindView<DialogRatingDefaultBinding> {
    /**
     * Null or empty keeps the layout's own description text.
     */
    private String description = null;
    /**
     * When null, the later button is hidden and its click does nothing.
     */
    private Callback callback;

    public DialogRatingAppDefault(@Nonnull Context context, @Nullable String description, @Nullable Callback callback) {
        super(context);
        this.description = description;
        this.setCallback(callback);
        initUI();
    }

    public static void checkRating(@Nonnull Context context, @Nullable String description, @Nullable Callback callback) {
        final SettingApp settingApp = MyApplication.getSettingApp();
        RatingApp ratingApp = settingApp.getRatingApp();
        // Prints the rating state only in debug builds.
        if (BuildConfig.DEBUG_MODE) {
            Log.i(ratingApp.toPrettyJson());
        }

        // Once clicked-already-done is set, the counters are not touched and the dialog never
        // shows.
        if (!ratingApp.isClickedAlreadyDone()) {
            // Trace after a show: the count is 1, the next call makes it 2, the next makes it 3
            // without showing, and the call after that sees 3, shows the dialog and resets to 1.
            // So the dialog appears every third call, and any value of 3 or more shows it.
            if (ratingApp.getCountToShowDialog() >= 3) {
                // count to 1
                ratingApp.setCountToShowDialog(1);

                // Increase a number of time showing Button "DONE" 
                ratingApp.setCountToShowButtonDone(ratingApp.getCountToShowButtonDone() + 1);

                // Show Dialog Rating
                settingApp.saveToCache(context);
                new DialogRatingAppDefault(context, description, callback).show();
            } else {
                // Every call below the threshold is persisted immediately, so the count survives
                // restarts.
                ratingApp.setCountToShowDialog(ratingApp.getCountToShowDialog() + 1);
                settingApp.saveToCache(context);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_rating_default;
    }

    @Override
    protected void initBuilder() {
        builder.canceledOnTouchOutside(true);
    }

    @Override
    public void initUI() {
        // UI
        mBinding.rateApp.setOnClickListener(v -> {
            ApplicationUtil.openPlaystore(context);
            FirebaseAnalyticsUtil.logEvent("Rating", "Click", "Click rate app");
            // Logged after the store opens, alongside the Firebase event.
            Answers.getInstance().logRating(new RatingEvent().putContentName("Click rate app"));

            // Increase because clicking on Rate App
            RatingApp.increaseClickRateApp();
        });

        mBinding.share.setOnClickListener(v -> {
            // Shares the app name with its market URL.
            new Shareable.Builder(context)
                    .message(ApplicationUtil.getApplicationName(context))
                    .url(ApplicationUtil.getUrlMarketOfApp(context))
                    .socialChannel(0)
                    .build().share();
            FirebaseAnalyticsUtil.logEvent("Rating", "Click", "Click share app");
            Answers.getInstance().logShare(new ShareEvent().putMethod("Click share app"));
        });

        // The later button is hidden with no callback, and the listener checks again as a guard.
        if (callback == null)
            mBinding.later.setVisibility(View.GONE);
        mBinding.later.setOnClickListener(v -> {
            if (callback != null) {
                RatingApp.increaseClickLater();
                // The dialog is dismissed before the callback runs, so the callback sees it
                // closed.
                dismiss();
                callback.onClickLater();
            }
        });
        if (!TextUtils.isEmpty(description))
            mBinding.description.setText(description);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickLater();
    }
}
