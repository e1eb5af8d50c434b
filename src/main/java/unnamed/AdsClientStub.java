/*
 * Receiving side of a binder interface. dispatchTransaction reads a transaction code and its
 * arguments from the incoming Parcel, calls the matching abstract factory method and writes the
 * returned interface to the reply. Subclasses supply the factory methods, while this class owns
 * only the wire layout. For that reason each case must read its arguments in exactly the order the
 * calling side wrote them. Codes it does not know return false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzyx;

public abstract class AdsClientStub extends BinderStub implements ClientApi {
    public AdsClientStub() {
        // Passes the interface descriptor to the base stub; the calling side addresses the
        // interface by this same string.
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IInterface result;
        switch (code) {
            // Argument order for code 1 is object handle, zzyx parcelable, string, adapter creator
            // binder, int; codes 2 and 13 read the same sequence.
            case 1:
                result = createSizedAdManager(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), (zzyx) ParcelHelper.readParcelable(data, zzyx.CREATOR), data.readString(), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 2:
                result = createFullScreenAdManager(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), (zzyx) ParcelHelper.readParcelable(data, zzyx.CREATOR), data.readString(), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            // Code 3 reads no zzyx, only handle, string, creator and int; code 12 below uses the
            // same layout.
            case 3:
                result = createLoaderBuilder(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), data.readString(), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            // Codes 4 and 7 still consume the handle argument, so the parcel is read as the caller
            // wrote it, but they always answer with a null interface.
            case 4:
            case 7:
                RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, null);
                break;
            // Code 5 reads two handles; code 11 below reads three.
            case 5:
                result = createViewDelegate(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            // Codes 6, 14 and 15 share the layout handle, creator, int.
            case 6:
                result = createRewardedHandler(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 8:
                result = createOverlay(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            // Code 9 takes a handle and an int, with no adapter creator.
            case 9:
                result = getSettingsManager(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            // Code 10 reads a zzyx and a string like code 1, but no creator binder.
            case 10:
                result = createSearchManager(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), (zzyx) ParcelHelper.readParcelable(data, zzyx.CREATOR), data.readString(), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 11:
                result = createViewHolderDelegate(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 12:
                result = createPurchaseHandler(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), data.readString(), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 13:
                result = createAppOpenManager(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), (zzyx) ParcelHelper.readParcelable(data, zzyx.CREATOR), data.readString(), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 14:
                result = createRewardedAdHandler(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 15:
                result = createQueryHandler(RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder()), AdapterCreatorBinding.fromBinder(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            case 16:
                RemoteObjectHandle wrapper = RemoteObjectHandle.Binding.fromBinder(data.readStrongBinder());
                AdapterCreator adapterCreator = AdapterCreatorBinding.fromBinder(data.readStrongBinder());
                int readInt = data.readInt();
                // Code 16 adds a fourth argument: an optional listener binder read after the int.
                IBinder binder = data.readStrongBinder();
                H5AdsEventListener listener = null;
                // A null binder leaves listener null, and it is passed on as null.
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    // If the binder lives in this process, queryLocalInterface returns the real
                    // object and it is used directly. Otherwise calls go through a proxy over the
                    // binder.
                    listener = queryLocalInterface instanceof H5AdsEventListener ? (H5AdsEventListener) queryLocalInterface : new H5AdsEventListenerProxy(binder);
                }
                result = createH5AdsManager(wrapper, adapterCreator, readInt, listener);
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                break;
            default:
                // Returning false signals an unknown code; the true after the switch means a reply
                // was written.
                return false;
        }
        return true;
    }
}
