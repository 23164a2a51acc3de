/*
 * Loads the bus line list once, when the view model is constructed, and exposes it as LiveData
 * holding a list of RouteInfo. The constructor builds a Retrofit client for
 * ServerUrl.BASE_URL_PROD with a Gson converter, queues getBusLines, and lets BusLinesCallback
 * fill the LiveData when the reply arrives. There is no reload method, so each instance reflects
 * the single request it made at creation.
 */
package com.ralmevo.gotobusandroid.viewmodel;

import com.google.gson.Gson;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import app.data.config.ServerUrl;
import app.jalrovio.model.RouteInfo;
import app.data.remote.BusLinesCallback;
import app.data.remote.BusService;
import app.data.remote.JalroVioRepository;

import android.arch.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.Utils;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class LinesViewModel extends AndroidViewModel {
    public LiveData<List<RouteInfo>> lines;

    public final LiveData<List<RouteInfo>> getLines() {
        return this.lines;
    }

    public LinesViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            throw null;
        }
        JalroVioRepository jalroVioRepository = new JalroVioRepository();
        MutableLiveData<List<RouteInfo>> liveData = new MutableLiveData<>();
        // Retrofit client for the production base URL with a Gson converter
        Platform platform = Platform.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = ServerUrl.BASE_URL_PROD.url;
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.d(baseUrl);
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f_3;
        // A base URL whose last f_3 entry is not empty makes the constructor throw the 'must end
        // in /' error, so the view model is never created.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + httpUrl;
            throw new IllegalArgumentException(message);
        }
        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gson);
        Utils.checkNotNull(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        OkHttpClient client = new OkHttpClient();
        Executor executor = platform.a();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.defaultCallAdapterFactories(executor));
        // converterFactories holds only the Gson factory, so converterCount is 1 + 1 = 2 and the
        // list gets room for platform.c() + 2 entries.
        int converterCount = converterFactories.size() + 1;
        int converterCapacity = platform.c() + converterCount;
        List allConverterFactories = new ArrayList<>(converterCapacity);
        // BuiltInConverters comes first so Retrofit consults it before Gson; the platform.b()
        // entries are tried last.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        new Retrofit(client, httpUrl, unmodifiableConverters, unmodifiableAdapters, executor, false).create(BusService.class).getBusLines().enqueue(new BusLinesCallback(jalroVioRepository, liveData));
        // lines is set before the constructor returns, so getLines never returns null, though its
        // LiveData has no value until BusLinesCallback sets one.
        this.lines = liveData;
    }
}
