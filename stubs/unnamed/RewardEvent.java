// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.internal.ads.zzawz;

import java.util.function.Consumer;

public class RewardEvent implements Consumer {
    public RewardEvent(zzawz reward) {
    }

    @Override
    public void accept(Object listener) {
    }
}
