/*
 * Declares the Retrofit endpoints for the bus API: one GET for bus lines and five POSTs that each
 * send an ObjectOut as the request body. Each returns a Call whose response type matches a
 * callback class in this package.
 */
package app.data.remote;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;

import app.jalrovio.model.LocationsResponse;
import app.jalrovio.model.NextStopsResponse;
import app.jalrovio.model.RoutesResponse;
import app.jalrovio.model.JalroVio;
import app.jalrovio.model.JalrovioInfo;
import app.jalrovio.model.JalrovioResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface BusService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, so a path in the base
     * address would be dropped.
     */
    @GET("/busLines")
    Call<RoutesResponse> getBusLines();

    @POST("/getstopbusroute")
    Call<JalrovioResponse> getJalroVioRoute(@Body ObjectOut objectOut);

    @POST("/getstobuslocationbycode")
    Call<JalrovioInfo> getBusLocationByCode(@Body ObjectOut objectOut);

    @POST("/getstopbusschedule")
    Call<NextStopsResponse> getJalroVioSchedule(@Body ObjectOut objectOut);

    @POST("/getstopbuslocation")
    Call<LocationsResponse> getJalroVioLocation(@Body ObjectOut objectOut);

    @POST("/getliststobuslocationbycode")
    Call<List<JalroVio>> getBusLocationListByCode(@Body ObjectOut objectOut);

}
