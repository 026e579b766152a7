/*
 * Handles Firebase Cloud Messaging callbacks. A data message carrying a JSON PushNotification is
 * either shown at once or scheduled, depending on its force-show flag. A new registration token is
 * saved to the cached app settings and then passed on for registration with the server.
 */
package com.studio.movies.debug.services;

import android.text.TextUtils;

import com.fabric.legacy.MyCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.studio.movies.debug.network.model.PushNotification;
import com.studio.movies.debug.work.NotificationWork;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.SettingApp;
import brameno.library.utils.Log;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.i("LOG >> Message >> From: " + message.getFrom());
        if (message.getData().size() > 0) {
            Log.i("LOG >> Message data payload: " + message.getData());
            // The JSON is looked for under the "message" key first and then under "default". If
            // both are empty, the data payload is only logged.
            String payload = message.getData().get("message");
            if (TextUtils.isEmpty(payload)) {
                payload = message.getData().get("default");
            }
            if (!TextUtils.isEmpty(payload)) {
                try {
                    Log.i("message >> payload size >> " + payload.length());
                    // Any parse or handling failure, such as malformed JSON, is caught and sent to
                    // crash logging instead of breaking the callback. A payload that parses to
                    // null is skipped.
                    PushNotification pushResult = new Gson().fromJson(payload, PushNotification.class);
                    if (pushResult != null) {
                        Log.i("LOG >> pushResult : " + pushResult.toPrettyJson());
                        //Check show now
                        if (pushResult.isForceShow()) {
                            NotificationWork.showNotification(this, pushResult);
                        } else {
                            // A notification that is not forced is handed to its own scheduleJob
                            // with this service as the context.
                            pushResult.scheduleJob(this);
                        }
                    }
                } catch (Exception e) {
                    MyCrashlytics.logException(e);
                }
            }
        }

        /*Check if message contains a notification payload.*/
        if (message.getNotification() != null) {
            // The notification part of a message is only logged; anything shown comes from the
            // data payload.
            Log.i("LOG >> Message Notification Body: " + message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        Log.i("LOG >> onNewToken : " + newToken);
        // An empty token is ignored. setOnNewToken marks the token as fresh before the settings
        // are cached and RegisterTokenIntentService is asked to register it.
        if (!TextUtils.isEmpty(newToken)) {
            SettingApp settingApp = MyApplication.getSettingApp();
            settingApp.setDeviceToken(newToken);
            settingApp.setOnNewToken(true);
            settingApp.saveToCache(this);
            //Register
            RegisterTokenIntentService.register(this, new CompositeDisposable());
            FirebaseAnalyticsUtil.logEvent("Token", "Got", "Got new token");
        }
    }
}
