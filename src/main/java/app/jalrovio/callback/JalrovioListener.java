package app.jalrovio.callback;

import app.jalrovio.model.JalroVio;

/**
 * Callbacks for a chosen stop and a chosen line.
 */
public interface JalrovioListener {
    void onStopSelected(JalroVio jalrovio);
    void onLineSelected(String code, String name);
    void onFinished();
}
