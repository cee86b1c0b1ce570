/*
 * One class implements many small interfaces, and its int kind selects the behaviour of copy,
 * arrange, migrate and toString. matches, evaluate and readLong behave the same for every kind.
 * The static block creates shared instances for several kinds along with ValueTag constants.
 * getFloatBuffer lazily creates one shared 91-element array.
 */
package app.background;

import android.content.ContentValues;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchedAdapter implements ByteCopier, EqualityPolicy, ArrangementStrategy, SqlMigration, Invoker, LongAccessor, ValueMarker, ScopeMarker {
    public static final SwitchedAdapter DEFAULT_KIND;
    public static final ConstraintsStub EMPTY_MARKER;
    public static final SwitchedAdapter END_KIND;
    public static final SwitchedAdapter CENTER_KIND;
    public static final SwitchedAdapter LAST_KIND;
    public static final SwitchedAdapter MIDDLE_KIND;
    public static final ValueTag NUMBERED_FIVE;
    public static final ValueTag NUMBERED_FOUR;
    public static final ValueTag NUMBERED_ONE;
    public static final ValueTag NUMBERED_SEVEN;
    public static final ValueTag NUMBERED_SIX;
    public static final ValueTag NUMBERED_THREE;
    public static final ValueTag NUMBERED_TWO;
    public static final SwitchedAdapter START_KIND;
    public static final ValueTag NUMBERED_EIGHT;
    public final int kind;

    public SwitchedAdapter(int kind) {
        this.kind = kind;
    }

    public SwitchedAdapter() {
        // Kind 20 reaches the default branch of every switch: arraycopy in copy, the default
        // placement in arrange, the last_enqueue_time reset in migrate, and Object.toString.
        this.kind = 20;
        new SizedBuffer(16);
        long[] emptyLongs = BufferDefaults.emptyLongs;
        new MutableRegistry();
    }

    public static final float[] getFloatBuffer() {
        // After the first call, every caller gets the same cached array, so a write by one caller
        // is visible to all the others.
        float[] buffer = FloatBufferCache.buffer;
        if (buffer != null) {
            return buffer;
        }
        return FloatBufferCache.buffer = new float[91];
    }

    public static Insets defaultInsets() {
        float horizontal = InsetDefaults.horizontal;
        float vertical = InsetDefaults.vertical;
        // The horizontal default fills the first and third positions, the vertical default the
        // second, and 0 the fourth.
        return new Insets(horizontal, vertical, horizontal, 0);
    }

    @Override
    public final byte[] copy(byte[] $this$copy, int startIndex, int length) {
        switch (this.kind) {
            case 25:
                return Arrays.copyOfRange($this$copy, startIndex, length + startIndex);
            case 26:
                return Arrays.copyOfRange($this$copy, startIndex, length + startIndex);
            case 27:
                {
                    byte[] result = new byte[length];
                    System.arraycopy($this$copy, startIndex, result, 0, length);
                    return result;
                }
            default:
                {
                    byte[] result = new byte[length];
                    System.arraycopy($this$copy, startIndex, result, 0, length);
                    return result;
                }
        }
    }

    @Override
    public final boolean matches(Object a, Object b) {
        // A null-safe equals: two nulls match, and a single null matches nothing.
        return Intrinsics.areEqual(a, b);
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, Options layoutDirection, int[] outPositions) {
        switch (this.kind) {
            case 16:
                AbsoluteArrangementKt.placeWithoutSpacing(sizes, outPositions, false);
                return;
            case 17:
                AbsoluteArrangementKt.placeWithSpacing(totalSize, sizes, outPositions, false);
                return;
            case 18:
                if (layoutDirection == Options.Ltr) {
                    AbsoluteArrangementKt.placeWithSpacing(totalSize, sizes, outPositions, false);
                } else {
                    AbsoluteArrangementKt.placeWithoutSpacing(sizes, outPositions, true);
                }
                return;
            default:
                if (layoutDirection == Options.Ltr) {
                    AbsoluteArrangementKt.placeWithoutSpacing(sizes, outPositions, false);
                } else {
                    AbsoluteArrangementKt.placeWithSpacing(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    public final void migrate(Database db) {
        switch (this.kind) {
            case 21:
                Intrinsics.checkNotNullParameter(db, "db");
                // Sets period_count to 1 for rows with non-zero last_enqueue_time and
                // interval_duration. The current time is then handed to db.update under
                // last_enqueue_time with no arguments. SQLite table names ignore case, so workspec
                // and WorkSpec name the same table.
                db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                final ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                db.update(contentValues, new Object[0]);
                return;
            default:
                Intrinsics.checkNotNullParameter(db, "db");
                // Every kind except 21 replaces a last_enqueue_time of 0 with -1.
                db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }

    @Override
    public final Object evaluate(Ref callee) {
        // callee.value must hold a Function0, otherwise the cast throws ClassCastException; the
        // call's result is returned unchanged.
        return ((Function0) callee.value).invoke();
    }

    @Override
    public final long readLong(Slot slot, int index) {
        return ((LongValue) slot.value).getLong(index);
    }

    @Override
    public final String toString() {
        // Only kinds 2, 3 and 16 to 19 have names; any other kind falls back to Object.toString.
        switch (this.kind) {
            case 2:
                return "Start";
            case 3:
                return "StructuralEqualityPolicy";
            case 16:
                return "AbsoluteArrangement#Left";
            case 17:
                return "AbsoluteArrangement#Right";
            case 18:
                return "Arrangement#End";
            case 19:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }

    static {
        // The shared instances cover kinds 0, 2, 3, 4, 8 and 9. NUMBERED_SEVEN and NUMBERED_EIGHT
        // are both built with the argument 16.
        DEFAULT_KIND = new SwitchedAdapter(0);
        NUMBERED_ONE = new ValueTag(9);
        NUMBERED_TWO = new ValueTag(10);
        NUMBERED_THREE = new ValueTag(11);
        NUMBERED_FOUR = new ValueTag(12);
        START_KIND = new SwitchedAdapter(2);
        END_KIND = new SwitchedAdapter(3);
        CENTER_KIND = new SwitchedAdapter(4);
        NUMBERED_FIVE = new ValueTag(13);
        NUMBERED_SIX = new ValueTag(14);
        NUMBERED_SEVEN = new ValueTag(16);
        MIDDLE_KIND = new SwitchedAdapter(8);
        LAST_KIND = new SwitchedAdapter(9);
        NUMBERED_EIGHT = new ValueTag(16);
        EMPTY_MARKER = new ConstraintsStub();
    }
}
