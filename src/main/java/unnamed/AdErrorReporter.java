package unnamed;

import com.google.android.gms.internal.ads.zzym;

/**
 * Turns adapter load errors into AdapterError results on a PendingResult. reportErrorCode builds
 * the error object from a numeric code and the adapter name, unless the reporter has been
 * disabled.
 */
public final class AdErrorReporter {
    public final PendingResult handler;
    public final AdapterWrapper adRequest;
    public boolean disabled;

    public AdErrorReporter(AdapterLoadTask task, AdapterWrapper adRequest, PendingResult handler) {
        this.adRequest = adRequest;
        this.handler = handler;
        this.disabled = false;
    }

    public final void reportError(zzym error) {
        // If the flag reads false the error is tagged 1; if it reads true it is tagged 3.
        this.handler.complete(new AdapterError(true != ((Boolean) ClientSingletons.instance.flagReader.get(Flags.errorModeFlag)).booleanValue() ? 1 : 3, error));
    }

    public final void reportErrorCode(int errorCode) {
        // The disabled flag gates only code-based reports, because reportError itself always
        // completes the handler.
        if (this.disabled) {
            return;
        }
        reportError(new zzym(errorCode, AdapterLoadTask.describeError(this.adRequest.name, errorCode), "undefined", null, null));
    }
}
