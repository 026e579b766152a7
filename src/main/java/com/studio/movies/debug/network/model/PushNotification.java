package com.studio.movies.debug.network.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.constant.GoToPage;
import com.studio.movies.debug.constant.PushType;
import com.studio.movies.debug.helper.NotificationChannelHelper;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;
import com.studio.movies.debug.work.NotificationWork;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import brameno.library.network.model.TargetMessage;
import lombok.Getter;

/**
 * A push sent through FCM: type 2 announces movies (title, msg, movies), type 5 carries a smart
 * notification (targetMessage). forceShow asks to show it at once instead of scheduling it.
 */
@Getter
public class PushNotification extends BaseGson implements PushType {
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson sets fields directly, so an explicit JSON null replaces this empty default.
     * getImageDataSource checks for that.
     */
    @SerializedName("movies")
    private List<Movix> movies = new ArrayList<>();
    @SerializedName("targetMessage")
    private TargetMessage targetMessage;
    @SerializedName("forceShow")
    private boolean forceShow;

    /**
     * A builder on the movies channel whose tap opens the app on the notification page.
     */
    public NotificationCompat.Builder getMoviesNotificationBuilder(Context context) {
        // Below Android O the builder ignores channels, so the empty id is never used.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NotificationChannelHelper.getNotificationChannelMovix(context).getId();
        }
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.putExtra(GoToPage.EXTRA_GO_TO_PAGE, GoToPage.PAGE_NOTIFICATION);
        // NEW_TASK lets a non-activity context start the activity. CLEAR_TOP drops activities
        // above a running SplashScreenActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so each push reuses one
        // PendingIntent with fresh extras. API 31 and up require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID_MOVIES, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, channelId)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
    }

    public void notify(Context context, NotificationCompat.Builder builder) {
        // The id is always NOTIFICATION_ID_MOVIES, so a new movies push replaces the one already
        // shown.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID_MOVIES, builder.build());
    }

    /**
     * The picture of the first movie (its featured image, else its poster), or null when there is
     * none to load.
     */
    public DataSource<CloseableReference<CloseableImage>> getImageDataSource() {
        // A null or empty list, or a null first entry, means there is no picture to load.
        if (movies == null || movies.isEmpty() || movies.get(0) == null) {
            return null;
        }
        Movix movix = movies.get(0);
        // An empty featured image falls back to the poster, so one non-empty URL is enough.
        String url = TextUtils.isEmpty(movix.getFeaturedImages()) ? movix.getPosterImages() : movix.getFeaturedImages();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The caller subscribes to the returned source and must close it, releasing the image
        // reference.
        return Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), null);
    }

    /**
     * Leaves the push to NotificationWork, which shows it once the device is online.
     */
    public void scheduleJob(Context context) {
        NotificationWork.schedule(context, this);
    }
}
