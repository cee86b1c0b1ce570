/*
 * Property reference that acts as its own reflected form: computeReflected returns this, so
 * initialize forwards only when getReflected yields some other object.
 */
package app.background;

import app.background.AB;

public class ReflectedProperty extends PropertyBase implements Initializable {
    public ReflectedProperty(Class cls, String str, String str2, int i) {
        super(i, cls, CallableDefaults.NO_RECEIVER, str, str2);
    }

    @Override
    public final void initialize() {
        Object reflected = getReflected();
        // Skipping itself stops initialize from calling itself again and recursing without end.
        if (reflected != this) {
            ((Initializable) reflected).initialize();
        }
    }

    @Override
    public final AB computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object obj) {
        initialize();
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
