package unnamed;

/**
 * Global handler told of every failed request, with the request's url.
 */
public interface ErrorCallback {

    void onError(String url, ApiException e);
}
