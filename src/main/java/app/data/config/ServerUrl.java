package app.data.config;

/**
 * Server base addresses, each ending with a slash. The system property busapi.url, when set,
 * replaces the production address.
 */
public enum ServerUrl {
    BASE_URL_PROD(System.getProperty("busapi.url", "https://api.transit.example/")), BASE_URL_DEV("http://192.168.1.252:8080/");

    public final String url;

    ServerUrl(String url) {
        this.url = url;
    }

}
