/*
 * Supplier that calls its delegate once and returns the cached result on every later call, across
 * threads.
 */
package unnamed;

import com.google.common.base.Supplier;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizedSupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    @NullableDecl
    public Object value;

    public MemoizedSupplier(Supplier delegate) {
        // Throws NullPointerException on a null delegate at construction instead of at the first
        // get.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String text = String.valueOf(this.value);
            // The 25 is the combined length of the literals around the value: 24 for the prefix
            // plus 1 for the closing bracket. Likewise, the 19 below is 18 plus 1.
            obj = StringHelper.concat(new StringBuilder(text.length() + 25), "<supplier that returned ", text, ">");
        }
        String text = String.valueOf(obj);
        return StringHelper.concat(new StringBuilder(text.length() + 19), "Suppliers.memoize(", text, ")");
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile initialized flag is written after value, so a
        // thread that reads it as true also sees the value without taking the lock.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    // Dropping the delegate after use lets it be garbage collected, and toString
                    // then shows the stored value. If delegate.get throws, initialized stays false
                    // and the next call tries again.
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }
}
