/*
 * Holds the arguments of one of several composable calls in a two-argument function, so that
 * invoking it with a Composer repeats that call. Each constructor sets kind and spreads its
 * arguments over first, second and third, with flags holding an int. invoke switches on kind,
 * casts the fields back to the types that constructor stored, and calls the matching renderer.
 * Every branch reads the second invoke argument as a Number without using it and returns
 * Unit.INSTANCE.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.view.View;

/**
 * The role of first, second and third depends on kind, and the same parameter type can land in
 * different fields. For example, a ContentFunction sits in second for kinds 2, 3 and 4. A
 * constructor and its case must agree on these positions.
 */
public final class ComposeLambdaA extends Lambda implements Function2 {

    /**
     * Picks the branch in invoke. It is fixed by the typed constructors, or taken from the last
     * argument of the generic Object constructor. Values 0 to 7 have their own case, and anything
     * else, including 8, runs default.
     */
    public final int kind;
    public final Object first;
    /**
     * For most kinds these are changed bits that get their low bit set before conversion. Kind 6
     * passes flags as a separate trailing argument, and the default branch passes it as an
     * ordinary int.
     */
    public final int flags;
    public final Object third;
    public final Object second;

    /**
     * Kind 4 puts the view in first, the owner in third and the content function in second. Case 4
     * reads them back in that arrangement for renderPopup.
     */
    public ComposeLambdaA(View view, SavedStateOwner obj, ContentFunction contentFunction, int i) {
        super(2);
        this.kind = 4;
        this.first = view;
        this.third = obj;
        this.second = contentFunction;
        this.flags = i;
    }

    public ComposeLambdaA(TabState tabState, ContentFunction contentFunction, ItemKeyLookup itemKeyLookup, int i) {
        super(2);
        this.kind = 3;
        this.first = tabState;
        this.second = contentFunction;
        this.third = itemKeyLookup;
        this.flags = i;
    }

    public ComposeLambdaA(SheetHolder sheetHolder, ContentFunction contentFunction, ItemKeyLookup itemKeyLookup, int i) {
        super(2);
        this.kind = 2;
        this.first = sheetHolder;
        this.second = contentFunction;
        this.third = itemKeyLookup;
        this.flags = i;
    }

    /**
     * For kind 6, i2 rather than i becomes flags. The progress state goes in second and the
     * modifier in first, which is the order case 6 reads them back.
     */
    public ComposeLambdaA(ProgressState progressState, Modifier modifier2, ComposableLambdaImpl composableBlock, int i, int i2) {
        super(2);
        this.kind = 6;
        this.second = progressState;
        this.first = modifier2;
        this.third = composableBlock;
        this.flags = i2;
    }

    /**
     * This is the only constructor that can produce kinds 0, 1, 5 and 7, since kind comes from i2.
     * The objects passed must match the casts in the chosen case, or invoke throws
     * ClassCastException.
     */
    public ComposeLambdaA(Object obj, Object obj2, Function2 function2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.second = obj;
        this.first = obj2;
        this.third = function2;
        this.flags = i;
    }

    /**
     * Kind 8 has no case of its own, so it runs the default branch, where i is passed to TextBlock
     * as an ordinary value.
     */
    public ComposeLambdaA(String str, TextStyleValue textStyleValue, TextAlignValue textAlignValue, int i, int i2) {
        super(2);
        this.kind = 8;
        this.second = str;
        this.first = textStyleValue;
        this.third = textAlignValue;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The low bit is ORed in before conversion. For example, flags 0x30 becomes
                    // 0x31.
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    BatteryCard.DialogHost((ContentFunction) this.second, (DialogSettings) this.first, (ComposableLambdaImpl) this.third, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    IconRenderer.renderIcon((IconSpec) this.second, (ProcessRowState) this.first, (ComposableLambdaImpl) this.third, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Case 2 always supplies Modifier.Companion as the modifier argument, because
                    // the kind 2 constructor stores none.
                    Modifier.Companion companion = Modifier.Companion;
                    SheetComponents.renderSheet((SheetHolder) this.first, (ContentFunction) this.second, companion, (ItemKeyLookup) this.third, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    NavigationComponents.renderTab((TabState) this.first, (ContentFunction) this.second, (ItemKeyLookup) this.third, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PopupComponents.renderPopup((View) this.first, (SavedStateOwner) this.third, (ContentFunction) this.second, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            // Case 5 calls render on the stored Renderer itself and hands it first as an untyped
            // value and third as the composable block.
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ((Renderer) this.second).render(this.first, (ComposableLambdaImpl) this.third, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Here the changed bits passed to updateChangedFlags are the constant 7, and
                    // the stored flags follow the composer bits as the last argument.
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(7);
                    ResultHelper.run((ProgressState) this.second, (Modifier) this.first, (ComposableLambdaImpl) this.third, composer, interleaveBits, this.flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    CoroutineLauncher.launch((ScopeItem) this.second, (Modifier) this.first, (Function2) this.third, composer, interleaveBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The default branch skips updateChangedFlags. It passes flags as a plain int
                    // ahead of the composer and uses the constant 1 as the changed value.
                    AnimationHelperKt.TextBlock((String) this.second, (TextStyleValue) this.first, (TextAlignValue) this.third, this.flags, composer, 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
