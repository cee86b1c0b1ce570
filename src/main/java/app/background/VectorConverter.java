/*
 * One Lambda class whose invoke runs a different conversion for each variant, so every converter
 * is a preset instance. Each even variant from 0 to 12 turns a value into an AnimationVector, and
 * the odd variant after it turns the vector back. The pairs cover floats, ints, Rect and the
 * packed values built by IntOffset, IntSize, Size and Offset. Variants 14 to 18 are other
 * one-argument functions. The ObjectRef constructor ignores its argument and sets variant 17, and
 * any other variant unboxes the value as a number and returns null.
 */
package app.background;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Conversions between values and animation vectors, plus a few small lambdas,
 * selected by {@link #variant}.
 */
public final class VectorConverter extends Lambda implements Function1 {

    public static final VectorConverter FLOAT_TO_VECTOR = new VectorConverter(1, 0);
    public static final VectorConverter VECTOR_TO_FLOAT = new VectorConverter(1, 1);
    public static final VectorConverter INT_OFFSET_TO_VECTOR = new VectorConverter(1, 2);
    public static final VectorConverter VECTOR_TO_INT_OFFSET = new VectorConverter(1, 3);
    public static final VectorConverter INT_SIZE_TO_VECTOR = new VectorConverter(1, 4);
    public static final VectorConverter VECTOR_TO_INT_SIZE = new VectorConverter(1, 5);
    public static final VectorConverter INT_TO_VECTOR = new VectorConverter(1, 6);
    public static final VectorConverter VECTOR_TO_INT = new VectorConverter(1, 7);
    public static final VectorConverter SIZE_TO_VECTOR = new VectorConverter(1, 8);
    public static final VectorConverter VECTOR_TO_SIZE = new VectorConverter(1, 9);
    public static final VectorConverter RECT_TO_VECTOR = new VectorConverter(1, 10);
    public static final VectorConverter VECTOR_TO_RECT = new VectorConverter(1, 11);
    public static final VectorConverter OFFSET_TO_VECTOR = new VectorConverter(1, 12);
    public static final VectorConverter VECTOR_TO_OFFSET = new VectorConverter(1, 13);

    /**
     * Fixed at construction. All preset constants use arity 1.
     */
    public final int variant;

    public VectorConverter(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * owner is not stored. This constructor always builds variant 17.
     */
    public VectorConverter(Ref.ObjectRef owner) {
        super(1);
        this.variant = 17;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                float valueF = ((Number) value).floatValue();
                return new AnimationVector1D(valueF);
            }
            case 1:
                return ((AnimationVector1D) value).getValue();
            case 2: {
                long offsetVal = ((hA) value).a;
                // The high 32 bits become v1 and the low 32 bits become v2, so high 3 and low 7
                // gives AnimationVector2D(3, 7).
                return new AnimationVector2D((int) (offsetVal >> 32), (int) (offsetVal & 0xFFFFFFFFL));
            }
            case 3: {
                AnimationVector2D vec = (AnimationVector2D) value;
                // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
                long packedIntOffset = IntOffsetKt.IntOffset(Math.round(vec.getV1()), Math.round(vec.getV2()));
                return new hA(packedIntOffset);
            }
            case 4: {
                long size = ((oA) value).a;
                return new AnimationVector2D((int) (size >> 32), (int) (size & 0xFFFFFFFFL));
            }
            case 5: {
                AnimationVector2D sizeVec = (AnimationVector2D) value;
                int w = Math.round(sizeVec.getV1());
                // Negative sizes are raised to 0 after rounding, so -3.6 rounds to -4 and then
                // becomes 0.
                if (w < 0) w = 0;
                int h = Math.round(sizeVec.getV2());
                if (h < 0) h = 0;
                long packedIntSize = IntSizeKt.IntSize(w, h);
                return new oA(packedIntSize);
            }
            case 6: {
                // The int is widened to float, so large values lose precision; 16777217 becomes
                // 16777216.
                float i = ((Number) value).intValue();
                return new AnimationVector1D(i);
            }
            case 7:
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return (int) ((AnimationVector1D) value).getValue();
            case 8: {
                long sz = ((GN) value).a;
                float sw = GN.d(sz);
                float sh = GN.e(sz);
                return new AnimationVector2D(sw, sh);
            }
            case 9: {
                AnimationVector2D szVec = (AnimationVector2D) value;
                long packedSize = SizeKt.Size(szVec.getV1(), szVec.getV2());
                return new GN(packedSize);
            }
            case 10: {
                Rect rect = (Rect) value;
                float left = rect.getLeft();
                float top = rect.getTop();
                float right = rect.getRight();
                float bottom = rect.getBottom();
                return new AnimationVector4D(left, top, right, bottom);
            }
            case 11: {
                AnimationVector4D vrect = (AnimationVector4D) value;
                float left = vrect.getV1();
                float top = vrect.getV2();
                float right = vrect.getV3();
                float bottom = vrect.getV4();
                return new Rect(left, top, right, bottom);
            }
            case 12: {
                long off = ((F50) value).a;
                float ox = F50.d(off);
                float oy = F50.b(off);
                return new AnimationVector2D(ox, oy);
            }
            case 13: {
                AnimationVector2D ovec = (AnimationVector2D) value;
                long compoff = OffsetKt.Offset(ovec.getV1(), ovec.getV2());
                return new F50(compoff);
            }
            case 14: {
                // Keeps only the low 32 bits and passes 0 in place of the high half. For example,
                // high 7 and low 9 gives IntSizeKt.IntSize(0, 9).
                long halfInt = ((oA) value).a;
                int height = (int) (halfInt & 0xFFFFFFFFL);
                long packed = IntSizeKt.IntSize(0, height);
                return new oA(packed);
            }
            case 15: {
                // Same as variant 14: only the low 32 bits are kept.
                long wrap = ((oA) value).a;
                int height = (int) (wrap & 0xFFFFFFFFL);
                long packedHeight = IntSizeKt.IntSize(0, height);
                return new oA(packedHeight);
            }
            case 16:
                return ((ju) value).P0(7);
            case 17: {
                ((yT) value).getClass();
                return Boolean.TRUE;
            }
            case 18: {
                SemanticsConfiguration receiver = (SemanticsConfiguration) value;
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getContentDescription();
                // Sets the content description to a list with the single entry Shield.
                List names = CollectionsKt.listOf("Shield");
                receiver.set(key, names);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) value).intValue();
                return null;
            }
        }
    }
}
