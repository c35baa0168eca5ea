package com.welvilin.pai.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvorio.checkaccount.net.retrofit.GsonManager;
import com.valvorio.netlibrary.net.retrofit.HttpException;
import com.valvorio.netlibrary.net.retrofit.converter.ApiResponseConverter;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;
import com.welvilin.pai.App;
import com.welvilin.pai.R;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. The base URL is the string resource base_url. While a user is
 * logged in, every request carries "Authorization: Bearer <access token>". Response bodies are
 * decoded by ApiResponseConverter, request bodies by Gson, and every API method returns an
 * XYObservable whose non-2xx answers fail with the own HttpException.
 */
public class XYRetrofit {
    private static XYRetrofit sInstance;

    private final Retrofit mRetrofit;

    private XYRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = App.get().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Gson gson = GsonManager.defaultGson();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(App.get().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(new ApiResponseConverterFactory(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new XYObservableCallAdapterFactory())
                .build();
    }

    public static synchronized XYRetrofit getInstance() {
        if (sInstance == null) {
            sInstance = new XYRetrofit();
        }
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Decodes every response body type through ApiResponseConverter. Retrofit's own converters
     * come first, so ResponseBody and Void never get here; request bodies are left to the Gson
     * factory after this one.
     */
    private static class ApiResponseConverterFactory extends Converter.Factory {
        private final Gson mGson;

        ApiResponseConverterFactory(Gson gson) {
            mGson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new ApiResponseConverter<>(mGson, type);
        }
    }

    /**
     * Adapts calls to XYObservable<T> through the RxJava2 adapter for Observable<T>. That adapter
     * runs the call on the subscribing thread; XYObservable decides the threads. Its
     * retrofit2.HttpException becomes the own HttpException that the observers check for, and the
     * error data of API errors is decoded as String, as XYObserver expects.
     */
    private static class XYObservableCallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory mRxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != XYObservable.class) {
                return null;
            }
            Type observableType = TypeToken.getParameterized(Observable.class, getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Object> observableAdapter = (CallAdapter<Object, Object>) mRxJava2CallAdapterFactory.get(observableType, annotations, retrofit);
            return new CallAdapter<Object, XYObservable<Object>>() {
                @Override
                public Type responseType() {
                    return observableAdapter.responseType();
                }

                @Override
                @SuppressWarnings("unchecked")
                public XYObservable<Object> adapt(Call<Object> call) {
                    Observable<Object> observable = ((Observable<Object>) observableAdapter.adapt(call))
                            .onErrorResumeNext((Throwable e) -> Observable.error(e instanceof retrofit2.HttpException
                                    ? new HttpException(((retrofit2.HttpException) e).response()) : e));
                    return new XYObservable<>(observable, String.class);
                }
            };
        }
    }
}
