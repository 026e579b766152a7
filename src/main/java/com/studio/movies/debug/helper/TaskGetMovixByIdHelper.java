/*
 * Fetches movies by id over the network and fans the outcome out. A TaskMovixByIds is started with
 * an observer. On a successful response with a result, the observer stores the movies in Realm
 * through MovixDatabaseHelper. When the caller passed the splash screen's simple class name as
 * source, it also posts a success event carrying the movies on the default EventBus. Errors post
 * an error event under the same condition. Afterwards the optional RequestCallback is always told
 * of the result, the error or the next value.
 */
package com.studio.movies.debug.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.callback.RequestCallback;
import com.studio.movies.debug.eventbus.MovixByDeepLinkEventBus;
import com.studio.movies.debug.network.request.RequestMovixByIds;
import com.studio.movies.debug.network.response.ResponseMovix;
import com.studio.movies.debug.network.task.TaskMovixByIds;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import brameno.library.eventbus.EnumEventBus;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class TaskGetMovixByIdHelper {

    public static void execute(@NonNull Context context,
                               @NonNull RequestMovixByIds request,
                               @Nullable String source,
                               @Nullable RequestCallback<RequestMovixByIds, Response, ResponseMovix> requestCallback
    ) {

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        TaskMovixByIds task = new TaskMovixByIds(request);

        compositeDisposable.add(
                Objects.requireNonNull(task)
                        .start(
                                task.new SimpleObserver() {

                                    // Names ResponseMovix as the response type, and the success
                                    // branch below casts getResponseObject to it.
                                    @Override
                                    public Class<?> clazzResponse() {
                                        return ResponseMovix.class;
                                    }

                                    @Override
                                    public void onReceiveResult(RequestMovixByIds sentRequest, Response response) throws Exception {
                                        // The base handling runs first, before anything here reads
                                        // getResponseObject.
                                        super.onReceiveResult(sentRequest, response);

                                        // isSuccessful covers only 2xx codes. A 404, for example,
                                        // skips saving and posting, but the callback below still
                                        // receives that response.
                                        if (response.isSuccessful()) {

                                            ResponseMovix responseMovix
                                                    = (ResponseMovix) getResponseObject();

                                            if (responseMovix != null &&
                                                    responseMovix.getResult() != null &&
                                                    responseMovix.getResult() != null) {

                                                // The save runs synchronously before the event is
                                                // posted, so the rows are written before any
                                                // subscriber gets the event.
                                                MovixDatabaseHelper.execute(responseMovix.getResult());

                                                // TextUtils.isEmpty also rejects null before equals
                                                // is reached. Any other source stores the movies
                                                // without posting an event.
                                                if (!TextUtils.isEmpty(source) && source.equals(SplashScreenActivity.class.getSimpleName())) {
                                                    MovixByDeepLinkEventBus eventBus = new MovixByDeepLinkEventBus(EnumEventBus.SUCCESS, responseMovix.getResult());
                                                    EventBus.getDefault().post(eventBus);
                                                }

                                            }
                                        }

                                        if (requestCallback != null) {
                                            // The callback gets whatever getResponseObject holds,
                                            // on failed responses too.
                                            requestCallback.onReceiveResult(sentRequest, response, getResponseObject());
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The error is logged. For the splash-screen source it is
                                        // then mirrored as an ERROR event with a null movie list,
                                        // and finally forwarded to the callback.
                                        Log.e(e);

                                        if (!TextUtils.isEmpty(source) && source.equals(SplashScreenActivity.class.getSimpleName())) {
                                            MovixByDeepLinkEventBus eventBus = new MovixByDeepLinkEventBus(EnumEventBus.ERROR, null);
                                            EventBus.getDefault().post(eventBus);
                                        }

                                        if (requestCallback != null) {
                                            requestCallback.onError(e);
                                        }

                                    }

                                    @Override
                                    public void onNext(Response value) {

                                        // Forwards each raw response with the parsed object.
                                        // Nothing is saved or posted on this path.
                                        if (requestCallback != null) {
                                            requestCallback.onNext(value, getResponseObject());
                                        }
                                    }
                                }
                        )
        );

    }


}
