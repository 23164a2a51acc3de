/*
 * Holds a stop's details plus the routes serving it as a Gson-mapped object. Unlike JalroVio, it
 * has no id and no constructor checks, so any field may be null. Equality and hashing also cover
 * the lines list, and RouteInfo overrides neither equals nor hashCode. Two lists therefore match
 * only when they hold the same RouteInfo objects.
 */
package app.jalrovio.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of a stop together with the lines serving it.
 */
public final class JalrovioInfo {
    @SerializedName("zone") @Expose
    public String zone;

    @SerializedName("code") @Expose
    public String code;

    @SerializedName("name") @Expose
    public String name;

    @SerializedName("address") @Expose
    public String address;

    @SerializedName("geomdesc") @Expose
    public String geomdesc;
    @SerializedName("lines") @Expose
    public List<RouteInfo> lines;

    /**
     * Same 31-multiplier scheme as JalroVio, over five strings plus lines. There is no id here.
     */
    public int hashCode() {
        String str = this.zone;
        // Example: with only zone "A" set, "A".hashCode() is 65 and the later steps each multiply
        // by 31, giving 65 * 31^5 = 1860894815.
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.code;
        int i2 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int i3 = (i2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.address;
        int i4 = (i3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.geomdesc;
        int i5 = (i4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        List<RouteInfo> list = this.lines;
        // List.hashCode combines element hashes, and RouteInfo keeps the identity hash, so
        // separately built but alike route lists usually hash differently.
        return i5 + (list != null ? list.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JalrovioInfo) {
                JalrovioInfo stopbusinfo = (JalrovioInfo) obj;
                // A null field equals only a null field, and lines match only when both are null
                // or List.equals holds.
                if (!Intrinsics.areEqual((Object) this.zone, (Object) stopbusinfo.zone) || !Intrinsics.areEqual((Object) this.code, (Object) stopbusinfo.code) || !Intrinsics.areEqual((Object) this.name, (Object) stopbusinfo.name) || !Intrinsics.areEqual((Object) this.address, (Object) stopbusinfo.address) || !Intrinsics.areEqual((Object) this.geomdesc, (Object) stopbusinfo.geomdesc) || !Intrinsics.areEqual(this.lines, stopbusinfo.lines)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("JalrovioInfo(zone=");
        sb.append(this.zone);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", geomdesc=");
        sb.append(this.geomdesc);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(")");
        return sb.toString();
    }
}
