package com.ralmevo.gotobusandroid;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import busapi.BusApiServer;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The bus API stand-in for the tests: one port for the whole run, so that the app's ServerUrl,
 * read once in each of Robolectric's sandboxes, keeps pointing at it; each test serves its own
 * data there. The port and the running server are kept JVM-wide, beside busapi.url.
 */
final class BusServer {
    static final String DATA = "src/test/resources/bus-test-data.json";
    private static final String STOP = "busapi.stop";

    /** Serves the given data file, or the JSON text given, at the app's server address. */
    static void serve(String data) throws Exception {
        Path file = data.startsWith("{") ? Files.writeString(Files.createTempFile("bus", ".json"), data) : Path.of(data);
        stop();
        String url = System.getProperty("busapi.url");
        BusApiServer server = BusApiServer.start(url != null ? URI.create(url).getPort() : Integer.getInteger("busapi.port", 0), file);
        System.getProperties().put(STOP, (Runnable) server::stop);
        System.setProperty("busapi.url", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Stops serving, so that the app's requests fail. */
    static void stop() {
        Object stop = System.getProperties().remove(STOP);
        if (stop != null) {
            ((Runnable) stop).run();
        }
    }

    /** Runs the main looper until the condition holds, as answers arrive from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The text of the given view in each row that the list shows. */
    static List<String> texts(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The colour at the centre of the view as drawn. */
    static int centre(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
