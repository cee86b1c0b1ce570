/*
 * Privileged action that looks up the JVM's sun.misc.Unsafe instance by scanning Unsafe's declared
 * fields and returning the first field value that is an Unsafe, or null if none is. run and
 * getUnsafeInstance give the same result.
 */
package app.background;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction<Object> {

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafeInstance();
    }

    public static Unsafe getUnsafeInstance() throws IllegalAccessException {
        final Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            declaredField.setAccessible(true);
            // Each field is read with a null receiver, which only works for static fields.
            final Object fieldValue = declaredField.get(null);
            if (Unsafe.class.isInstance(fieldValue)) {
                return Unsafe.class.cast(fieldValue);
            }
        }
        return null;
    }
}
