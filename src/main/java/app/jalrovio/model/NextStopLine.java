package app.jalrovio.model;

/**
 * No constructor sets these fields; value, line and color stay null until assigned.
 */
public final class NextStopLine {
    @a.c.b.b0.c_2("value") @a.c.b.b0.a_2
    public String value;

    @a.c.b.b0.c_2("line") @a.c.b.b0.a_2
    public String line;

    @a.c.b.b0.c_2("color") @a.c.b.b0.a_2
    public String color;

}
