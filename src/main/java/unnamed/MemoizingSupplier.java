/*
 * Wraps a SessionStore so its get runs once and every later call returns the cached result, null
 * included. The delegate is dropped after that first call, which toString uses to show either the
 * delegate or the stored value.
 */
package unnamed;

import javax.annotation.CheckForNull;

/**
 * 只调用一次委托并缓存结果，使用双重检查保护
 */
public final class MemoizingSupplier implements SessionStore {

    @CheckForNull public volatile SessionStore delegate;
    public volatile boolean initialized;
    // “value”不是易失性的，因为我们在volatile的“已初始化”后面阅读它。
    @CheckForNull public Object value;

    public MemoizingSupplier(SessionStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // 以 initialized 对 value 做双重检查
        if (!initialized) {
            // Concurrent first callers wait on this lock, and the inner recheck stops them calling
            // delegate.get a second time.
            synchronized (this) {
                if (!initialized) {
                    SessionStore delegate = this.delegate;
                    // If delegate.get throws, initialized stays false and the delegate is kept, so
                    // the next call tries again.
                    this.value = delegate.get();
                    this.initialized = true;
                    this.delegate = null;
                }
            }
        }
        // 这是安全的，因为我们检查了“初始化”
        return this.value;
    }

    @Override
    public String toString() {
        Object delegate = this.delegate;
        StringBuilder sb = MiscUtils.newBuilder("Suppliers.memoize(");
        if (delegate == null) {
            sb.append("<supplier that returned ").append(value).append(">");
        } else {
            sb.append(delegate);
        }
        return sb.append(")").toString();
    }
}
