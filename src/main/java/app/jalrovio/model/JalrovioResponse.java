package app.jalrovio.model;

import java.util.List;

/**
 * Response holding a list of stop records.
 */
public final class JalrovioResponse {
	// this has all the stops
    @a.c.b.b0.c_2("records") @a.c.b.b0.a_2
    public List<JalroVio> records;
}
