/*
 * Zero-argument Kotlin lambda that returns a preset value chosen by an integer kind. Kinds 0 to 13
 * each map to one constant or freshly built object, and any other kind gets a new v10(0). Callers
 * either reuse the shared instances declared at the bottom or construct one with their own kind.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each kind returns one fixed value. The arity goes to Lambda and is 0 for every constant below.
 */
public final class DefaultValueFactory extends Lambda implements Function0 {
    public final int kind;

    /**
     * The kind is stored unchecked, so an out-of-range value does not fail here and simply reaches
     * the default branch in invoke.
     */
    public DefaultValueFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 8 and 10 both return Unit.INSTANCE. Kind 1 returns null and kind 11 a boxed 0.0F. Any kind
        // above 13 falls to default.
        switch (kind) {
            case 0: return jf.c;
            case 1: return null;
            // A new S40 is built on every call, so callers of kind 2 never share an instance.
            case 2: return new S40(null, null, null, null, 31);
            case 3: return new bo(0);
            case 4: return ke0.a;
            case 5: return Nb0.b;
            case 6: {
                // Kind 6 calls d() on the new e70 before returning it, so callers always receive
                // an object that has already had that call made.
                e70 resource = new e70(nZ.C);
                resource.d();
                return resource;
            }
            case 7: {
                // Kind 7 passes all fifteen je0 fields in this fixed order, so reordering the
                // arguments would change which value lands in each he0 parameter.
                return new he0(je0.d, je0.e, je0.f, je0.g, je0.h, je0.i, je0.m, je0.n, je0.o, je0.a, je0.b, je0.c, je0.j, je0.k, je0.l);
            }
            case 8: return Unit.INSTANCE;
            case 9: return new ss();
            case 10: return Unit.INSTANCE;
            case 11: return 0.0F;
            case 12: {
                // Reading Jy.d makes sure that class is initialized first.
                int d = Jy.d;
                return new Lp();
            }
            case 13: return new uE(0, 0);
            default: return new v10(0);
        }
    }

    /**
     * The shared constants cover kinds 0 through 9, all with arity 0. Kinds 10 to 13 and the
     * default can only be reached by calling the constructor.
     */
    public static final DefaultValueFactory FACTORY_0 = new DefaultValueFactory(0, 0);
    public static final DefaultValueFactory FACTORY_1 = new DefaultValueFactory(0, 1);
    public static final DefaultValueFactory FACTORY_2 = new DefaultValueFactory(0, 2);
    public static final DefaultValueFactory FACTORY_3 = new DefaultValueFactory(0, 3);
    public static final DefaultValueFactory FACTORY_4 = new DefaultValueFactory(0, 4);
    public static final DefaultValueFactory FACTORY_5 = new DefaultValueFactory(0, 5);
    public static final DefaultValueFactory FACTORY_6 = new DefaultValueFactory(0, 6);
    public static final DefaultValueFactory FACTORY_7 = new DefaultValueFactory(0, 7);
    public static final DefaultValueFactory FACTORY_8 = new DefaultValueFactory(0, 8);
    public static final DefaultValueFactory FACTORY_9 = new DefaultValueFactory(0, 9);
}
