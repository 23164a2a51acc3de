package app.jalrovio.model;

public final class RouteInfo {
    @a.c.b.b0.c_2("code") @a.c.b.b0.a_2
    public String code;

    @a.c.b.b0.c_2("description") @a.c.b.b0.a_2
    public String description;

    @a.c.b.b0.c_2("color") @a.c.b.b0.a_2
    public String color;

    @a.c.b.b0.c_2("pubcode") @a.c.b.b0.a_2
    public String pubcode;

    /**
     * Only description has a getter; code, color and pubcode are read as public fields.
     */
    public final String getDescription() {
        return description;
    }
}
