/*
 * Binder interface for a video and ad controller: volume, mute and playback control, ad loading by
 * placement or unit, listener and configuration setters, and version and asset queries.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzadr;

import java.util.List;

public interface VideoControllerInterface extends IInterface {
    public float getVolume();
    public void play();
    public void setMuted(boolean isMuted);
    public void setVolume(float volume);
    public void pause();
    /**
     * The two load methods take the same String and Placement arguments in opposite order.
     */
    public void loadAdWithPlacement(Placement placement, String paidCallback);
    public void setPaidEventListener(PaidEventCallback paidCallback);
    public void setAdUnitId(String paidCallback);
    public void setUserAgent(String paidCallback);
    public void loadAdFromUnit(String paidCallback, Placement placement);
    public void setListener(ManagerListener placement);
    public void setAppEventListener(AppEventCallback paidCallback);
    public String getVersionString();
    public List getAvailableAssets();
    public boolean isMuted();
    public void setRequestConfiguration(zzadr paidCallback);
}
