/*
 * Holds one ComposableLambdaImpl, one boolean, four untyped objects and the changed bits of a
 * composable call, so that invoking it with a Composer repeats that call. Each of the four
 * constructors fixes one kind from 0 to 3 and arranges its parameters across the fields. invoke
 * casts the fields back for that kind and forwards them in the callee's own parameter order. Every
 * branch ORs the low bit into flags, converts it with updateChangedFlags, ignores the second
 * invoke argument and returns Unit.INSTANCE.
 */
package app.background;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * invoke dispatches on kind, and the field roles change with it. For example, second is a
 * GroupData for kind 0, a SheetHolder for kind 1, a ContentFunction for kind 2 and a
 * ComposableLambdaImpl for kind 3. A constructor and its case must agree.
 */
public final class ComposeLambdaB extends Lambda implements Function2 {
    /**
     * Each constructor stores a ComposableLambdaImpl here. For kind 3 it is the first of the four
     * lambdas.
     */
    public final ComposableLambdaImpl first;
    public final int kind;
    public final Object second;
    /**
     * A Modifier for kinds 0, 1 and 2, but the second ComposableLambdaImpl for kind 3.
     */
    public final Object fourth;
    public final boolean flag;
    public final Object third;
    public final int flags;

    /**
     * For kind 2, padding lands in third and shape in fifth. Case 2 passes them to renderToggle
     * after the modifier and flag.
     */
    public ComposeLambdaB(ComposableLambdaImpl composableLambda, ContentFunction contentFunction, Modifier modifierCompanion, boolean z, PaddingSpec paddingSpec, ShapeHolder shapeHolder, int i) {
        super(2);
        this.kind = 2;
        this.first = composableLambda;
        this.second = contentFunction;
        this.fourth = modifierCompanion;
        this.flag = z;
        this.third = paddingSpec;
        this.fifth = shapeHolder;
        this.flags = i;
    }

    /**
     * Assigned by all four constructors. It holds a String for kind 0, an ItemKeyLookup for kind
     * 1, a ShapeHolder for kind 2 and a ContentFunction for kind 3.
     */
    public final Object fifth;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Kind 0 passes flag first and the composable block in first last, restoring
                    // the kind 0 constructor's parameter order.
                    androidx.compose.animation.a.b(this.flag, (Modifier) this.fourth, (GroupData) this.second, (EnterSpec) this.third, (String) this.fifth, this.first, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Reads second, third, fifth, fourth, flag, first, which matches the parameter
                    // order of the kind 1 constructor.
                    SheetComponents.renderSheetContent((SheetHolder) this.second, (ContentFunction) this.third, (ItemKeyLookup) this.fifth, (Modifier) this.fourth, this.flag, this.first, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ToggleComponents.renderToggle(this.first, (ContentFunction) this.second, (Modifier) this.fourth, this.flag, (PaddingSpec) this.third, (ShapeHolder) this.fifth, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            // Kind 3 ends up here. Reading first, fourth, second and third gives back the four
            // lambdas in the order the kind 3 constructor received them.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ItemComponents.renderItem(this.first, (ComposableLambdaImpl) this.fourth, (ComposableLambdaImpl) this.second, (ComposableLambdaImpl) this.third, this.flag, (ContentFunction) this.fifth, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The kind 0 constructor. Each parameter goes to the field that case 0 later reads in the same
     * position.
     */
    public ComposeLambdaB(boolean z, Modifier modifierCompanion, GroupData groupData, EnterSpec enterSpec, String str, ComposableLambdaImpl composableLambda, int i) {
        super(2);
        this.kind = 0;
        this.flag = z;
        this.fourth = modifierCompanion;
        this.second = groupData;
        this.third = enterSpec;
        this.fifth = str;
        this.first = composableLambda;
        this.flags = i;
    }

    /**
     * The kind 3 constructor. The four lambdas are spread over first, fourth, second and third,
     * and the content function goes into fifth.
     */
    public ComposeLambdaB(ComposableLambdaImpl composableLambda, ComposableLambdaImpl composableLambda2, ComposableLambdaImpl composableLambda3, ComposableLambdaImpl composableLambda4, boolean z, ContentFunction contentFunction, int i) {
        super(2);
        this.kind = 3;
        this.first = composableLambda;
        this.fourth = composableLambda2;
        this.second = composableLambda3;
        this.third = composableLambda4;
        this.flag = z;
        this.fifth = contentFunction;
        this.flags = i;
    }

    /**
     * The kind 1 constructor. The modifier goes into fourth and the composable block into first,
     * as case 1 expects.
     */
    public ComposeLambdaB(SheetHolder sheetHolder, ContentFunction contentFunction, ItemKeyLookup itemKeyLookup, Modifier modifierCompanion, boolean z, ComposableLambdaImpl composableLambda, int i) {
        super(2);
        this.kind = 1;
        this.second = sheetHolder;
        this.third = contentFunction;
        this.fifth = itemKeyLookup;
        this.fourth = modifierCompanion;
        this.flag = z;
        this.first = composableLambda;
        this.flags = i;
    }

}
