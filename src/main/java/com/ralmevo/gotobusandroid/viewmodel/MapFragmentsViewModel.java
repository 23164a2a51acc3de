/*
 * Backs a map view with two independent requests for an ObjectOut: loadMapData sends
 * getJalroVioLocation and stores a LocationsResponse LiveData in result, and loadMapStops sends
 * getBusLocationByCode and stores a JalrovioInfo LiveData in stopInfo. Each call builds its own
 * Retrofit client for ServerUrl.BASE_URL_PROD, queues the request, and replaces its field with a
 * new LiveData that the matching callback fills later. The two share no state, so they may run in
 * any order, and each field is null until its own load has run.
 */
package com.ralmevo.gotobusandroid.viewmodel;

import com.google.gson.Gson;

import android.arch.lifecycle.LiveData;

import app.data.config.ServerUrl;
import app.jalrovio.model.JalrovioInfo;
import app.jalrovio.model.LocationsResponse;
import app.data.remote.BusLocationByCodeCallback;
import app.data.remote.BusService;
import app.data.remote.JalroVioLocationCallback;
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

public final class MapFragmentsViewModel extends ViewModel {
    /**
     * null until loadMapData runs; each call replaces it with a new LiveData.
     */
    public LiveData<LocationsResponse> result;
    /** Filled by loadMapStops; null before its first call. */
    public LiveData<JalrovioInfo> stopInfo;

    public final LiveData<LocationsResponse> getResult() {
        return this.result;
    }

    public final void loadMapData(ObjectOut objectOut) {
        if (objectOut == null) {
            Intrinsics.checkParameterIsNotNull(objectOut, "objectOut");
            throw null;
        }
        JalroVioRepository jalroVioRepository = new JalroVioRepository();
        MutableLiveData<LocationsResponse> liveData = new MutableLiveData<>();
        // Retrofit client for the production base URL with a Gson converter
        Platform platform = Platform.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = ServerUrl.BASE_URL_PROD.url;
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.d(baseUrl);
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f_3;
        // No request is made when the last entry in f_3 is not empty; loadMapData throws
        // IllegalArgumentException with the 'must end in /' message.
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
        // Only the Gson factory sits in converterFactories, so converterCount is 2, adding the
        // BuiltInConverters slot, and the capacity is platform.c() + 2.
        int converterCount = converterFactories.size() + 1;
        int converterCapacity = platform.c() + converterCount;
        List allConverterFactories = new ArrayList<>(converterCapacity);
        // Retrofit picks the first factory that accepts a type, so this order puts
        // BuiltInConverters ahead of Gson and the platform.b() entries behind both.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        // false defers service-method validation to first use. JalroVioLocationCallback fills
        // liveData when the response arrives.
        new Retrofit(client, httpUrl, unmodifiableConverters, unmodifiableAdapters, executor, false).create(BusService.class).getJalroVioLocation(objectOut).enqueue(new JalroVioLocationCallback(jalroVioRepository, liveData));
        // Assigned right after queueing, so a second loadMapData leaves observers of the old
        // result without further updates.
        this.result = liveData;
    }

    public final void loadMapStops(ObjectOut objectOut) {
        if (objectOut == null) {
            Intrinsics.checkParameterIsNotNull(objectOut, "objectOut");
            throw null;
        }
        JalroVioRepository jalroVioRepository = new JalroVioRepository();
        // BusLocationByCodeCallback receives this LiveData and sets its value when the reply
        // arrives; until then it stays empty.
        MutableLiveData liveData = new MutableLiveData<>();
        // Retrofit client for the production base URL with a Gson converter
        Platform platform = Platform.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = ServerUrl.BASE_URL_PROD.url;
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.d(baseUrl);
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f_3;
        // Same rule as in loadMapData: a base URL whose last f_3 entry is not empty stops the call
        // before any request.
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
        // With one added factory, converterCount is 1 + 1 = 2 and the list is sized platform.c() +
        // 2.
        int converterCount = converterFactories.size() + 1;
        int converterCapacity = platform.c() + converterCount;
        List allConverterFactories = new ArrayList<>(converterCapacity);
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        // enqueue returns without waiting, and the request runs independently of any pending
        // loadMapData request.
        new Retrofit(client, httpUrl, unmodifiableConverters, unmodifiableAdapters, executor, false).create(BusService.class).getBusLocationByCode(objectOut).enqueue(new BusLocationByCodeCallback(jalroVioRepository, liveData));
        // Set right after queueing; a later call replaces stopInfo, so observers of the earlier
        // LiveData get no newer data.
        this.stopInfo = liveData;
    }
}
