/*
 * A single-method callback that is handed an AdErrorReporter through onError.
 */
package unnamed;

public interface AdErrorListener {
    void onError(AdErrorReporter adErrorReporter);
}
