package unnamed;

import android.content.Context;

public final class DelegatingSupplier implements Provider2 {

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
        // Kind 0 expects the components' container and a component and returns what the
        // component's factory builds, seeing only the dependencies the component declares.
        switch (kind) {
            case 0: {
                DependencyProvider component = (DependencyProvider) first;
                Node holder = (Node) second;
                ProxyCreator b = new ProxyCreator(holder, component);
                SourceTransformer executor = holder.factory;
                return executor.transform(b);
            }
            // Every other kind builds a new LocalStore from a Context and a name on each get.
            default:
                Context base = (Context) first;
                String store = (String) second;
                return new LocalStore(base, store);
        }
    }
}
