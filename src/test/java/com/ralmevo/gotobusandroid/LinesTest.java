/*
 * Tests the lines list on the main screen, with native graphics so that each line's colour can be
 * read from drawn pixels. Each test serves its own data before the activity starts, since the
 * activity asks for the lines as soon as it starts; the data is either the standard file or JSON
 * text given inline. The tests cover two coloured lines, no lines at all, a line with no colour
 * field, and a tap that starts ItineraryActivity.
 */
package com.ralmevo.gotobusandroid;

import static com.ralmevo.gotobusandroid.BusServer.centre;
import static com.ralmevo.gotobusandroid.BusServer.texts;
import static com.ralmevo.gotobusandroid.BusServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralmevo.gotobusandroid.view.ui.ItineraryActivity;
import com.ralmevo.gotobusandroid.view.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinesTest {

    @Test
    public void listsTheServersLinesWithTheirColours() throws Exception {
        BusServer.serve(BusServer.DATA);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView lines = activity.findViewById(R.id.rv_lines);
        // The standard data holds two lines.
        waitFor(() -> lines.getAdapter().getItemCount() == 2);

        assertEquals(Arrays.asList("Centro - Praia", "Estação - Hospital"), texts(lines, R.id.tv_jalrovio_name));
        // The line view shows values such as 10A and 20B, while the tap below passes on the code
        // 20, so the row shows a different field from the one sent on.
        assertEquals(Arrays.asList("10A", "20B"), texts(lines, R.id.tv_jalrovio_line));
        // centre draws the view and reads its middle pixel, which must match the line's colour.
        assertEquals(Color.parseColor("#d32f2f"), centre(lines.getChildAt(0).findViewById(R.id.iv_line_color)));
        assertEquals(Color.parseColor("#1976d2"), centre(lines.getChildAt(1).findViewById(R.id.iv_line_color)));
        // While lines are shown the empty view stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view_lines).getVisibility());
    }

    @Test
    public void showsTheEmptyViewWithoutLines() throws Exception {
        // Text that starts with "{" is written to a temporary file by serve and served from there.
        BusServer.serve("{\"lines\": [], \"stops\": []}");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View empty = activity.findViewById(R.id.empty_view_lines);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsALineWithoutAColour() throws Exception {
        // This line has no colour field; the test only checks that its row still appears with its
        // description.
        BusServer.serve("{\"lines\": [{\"code\": \"30\", \"description\": \"Circular\", \"pubcode\": \"30C\", \"directions\": {}}], \"stops\": []}");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView lines = activity.findViewById(R.id.rv_lines);
        waitFor(() -> lines.getAdapter().getItemCount() == 1);

        assertEquals(Arrays.asList("Circular"), texts(lines, R.id.tv_jalrovio_name));
    }

    @Test
    public void aTapOnALineOpensItsItinerary() throws Exception {
        BusServer.serve(BusServer.DATA);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView lines = activity.findViewById(R.id.rv_lines);
        waitFor(() -> lines.getAdapter().getItemCount() == 2);
        // Lays out the rows so that child 1 exists to be clicked.
        texts(lines, R.id.tv_jalrovio_name);

        lines.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItineraryActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the plain code 20 and the line's description as NAME.
        assertEquals("20", intent.getStringExtra("CODE"));
        assertEquals("Estação - Hospital", intent.getStringExtra("NAME"));
    }
}
