/*
 * Starts the bus API server on the data file named by the busapi.data property, with a default
 * under stubs, before MainActivity exists, since the activity reads the server address when it
 * starts. It then runs the main looper until the lines list has both adapter items and laid-out
 * rows, and only then reads each row's line and name views. Last, it draws the window's decor view
 * into a bitmap the size of the screen.
 */
package com.ralmevo.gotobusandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralmevo.gotobusandroid.view.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): the bus API stand-in with its data file, then MainActivity
 * pointed at it; prints the lines of the first screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BusServer.serve(System.getProperty("busapi.data", "stubs/busapi/bus-data.json"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView lines = activity.findViewById(R.id.rv_lines);
        // Both checks are needed: an adapter with items does not yet mean rows are attached, and
        // the loop below reads only attached children.
        BusServer.waitFor(() -> lines.getAdapter().getItemCount() > 0 && lines.getChildCount() > 0);

        for (int i = 0; i < lines.getChildCount(); i++) {
            View row = lines.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.tv_jalrovio_line)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.tv_jalrovio_name)).getText());
        }
        // The decor view covers the whole window, so the picture includes the toolbar and bottom
        // navigation as well as the list.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start-screen.png");
    }
}
