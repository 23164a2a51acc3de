package app.jalrovio.model;

import java.util.List;

public final class LocationsResponse {

    @a.c.b.b0.c_2("locations") @a.c.b.b0.a_2
    public List<JalroVio> locations;

    /**
     * locations starts as null, so readers must handle null as well as an empty list.
     */
    public LocationsResponse(){
        this.locations = null;
    }
}
