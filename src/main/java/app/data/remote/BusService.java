package app.data.remote;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;

import app.jalrovio.model.LocationsResponse;
import app.jalrovio.model.NextStopsResponse;
import app.jalrovio.model.RoutesResponse;
import app.jalrovio.model.JalroVio;
import app.jalrovio.model.JalrovioInfo;
import app.jalrovio.model.JalrovioResponse;

import g.c0.l;

import java.util.List;

/**
 * Endpoint paths are sent as written, so they must match the server's routes exactly. Only
 * getBusLines takes no argument; every other method sends an ObjectOut.
 */
public interface BusService {

    @g.c0.e_2("/busLines")
    g.b_2<RoutesResponse> getBusLines();

    @l("/getstopbusroute")
    g.b_2<JalrovioResponse> getJalroVioRoute(@g.c0.a_2 ObjectOut objectOut);

    @l("/getstobuslocationbycode")
    g.b_2<JalrovioInfo> getBusLocationByCode(@g.c0.a_2 ObjectOut objectOut);

    @l("/getstopbusschedule")
    g.b_2<NextStopsResponse> getJalroVioSchedule(@g.c0.a_2 ObjectOut objectOut);

    @l("/getstopbuslocation")
    g.b_2<LocationsResponse> getJalroVioLocation(@g.c0.a_2 ObjectOut objectOut);

    @l("/getliststobuslocationbycode")
    g.b_2<List<JalroVio>> getBusLocationListByCode(@g.c0.a_2 ObjectOut objectOut);

}
