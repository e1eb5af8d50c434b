/*
 * Binder stub for the IVideoLifecycleCallbacks descriptor; it decodes transaction codes and
 * forwards each one to the callbacks object of a VideoLifecycleCallbacksWrapper.
 */
package unnamed;

import android.os.Parcel;

public abstract class VideoLifecycleCallbacksStub extends BaseBinderStub implements VideoLifecycleListener {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes map as 1 start, 2 play, 3 pause, 4 end and 5 mute; any other code returns false
        // and writes no reply. Each forwarding line casts this to VideoLifecycleCallbacksWrapper,
        // so the call fails unless the object is one.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        ClassLoader loader = ParcelUtils.classLoader;
                        // The mute flag arrives as an int and any nonzero value means true, so 0
                        // unmutes while 1 or 2 both mute.
                        boolean readInt = data.readInt() != 0;
                        ((VideoLifecycleCallbacksWrapper) this).callbacks.onVideoMute(readInt);
                    } else {
                        ((VideoLifecycleCallbacksWrapper) this).callbacks.onVideoEnd();
                    }
                } else {
                    ((VideoLifecycleCallbacksWrapper) this).callbacks.onVideoPause();
                }
            } else {
                ((VideoLifecycleCallbacksWrapper) this).callbacks.onVideoPlay();
            }
        } else {
            ((VideoLifecycleCallbacksWrapper) this).callbacks.onVideoStart();
        }
        // Each handled code writes the no-exception header before returning true.
        reply.writeNoException();
        return true;
    }
}
