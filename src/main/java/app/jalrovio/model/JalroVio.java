/*
 * Holds one stop record, used both as a row of the jalrovio table and as a Gson-mapped element of
 * the stop lists. The constructor refuses a null zone, code, name or address, while id and
 * geomdesc may be null. equals, hashCode and toString cover all six fields, so two stops with the
 * same data but different ids are unequal.
 */
package app.jalrovio.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class JalroVio {
    public final Integer id;

	public JalroVio(
		Integer id,
        String zone,
        String code,
        String name,
        String address,
        String geomdesc) {
            // Each check throws when its argument is null, before any field is set; the throw null
            // after it keeps the branch from falling through.
            if (zone == null) {
                Intrinsics.checkParameterIsNotNull(zone, "zone");
                throw null;
            }
            if (code == null) {
                Intrinsics.checkParameterIsNotNull(code, "code");
                throw null;
            }
            if (name == null) {
                Intrinsics.checkParameterIsNotNull(name, "name");
                throw null;
            }
            if (address == null) {
                Intrinsics.checkParameterIsNotNull(address, "address");
                throw null;
            }
            // id and geomdesc are stored as given, null included.
            this.id = id;
            this.zone = zone;
            this.code = code;
            this.name = name;
            this.address = address;
            this.geomdesc = geomdesc;
        }

    /**
     * These fields are public and mutable, and equals and hashCode read their current values, so
     * changing one after the object is stored in a HashSet or used as a map key leaves it under
     * its old hash.
     */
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

    public final Integer getId() {
        return this.id;
    }


    public int hashCode() {
        Integer num = this.id;
        // Fields are folded left to right with multiplier 31 and a null field adds 0: for id 7
        // with every other field null the result is 7 * 31^5 = 200404057.
        int i = (num != null ? num.hashCode() : 0) * 31;
        String str = this.zone;
        int i2 = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.code;
        int i3 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int i4 = (i3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.address;
        int i5 = (i4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.geomdesc;
        return i5 + (str5 != null ? str5.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        // The same object short-circuits to true; otherwise Intrinsics.areEqual compares each
        // field null-safely and stops at the first mismatch.
        if (this != obj) {
            if (obj instanceof JalroVio) {
                JalroVio jalrovio = (JalroVio) obj;
                if (!Intrinsics.areEqual(this.id, jalrovio.id) || !Intrinsics.areEqual((Object) this.zone, (Object) jalrovio.zone) || !Intrinsics.areEqual((Object) this.code, (Object) jalrovio.code) || !Intrinsics.areEqual((Object) this.name, (Object) jalrovio.name) || !Intrinsics.areEqual((Object) this.address, (Object) jalrovio.address) || !Intrinsics.areEqual((Object) this.geomdesc, (Object) jalrovio.geomdesc)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("JalroVio(id=");
        sb.append(this.id);
        sb.append(", zone=");
        sb.append(this.zone);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", geomdesc=");
        sb.append(this.geomdesc);
        sb.append(")");
        return sb.toString();
    }
}
