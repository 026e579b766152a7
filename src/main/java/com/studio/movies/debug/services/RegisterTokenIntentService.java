/*
 * Sends the saved device token to the server when the settings flag it as new, and fetches the
 * remote Config when none is loaded yet. start() only launches the service. onHandleIntent() then
 * runs the static register(), which callers can also invoke directly with their own
 * CompositeDisposable. Both results are written into the shared SettingApp and Config caches, so
 * later reads see them only after the callbacks have run.
 */
package com.studio.movies.debug.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.request.RequestConfigPage;
import com.studio.movies.debug.network.response.ResponseConfig;
import com.studio.movies.debug.network.task.TaskConfig;
import com.studio.movies.debug.network.task.TaskRegisterToken;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import brameno.library.base.BaseIntentService;
import brameno.library.base.MyApplication;
import brameno.library.model.SettingApp;
import brameno.library.network.response.BaseResponse;
import brameno.library.utils.Log;

import retrofit2.Response;

public class RegisterTokenIntentService extends BaseIntentService {

    public RegisterTokenIntentService() {
        super(RegisterTokenIntentService.class.getSimpleName());
    }


    /**
     * The two requests are independent. The token request is skipped when the flag is off or the
     * token is empty, and the config request is skipped when Config.getInstance() already returns
     * a value. Each subscription goes into the passed disposable, so the caller can cancel both.
     */
    public static void register(Context context, CompositeDisposable compositeDisposable) {
        final SettingApp settingApp = MyApplication.getSettingApp();
        boolean needToSync = settingApp.isOnNewToken();

        if (needToSync && !TextUtils.isEmpty(settingApp.getDeviceToken())) {
            TaskRegisterToken taskRegisterToken = new TaskRegisterToken();
            compositeDisposable.add(taskRegisterToken.start(Objects.requireNonNull(taskRegisterToken).new SimpleObserver(){
                @Override
                public void onReceiveResult(RequestConfigPage request, Response response) throws Exception {
                    super.onReceiveResult(request, response);

                    // The flag is cleared and saved only on an HTTP success, so a failed call
                    // leaves it set and the next register() sends the token again.
                    if (response.isSuccessful()) {
                        settingApp.setOnNewToken(false);
                        settingApp.saveToCache(context);
                    }
                    Log.i("LOG >> baseResponse >> " + getResponseObject());
                }

                @Override
                public Class<?> clazzResponse() {
                    return BaseResponse.class;
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("LOG >> onError >> result : " + e);
                }

                @Override
                public void onNext(Response value) {
                    Log.i("LOG >> onNext >> result : " + value);
                }
            }));
        }

        if (Config.getInstance() == null) {
            TaskConfig taskConfig = new TaskConfig();
            compositeDisposable.add(taskConfig.start(Objects.requireNonNull(taskConfig).new SimpleObserver(){
                @Override
                public void onReceiveResult(RequestConfigPage request, Response response) throws Exception {
                    super.onReceiveResult(request, response);
                    // The cast holds because clazzResponse() below names ResponseConfig as the
                    // response type.
                    final Config config = ((ResponseConfig) getResponseObject()).getResult();
                    Log.i("LOG >> onReceiveResult >> result : " + config.toPrettyJson());
                    Config.saveToCache(config);
                    // Copies the ad settings from the fetched config into SettingApp and persists
                    // them with the given context.
                    MyApplication.getSettingApp().setAdConfigure(config.getAdConfigure())
                            .saveToCache(context);
                }

                @Override
                public Class<?> clazzResponse() {
                    return ResponseConfig.class;
                }
            }));
        }
    }

    /**
     * startService can throw IllegalStateException when the app may not start background services.
     * The exception is logged and nothing runs.
     */
    public static void start(Context context) {
        try {
            context.startService(new Intent(context, RegisterTokenIntentService.class));
        } catch (IllegalStateException e) {
            Log.e(e);
        }

    }

    /**
     * Holds the subscriptions started by onHandleIntent for this service instance.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onHandleIntent(Intent intent) {
        register(mContext, compositeDisposable);
    }
}
