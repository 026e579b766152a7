/*
 * Turns an incoming push into a shown notification. The constructor switches on the push type. A
 * movies push fills a builder taken from the push, records the push result and starts an image
 * load. A smart push is handed to the push's target message, which shows itself. Other types and a
 * null push do nothing. When the image load ends, with or without a bitmap, showNotification
 * builds custom layouts from the stored context, push and builder and posts through the push.
 */
package com.studio.movies.debug.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.studio.movies.debug.R;
import com.studio.movies.debug.constant.PushType;
import com.studio.movies.debug.dao.PushResultDAO;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.model.PushNotification;

import brameno.library.utils.HtmlUtil;

import org.joda.time.DateTime;

public class NotificationHelper implements PushType {

    private Context context = null;
    private PushNotification notification = null;
    private NotificationCompat.Builder builder = null;

    /**
     * The new instance is not kept here. The image subscriber created in loadImageAndNotify is an
     * inner class, so it holds the instance that the later callback needs.
     */
    public static void show(Context context, PushNotification notification) {
        new NotificationHelper(context, notification);
    }

    public NotificationHelper(Context context, PushNotification notification) {

        setContext(context);
        setPushNotification(notification);

        if (notification != null) {

            switch (notification.getType()) {

                // movies push
                case PUSH_TYPE_MOVIES:

                    builder = notification.getMoviesNotificationBuilder(context);
                    builder.setTicker(notification.getMsg());
                    builder.setContentTitle(notification.getTitle());
                    builder.setContentText(notification.getMsg());

                    // The result is saved before the image load starts, so it is recorded whether
                    // or not the image ever arrives.
                    PushResultDAO.saveResultPushMovix(context, notification);
                    loadImageAndNotify();

                    break;

                // smart notification push
                case PUSH_TYPE_SMART:

                    notification.getTargetMessage()
                            .showNotificationSmartNotification(context);

                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Adds the small icon and applies the title and text again. The collapsed custom view is
     * always set, but the expanded one only when there is a bitmap, so a push without an image has
     * no big layout.
     */
    private void showNotification(Bitmap bitmap) {
        builder
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getMsg());

        builder.setCustomContentView(buildRemoteViews(R.layout.notification_movix_small, bitmap));
        if (bitmap != null) {
            builder.setCustomBigContentView(buildRemoteViews(R.layout.notification_movix_big, bitmap));
        }

        notification.notify(context, builder);
    }

    private void loadImageAndNotify() {
        DataSource<CloseableReference<CloseableImage>> dataSource = notification.getImageDataSource();
        // A null data source means there is no image to fetch, so the notification is shown at
        // once without one.
        if (dataSource == null) {
            showNotification(null);
            return;
        }
        // Success and failure both end in showNotification, so a movies push is shown either way.
        // UiThreadImmediateExecutorService delivers the callback on the main thread, running it
        // inline if already there.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                showNotification(bitmap);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                showNotification(null);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }


    private RemoteViews buildRemoteViews(@LayoutRes int layout, Bitmap imgMovix) {

        String timeDisplay;
        // The time label follows the device's 12/24-hour setting. For example, a quarter past two
        // in the afternoon shows as 14:15 in 24-hour mode and 02:15 PM otherwise.
        if (DateFormat.is24HourFormat(context)) {
            timeDisplay = new DateTime().toString("HH:mm");
        } else {
            timeDisplay = new DateTime().toString("hh:mm a");
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        // The launcher icon is decoded from resources again each time a layout is built.
        views.setImageViewBitmap(R.id.smallIcon, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        views.setTextViewText(R.id.time, timeDisplay);
        views.setTextViewText(R.id.title, HtmlUtil.getSpanned(notification.getTitle()));
        views.setTextViewText(R.id.content, HtmlUtil.getSpanned(notification.getMsg()));

        // Only the first movie of the push supplies the quality label. A null first entry hides
        // it.
        final Movix movie = notification.getMovies().get(0);
        if (movie != null) {
            String quality = movie.getQuality();
            views.setTextViewText(R.id.quality, quality);
        } else {
            views.setInt(R.id.quality, "setVisibility", View.GONE);
        }

        // Without an image, the quality label is hidden as well, overriding any quality text set
        // above.
        if (imgMovix == null) {
            views.setInt(R.id.image, "setVisibility", View.GONE);
            views.setInt(R.id.quality, "setVisibility", View.GONE);
        } else {
            views.setImageViewBitmap(R.id.image, imgMovix);
        }

        return views;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public void setPushNotification(PushNotification notification) {
        this.notification = notification;
    }

    public void setBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

}
