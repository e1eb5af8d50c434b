package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceRunnable implements Runnable {
    public final AtomicReference reference;

    public OnceRunnable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        // Takes the stored task out so that it runs at most once
        Runnable pending = (Runnable) this.reference.getAndSet(null);
        if (pending != null) {
            pending.run();
        }
    }
}
