/*
 * Binder interface exposing an ad unit id, a mediation name and the list of loaded adapters.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface AdInfoInterface extends IInterface {

    String getAdUnitId();

    String getMediationName();

    List getLoadedAdapters();
}
