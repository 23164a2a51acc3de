package app.jalrovio.model;

/**
 * id is final, but the other five fields are public and mutable. Changing one after the object is
 * used as a hash key changes its hash.
 */
public final class JalroVio {
    public final Integer id;

	public JalroVio(
		Integer id,
        String zone,
        String code,
        String name,
        String address,
        String geomdesc) {
            // A null zone, code, name or address never yields an object; construction ends in an
            // exception. geomdesc and id may be null.
            if (zone == null) {
                d.e.a.d_2.a("zone");
                throw null;
            }
            if (code == null) {
                d.e.a.d_2.a("code");
                throw null;
            }
            if (name == null) {
                d.e.a.d_2.a("name");
                throw null;
            }
            if (address == null) {
                d.e.a.d_2.a("address");
                throw null;
            }
            this.id = id;
            this.zone = zone;
            this.code = code;
            this.name = name;
            this.address = address;
            this.geomdesc = geomdesc;
        }

    @a.c.b.b0.c_2("zone") @a.c.b.b0.a_2
    public String zone;
    @a.c.b.b0.c_2("code") @a.c.b.b0.a_2
    public String code;
    @a.c.b.b0.c_2("name") @a.c.b.b0.a_2
    public String name;
    @a.c.b.b0.c_2("address") @a.c.b.b0.a_2
    public String address;
    @a.c.b.b0.c_2("geomdesc") @a.c.b.b0.a_2
    public String geomdesc;

    public final Integer getId() {
        return this.id;
    }


    /**
     * Combines all six fields with multiplier 31, counting null as 0, and wraps on int overflow.
     * With every field null the hash is 0. With id=1 and the rest null it is 31^5 = 28629151.
     */
    public int hashCode() {
        Integer num = this.id;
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

    /**
     * Equal only when all six fields match, including id, so two stops with the same code but
     * different ids are unequal. Keep this in step with hashCode.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JalroVio) {
                JalroVio jalrovio = (JalroVio) obj;
                if (!d.e.a.d_2.a(this.id, jalrovio.id) || !d.e.a.d_2.a((Object) this.zone, (Object) jalrovio.zone) || !d.e.a.d_2.a((Object) this.code, (Object) jalrovio.code) || !d.e.a.d_2.a((Object) this.name, (Object) jalrovio.name) || !d.e.a.d_2.a((Object) this.address, (Object) jalrovio.address) || !d.e.a.d_2.a((Object) this.geomdesc, (Object) jalrovio.geomdesc)) {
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
