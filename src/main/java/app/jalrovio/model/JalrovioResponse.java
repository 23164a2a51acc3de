package app.jalrovio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding a list of stop records.
 */
public final class JalrovioResponse {
	// this has all the stops
    @SerializedName("records") @Expose
    public List<JalroVio> records;
}
