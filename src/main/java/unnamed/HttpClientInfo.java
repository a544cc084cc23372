package unnamed;

/** Name of the HTTP client, taken from its class name without package and "Client" suffix. */
public final class HttpClientInfo {
    public static final String clientName;

    static {
        String name = okhttp3.OkHttpClient.class.getSimpleName();
        clientName = name.endsWith("Client") ? name.substring(0, name.length() - 6) : name;
    }

    private HttpClientInfo() {
    }
}
