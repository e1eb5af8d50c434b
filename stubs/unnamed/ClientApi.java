// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Declares fourteen methods, each taking RemoteObjectHandle arguments and returning an IInterface;
 * nine of them also take an AdapterCreator and an int version.
 */
public interface ClientApi {
    IInterface createSizedAdManager(RemoteObjectHandle context, zzyx size, String adUnitId, AdapterCreator creator, int version);

    IInterface createFullScreenAdManager(RemoteObjectHandle context, zzyx size, String adUnitId, AdapterCreator creator, int version);

    IInterface createLoaderBuilder(RemoteObjectHandle context, String adUnitId, AdapterCreator creator, int version);

    IInterface createViewDelegate(RemoteObjectHandle frame, RemoteObjectHandle context);

    IInterface createRewardedHandler(RemoteObjectHandle context, AdapterCreator creator, int version);

    IInterface createOverlay(RemoteObjectHandle activity);

    IInterface getSettingsManager(RemoteObjectHandle context, int version);

    IInterface createSearchManager(RemoteObjectHandle context, zzyx size, String adUnitId, int version);

    IInterface createViewHolderDelegate(RemoteObjectHandle view, RemoteObjectHandle first, RemoteObjectHandle second);

    IInterface createPurchaseHandler(RemoteObjectHandle context, String adUnitId, AdapterCreator creator, int version);

    IInterface createAppOpenManager(RemoteObjectHandle context, zzyx size, String adUnitId, AdapterCreator creator, int version);

    IInterface createRewardedAdHandler(RemoteObjectHandle context, AdapterCreator creator, int version);

    IInterface createQueryHandler(RemoteObjectHandle context, AdapterCreator creator, int version);

    IInterface createH5AdsManager(RemoteObjectHandle context, AdapterCreator creator, int version, H5AdsEventListener listener);
}
