/*
 * Mutable record of a request's URL, its loaded and failed flags, its error and a timestamp.
 */
package unnamed;

public final class PendingRequest {
    public String url;
    public boolean loaded = false;
    public boolean failed = false;
    public RequestError error = null;
    public long timestamp = 0;
}
