/*
 * Builds a view-model factory once, when the class loads, with a single initializer that registers
 * a key factory for BackStackViewModel.
 */
package app.background;

import kotlin.jvm.internal.Reflection;

public abstract class SerializerRegistry {
    public static final ViewModelFactory FACTORY;

    static {
        FactoryBuilder builder = new FactoryBuilder(1, false);
        KeyFactory keyFactory = new KeyFactory(3);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(BackStackViewModel.class), keyFactory);
        FACTORY = builder.build();
    }
}
