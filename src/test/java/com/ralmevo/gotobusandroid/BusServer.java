package com.ralmevo.gotobusandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import busapi.BusApiServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * The bus API stand-in for the tests: one port for the whole run, so that the app's ServerUrl,
 * read once, keeps pointing at it; each test serves its own data there.
 */
final class BusServer {
    private static BusApiServer server;

    /** Serves the given data file, or the JSON text given, at the app's server address. */
    static void serve(String data) throws Exception {
        Path file = data.startsWith("{") ? Files.writeString(Files.createTempFile("bus", ".json"), data) : Path.of(data);
        int port = server != null ? server.port() : Integer.getInteger("busapi.port", 0);
        if (server != null) {
            server.stop();
        }
        server = BusApiServer.start(port, file);
        System.setProperty("busapi.url", "http://127.0.0.1:" + server.port() + "/");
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
}
