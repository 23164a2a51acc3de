package app.jalrovio.model;

import java.util.List;

/**
 * No constructor sets these, so both fields stay null until assigned.
 */
public final class NextStopsResponse {
    @a.c.b.b0.c_2("next") @a.c.b.b0.a_2
    public List<NextStopLine> next;

    @a.c.b.b0.c_2("warning") @a.c.b.b0.a_2
    public String warning;
}
