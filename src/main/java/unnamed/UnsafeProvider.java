package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Finds the {@link Unsafe} instance by reading the static fields of its class.
 */
public final class UnsafeProvider implements PrivilegedExceptionAction {

    /**
     * @return the {@link Unsafe} instance, or {@code null} if no field holds one
     * @throws Exception if a field cannot be read
     */
    public static final Unsafe getUnsafe() throws Exception {
        final Class<Unsafe> cls;
        // Returns the first declared field whose value is an Unsafe instance. getDeclaredFields
        // gives no guaranteed order.
        for(Field field : (cls = Unsafe.class).getDeclaredFields()){
            // Needed because the fields need not be public.
            field.setAccessible(true);
            Object o = field.get(null);
            if(cls.isInstance(o)) {
                return cls.cast(o);
            }
        }
        return null;
    }

    /**
     * Lets the lookup run through AccessController.doPrivileged.
     */
    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
