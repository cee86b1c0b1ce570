/*
 * Finds the Unsafe singleton by reading Unsafe's declared fields through reflection and returning
 * the first static value that is an Unsafe instance, or null if none is. run() lets the lookup
 * execute as a privileged action.
 */
package app.background;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            Class<Unsafe> unsafeClass = Unsafe.class;
            Object fieldValue = field.get(null);
            if (unsafeClass.isInstance(fieldValue)) {
                return (Unsafe) Unsafe.class.cast(fieldValue);
            }
        }
        return null;
    }
}
