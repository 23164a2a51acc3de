package app.jalrovio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding a list of route records.
 */
public final class RoutesResponse {
    // this has all the routes
    @SerializedName("records") @Expose
    public List<RouteInfo> records;
}
