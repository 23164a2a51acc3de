/*
 * Runs a search for an ObjectOut and exposes the matching JalroVio list as LiveData. Each search
 * call builds a fresh Retrofit client for ServerUrl.BASE_URL_PROD with a Gson converter, queues
 * getBusLocationListByCode, and lets BusLocationListCallback fill the new LiveData when the reply
 * comes back. results is null before the first search, and each search replaces it, so an observer
 * of an earlier results sees no later searches.
 */
package com.ralmevo.gotobusandroid.viewmodel;

import com.google.gson.Gson;

import android.arch.lifecycle.LiveData;

import app.data.config.ServerUrl;
import app.jalrovio.model.JalroVio;
import app.data.remote.BusLocationListCallback;
import app.data.remote.BusService;
import app.data.remote.JalroVioRepository;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;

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

public final class SearchViewModel extends ViewModel {
    public LiveData<List<JalroVio>> results;

    public final LiveData<List<JalroVio>> getResults() {
        return this.results;
    }

    public final void search(ObjectOut objectOut) {
        if (objectOut == null) {
            Intrinsics.checkParameterIsNotNull(objectOut, "objectOut");
            throw null;
        }
        JalroVioRepository jalroVioRepository = new JalroVioRepository();
        MutableLiveData<List<JalroVio>> liveData = new MutableLiveData<>();
        // Retrofit client for the production base URL with a Gson converter
        Platform platform = Platform.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = ServerUrl.BASE_URL_PROD.url;
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.d(baseUrl);
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f_3;
        // A base URL whose last f_3 entry is not empty ends the search here with the 'must end in
        // /' IllegalArgumentException, before anything is sent.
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
        // The Gson factory is the only entry in converterFactories, so converterCount is 1 + 1 = 2
        // and the capacity is platform.c() + 2.
        int converterCount = converterFactories.size() + 1;
        int converterCapacity = platform.c() + converterCount;
        List allConverterFactories = new ArrayList<>(converterCapacity);
        // Placing BuiltInConverters first lets Retrofit try it before Gson, and the platform.b()
        // factories are consulted only after both.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        // enqueue returns immediately; BusLocationListCallback sets the reply on liveData later,
        // so results holds no value right after search returns.
        new Retrofit(client, httpUrl, unmodifiableConverters, unmodifiableAdapters, executor, false).create(BusService.class).getBusLocationListByCode(objectOut)
                .enqueue(new BusLocationListCallback(jalroVioRepository, liveData));
        this.results = liveData;
    }
}
