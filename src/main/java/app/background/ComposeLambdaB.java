package app.background;

/**
 * invoke dispatches on kind, and the field roles change with it. For example, second is a
 * GroupData for kind 0, a SheetHolder for kind 1, a ContentFunction for kind 2 and a
 * ComposableBlock for kind 3. A constructor and its case must agree.
 */
public final class ComposeLambdaB extends LambdaBase implements Invokable2 {
    public final ComposableBlock first;
    public final int kind;
    public final Object second;
    public final Object fourth;
    public final boolean flag;
    public final Object third;
    public final int flags;

    /**
     * Kind 2 is the toggle: third holds the padding, fifth the shape and fourth the modifier
     * companion.
     */
    public ComposeLambdaB(ComposableBlock composableLambda, ContentFunction contentFunction, ModifierCompanion modifierCompanion, boolean z, PaddingSpec paddingSpec, ShapeHolder shapeHolder, int i) {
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
     * Declared after a constructor, but every constructor assigns it.
     */
    public final Object fifth;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case sets the low bit of flags before conversion. obj2 must be a Number and is
        // discarded.
        switch (this.kind) {
            case 0:
                {
                    ComposeHost composer = (ComposeHost) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = OptimizerScreens.interleaveBits(this.flags | 1);
                    androidx.compose.animation.a.b(this.flag, (ModifierCompanion) this.fourth, (GroupData) this.second, (EnterSpec) this.third, (String) this.fifth, this.first, composer, interleaveBits);
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    ComposeHost composer = (ComposeHost) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = OptimizerScreens.interleaveBits(this.flags | 1);
                    SheetComponents.renderSheetContent((SheetHolder) this.second, (ContentFunction) this.third, (ItemKeyLookup) this.fifth, (ModifierCompanion) this.fourth, this.flag, this.first, composer, interleaveBits);
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    ComposeHost composer = (ComposeHost) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = OptimizerScreens.interleaveBits(this.flags | 1);
                    ToggleComponents.renderToggle(this.first, (ContentFunction) this.second, (ModifierCompanion) this.fourth, this.flag, (PaddingSpec) this.third, (ShapeHolder) this.fifth, composer, interleaveBits);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ComposeHost composer = (ComposeHost) obj;
                    ((Number) obj2).intValue();
                    int interleaveBits = OptimizerScreens.interleaveBits(this.flags | 1);
                    ItemComponents.renderItem(this.first, (ComposableBlock) this.fourth, (ComposableBlock) this.second, (ComposableBlock) this.third, this.flag, (ContentFunction) this.fifth, composer, interleaveBits);
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * Kind 0: second holds the group data, third the enter spec and fifth the String.
     */
    public ComposeLambdaB(boolean z, ModifierCompanion modifierCompanion, GroupData groupData, EnterSpec enterSpec, String str, ComposableBlock composableLambda, int i) {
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
     * Kind 3 has no case of its own and falls to default. fourth, second and third hold the
     * second, third and fourth blocks.
     */
    public ComposeLambdaB(ComposableBlock composableLambda, ComposableBlock composableLambda2, ComposableBlock composableLambda3, ComposableBlock composableLambda4, boolean z, ContentFunction contentFunction, int i) {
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
     * Kind 1: second holds the sheet, third the content function and fifth the key lookup.
     */
    public ComposeLambdaB(SheetHolder sheetHolder, ContentFunction contentFunction, ItemKeyLookup itemKeyLookup, ModifierCompanion modifierCompanion, boolean z, ComposableBlock composableLambda, int i) {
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
