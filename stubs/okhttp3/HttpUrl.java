// Stand-in for the HTTP client's URL type, for the app's view models and remote callbacks.
package okhttp3;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** An http or https URL. */
public final class HttpUrl {

    private final URI uri;
    public final List<String> f_3;

    private HttpUrl(URI uri) {
        this.uri = uri;
        String[] raw = uri.getRawPath().substring(1).split("/", -1);
        String[] segments = new String[raw.length];
        for (int i = 0; i < raw.length; i++) {
            segments[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        this.f_3 = Collections.unmodifiableList(Arrays.asList(segments));
    }

    /** Parses an http or https URL; returns null when the text is not one. */
    public static HttpUrl d(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return null;
        }
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        if (uri.getHost() == null) {
            return null;
        }
        if (uri.getRawPath().isEmpty()) {
            uri = uri.resolve("/");
        }
        return new HttpUrl(uri);
    }

    /** This URL as a java.net.URI. */
    public URI uri() {
        return uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
