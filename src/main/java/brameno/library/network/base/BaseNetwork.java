package brameno.library.network.base;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import brameno.library.base.MyApplication;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseNetwork {
    /**
     * Not synchronized. Attach interceptors before tasks run on other threads.
     */
    private static final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * Added to the clients of tasks built after this call.
     */
    public static void attachInterceptor(Interceptor interceptor) {
        // Applies to clients built afterwards. A call already in flight keeps its client.
        interceptors.add(interceptor);
    }

    /**
     * The device's push token as kept in the settings.
     */
    public static String getToken() {
        return MyApplication.getSettingApp().getDeviceToken();
    }

    /**
     * Retrofit on ConstNetwork.BASE_URL whose client adds the given headers. String bodies go
     * through the scalars converter, other types through Gson.
     */
    public static Retrofit getRetrofit(HttpHeader httpHeader) {
        // A new client per call, so no connection pool is shared between tasks.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, String> header : httpHeader.getHeaders().entrySet()) {
                // header() replaces any value of the same name already on the request.
                request.header(header.getKey(), header.getValue());
            }
            return chain.proceed(request.build());
        });
        // Added after the header interceptor, so these see the headers already set.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(ConstNetwork.BASE_URL)
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(MyApplication.getGson()))
                .build();
    }
}
