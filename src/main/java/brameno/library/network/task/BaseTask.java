package brameno.library.network.task;

import android.text.TextUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import brameno.library.base.MyApplication;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.response.BaseResponse;
import brameno.library.utils.Log;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import lombok.Getter;
import lombok.Setter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One server call: onExecute runs the blocking Retrofit call on a background thread and the
 * observer gets the result on the main thread.
 *
 * @param <Req>     the request model
 * @param <Res>     the raw Retrofit response
 * @param <RespObj> what a successful response body is parsed into
 */
public abstract class BaseTask<Req, Res extends Response, RespObj extends BaseResponse> {

    private final HttpHeader httpHeader;
    @Getter
    @Setter
    private Req data;

    public BaseTask(HttpHeader httpHeader) {
        this.httpHeader = httpHeader;
    }

    protected abstract Res onExecute(Retrofit retrofit, Req model) throws Exception;

    /**
     * Subscribes the observer: onReceiveResult, then onNext and onComplete, or onError when the
     * call or onReceiveResult throws. Disposing the result drops a pending delivery.
     */
    public Disposable start(final SimpleObserver observer) {
        // Captured now, so a later setData does not change a call already started.
        final Req request = data;
        // A fresh Retrofit per call picks up interceptors attached since the last call. A thrown
        // exception or a null Res ends in onError, since RxJava allows no null values.
        return Observable.fromCallable(() -> onExecute(BaseNetwork.getRetrofit(httpHeader), request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> observer.onReceiveResult(request, response))
                .subscribeWith(observer);
    }

    /**
     * The class given as this task's third type parameter.
     */
    @SuppressWarnings("unchecked")
    private Class<RespObj> getResponseType() {
        // Climbs to the direct subclass of BaseTask, where the type arguments are written.
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != BaseTask.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Index 2 is RespObj, e.g. BaseTask<Req, Response<String>, FooResponse> gives
            // FooResponse. A type variable here falls back to BaseResponse.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[2];
            if (argument instanceof ParameterizedType) {
                // A generic type such as ListResponse<Item> is reduced to its raw class.
                argument = ((ParameterizedType) argument).getRawType();
            }
            if (argument instanceof Class) {
                return (Class<RespObj>) argument;
            }
        }
        return (Class<RespObj>) BaseResponse.class;
    }

    /**
     * An inner class, so it must be created from a task instance. It is single-use, like any
     * DisposableObserver.
     */
    public abstract class SimpleObserver extends DisposableObserver<Res> {
        @Getter
        private RespObj responseObject;

        /**
         * The class to parse the body into. It is used when it is the task's response type or a
         * subclass of it; otherwise (or when null) the task's response type is used.
         */
        public abstract Class<?> clazzResponse();

        /**
         * Parses a successful String body into the response object. An unsuccessful or empty
         * response leaves it null.
         */
        @SuppressWarnings("unchecked")
        public void onReceiveResult(Req request, Res response) throws Exception {
            // Cleared first, so an unsuccessful or empty response always leaves null.
            responseObject = null;
            // Only String bodies are parsed, i.e. when onExecute returns a Response<String> read
            // by the scalars converter.
            if (response.isSuccessful() && response.body() instanceof String) {
                String body = (String) response.body();
                if (!TextUtils.isEmpty(body)) {
                    Class<RespObj> type = getResponseType();
                    Class<?> clazz = clazzResponse();
                    // A subclass of the declared type may be requested. Anything else falls back
                    // to the declared type.
                    if (clazz == null || !type.isAssignableFrom(clazz)) {
                        clazz = type;
                    }
                    // A JSON error thrown here reaches onError.
                    responseObject = (RespObj) MyApplication.getGson().fromJson(body, clazz);
                }
            }
        }

        @Override
        public void onNext(Res response) {
            // Only logs by default. Override to use getResponseObject.
            Log.i("LOG >> onNext >> " + response);
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged unless a subclass overrides this.
            Log.e(e);
        }

        @Override
        public void onComplete() {
            Log.i("LOG >> onComplete >> " + BaseTask.this.getClass().getSimpleName());
        }
    }
}
