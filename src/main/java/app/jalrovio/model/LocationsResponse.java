/*
 * Gson target for a locations array of stops; the list stays null when that key is absent.
 */
package app.jalrovio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LocationsResponse {

    @SerializedName("locations") @Expose
    public List<JalroVio> locations;

    public LocationsResponse(){
        this.locations = null;
    }
}
