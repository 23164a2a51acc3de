/*
 * Gson target pairing a next list of NextStopLine entries with a warning string; absent keys stay
 * null.
 */
package app.jalrovio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NextStopsResponse {
    @SerializedName("next") @Expose
    public List<NextStopLine> next;

    @SerializedName("warning") @Expose
    public String warning;
}
