/*
 * Gson-mapped entry with value, line and color strings; any key missing from the JSON leaves its
 * field null.
 */
package app.jalrovio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NextStopLine {
    @SerializedName("value") @Expose
    public String value;

    @SerializedName("line") @Expose
    public String line;

    @SerializedName("color") @Expose
    public String color;

}
