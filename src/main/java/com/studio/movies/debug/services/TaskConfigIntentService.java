/*
 * On each start, makes sure the local database is initialised and then fetches the remote Config.
 * A parsed result is cached together with its ad settings and target messages, a database check is
 * scheduled, and a review event may be logged once a day. Outcomes are posted as sticky
 * ConfigDataEventBus events, so screens that subscribe later still learn whether loading
 * succeeded. A TargetMessageEventBus is also posted after each response.
 */
package com.studio.movies.debug.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fabric.legacy.MyCrashlytics;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.eventbus.ConfigDataEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.request.RequestConfigPage;
import com.studio.movies.debug.network.response.ResponseConfig;
import com.studio.movies.debug.network.task.TaskConfig;
import com.studio.movies.debug.work.DbWork;

import io.reactivex.disposables.CompositeDisposable;

import java.net.UnknownHostException;
import java.util.Objects;

import brameno.library.base.BaseIntentService;
import brameno.library.dao.TargetMessageDAO;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.eventbus.TargetMessageEventBus;
import brameno.library.model.CountryCode;
import brameno.library.model.SettingApp;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class TaskConfigIntentService extends BaseIntentService {

    public TaskConfigIntentService() {
        super(TaskConfigIntentService.class.getSimpleName());
    }

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, TaskConfigIntentService.class));
        } catch (IllegalStateException e) {
            Log.e(e);
        }
    }

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onHandleIntent(Intent intent) {
        // The local database is initialised before the request, and only while the database
        // preference says it has not been done.
        if (!MyApplication.getDatabasePreference().isInitedLocalDB()) {
            DbWork.initLocalDatabase(mContext);
        }
        TaskConfig taskConfig = new TaskConfig();
        compositeDisposable.add(taskConfig.start(Objects.requireNonNull(taskConfig).new SimpleObserver(){
            @Override
            public void onReceiveResult(RequestConfigPage request, Response response) throws Exception {
                super.onReceiveResult(request, response);
                final Config config = ((ResponseConfig) getResponseObject()).getResult();
                Log.i("LOG >> onReceiveResult >> result : " + config.toPrettyJson());
                Config.saveToCache(config);
                // Marks the splash screen ready together with the new ad settings, all in one
                // save.
                brameno.library.base.MyApplication.getSettingApp().setAdConfigure(config.getAdConfigure()).setSplashScreenReady(true).saveToCache(TaskConfigIntentService.this.mContext);

                TargetMessageDAO.saveDataTargetMessageCache(TaskConfigIntentService.this.mContext, config.getTargetMessage());
                DbWork.scheduleCheckNewDB(TaskConfigIntentService.this.mContext);

                SettingApp settingApp = brameno.library.base.MyApplication.getSettingApp();
                // The event is gated by isNewDayGoogleTrack and by the server config enabling it.
                // setGoogleTrackToday is saved only when a country name is found, so without one
                // the next config load tries again.
                if (settingApp.isNewDayGoogleTrack() && config.getApp().isGoogleReview()) {
                    CountryCode countryCode = CountryCodeUtil.getCountryCode(TaskConfigIntentService.this.mContext);
                    if (countryCode != null && !TextUtils.isEmpty(countryCode.getCountryName())) {
                        CustomEvent customEvent = new CustomEvent("Google Review From Server")
                                .putCustomAttribute("Country", countryCode.getCountryName());
                        Answers.getInstance().logCustom(customEvent);
                        settingApp.setGoogleTrackToday().saveToCache(TaskConfigIntentService.this.mContext);
                    }
                }
            }

            @Override
            public Class<?> clazzResponse() {
                return ResponseConfig.class;
            }

            @Override
            public void onError(Throwable e) {
                // Unknown-host errors are not reported to crash logging. Every error still posts a
                // sticky ERROR event with the exception attached.
                if (!(e instanceof UnknownHostException)) MyCrashlytics.logException(e);
                EventBus.getDefault().postSticky(ConfigDataEventBus.newInstance(EnumEventBus.ERROR).setException(e));
                Log.i("LOG >> onError >> result : " + e);
            }

            @Override
            public void onNext(Response value) {
                Log.i("LOG >> onNext >> result : " + value);
                // A non-successful HTTP response posts ERROR without an exception, unlike onError.
                // The target-message event is posted in either case.
                if (value.isSuccessful()) {
                    EventBus.getDefault().postSticky(ConfigDataEventBus.newInstance(EnumEventBus.SUCCESS));
                } else {
                    EventBus.getDefault().postSticky(ConfigDataEventBus.newInstance(EnumEventBus.ERROR));
                }
                EventBus.getDefault().postSticky(new TargetMessageEventBus());
            }
        }));
    }

}
