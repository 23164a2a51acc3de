// Stand-in for the HTTP client's helpers, for the app's view models.
package retrofit2;

public final class Utils {

    private Utils() {
    }

    /** Returns object, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
