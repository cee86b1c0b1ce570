/*
 * Wraps a Java Class so that two wrappers are equal, and hash alike, exactly when they hold the
 * same class. The string form is the class followed by a note that Kotlin reflection is not
 * available.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        super();
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public boolean equals(Object obj) {
        return (obj instanceof ClassReference)
                && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
