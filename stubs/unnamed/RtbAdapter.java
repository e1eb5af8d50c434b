// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzys;

public interface RtbAdapter {
    void initialize(Object settings) throws RemoteException;

    void loadAd(String responseData, String serverParameters, zzys request, WrappedObject context,
                RtbNativeCallback callback, AdapterListener listener) throws RemoteException;

    void loadAdWithOptions(String responseData, String serverParameters, zzys request, WrappedObject context,
                           RtbNativeCallback callback, AdapterListener listener, Object options) throws RemoteException;

    void loadAd(WrappedObject context, zzys request, String config, String serverParameters,
                AdapterListener listener) throws RemoteException;
}
