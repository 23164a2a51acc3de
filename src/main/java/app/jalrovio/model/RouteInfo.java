/*
 * Gson-mapped route record with code, description, color and pubcode strings, used in
 * JalrovioInfo.lines and in route lists. It overrides neither equals nor hashCode, so identity
 * decides equality.
 */
package app.jalrovio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RouteInfo {
    @SerializedName("code") @Expose
    public String code;

    @SerializedName("description") @Expose
    public String description;

    @SerializedName("color") @Expose
    public String color;

    @SerializedName("pubcode") @Expose
    public String pubcode;

    public final String getDescription() {
        return description;
    }
}
