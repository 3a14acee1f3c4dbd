package unnamed;

import android.content.Context;

public final class DelegatingSupplier implements Provider3 {

    public final int kind;


    public final Object first;


    public final Object second;

    public DelegatingSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kind 0 expects a Component and a ComponentHolder2 and returns whatever the holder's
        // executor gives back from submit.
        switch (kind) {
            case 0: {
                Component component = (Component) first;
                ComponentHolder2 holder = (ComponentHolder2) second;
                ProxyCreator b = new ProxyCreator(holder, component);
                Executor executor = holder.executor;
                return executor.submit(b);
            }
            // Every other kind builds a new LocalStore from a Context and a name on each get.
            default:
                Context base = (Context) first;
                String store = (String) second;
                return new LocalStore(base, store);
        }
    }
}
