package app.jalrovio.callback;

import app.jalrovio.model.JalroVio;

/**
 * Callbacks for loading one stop; a failure carries both a code and a message.
 */
public interface JalrovioListener {
    void onStopLoaded(JalroVio jalrovio);
    void onFailure(String code, String message);
    void onFinished();
}
