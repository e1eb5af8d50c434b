/*
 * Content observer that reacts to any change by dropping the store's cached values and bumping a
 * global version counter under the store's lock. It then notifies each registered listener while
 * holding the store's own monitor, and because invalidation happens first, listeners reread fresh
 * values.
 */
package unnamed;

import android.database.ContentObserver;

import java.util.List;

public final class SettingsObserver extends ContentObserver {
    public final ConfigStore store;

    public SettingsObserver(ConfigStore store) {
        // With a null Handler, onChange is not posted to a looper and runs on the thread that
        // delivers the notification.
        super(null);
        this.store = store;
    }

    @Override
    public final void onChange(boolean selfChange) {
        synchronized (this.store.lock) {
            this.store.cachedValues = null;
            ConfigFlag.globalVersion.incrementAndGet();
        }
        synchronized (this.store) {
            for (ChangeListener listener : (List<ChangeListener>) this.store.listeners) {
                listener.onChanged();
            }
        }
    }
}
