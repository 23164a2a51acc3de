package app.jalrovio.model;

import java.util.List;

/**
 * Response holding a list of route records.
 */
public final class RoutesResponse {
    // this has all the routes
    @a.c.b.b0.c_2("records") @a.c.b.b0.a_2
    public List<RouteInfo> records;
}
