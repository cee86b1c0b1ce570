/*
 * A single Function1 whose kind, fixed at construction, selects one of kinds 0 through 28 or a
 * default. The behaviours are: unwrapping a Context one level, type tests, reading MutableState
 * values, formatting map entries and bytes, filtering files against excluded path prefixes,
 * halving integers, counting install_events rows and building NavHost slide transitions. Kinds 5,
 * 6, 7, 14, 20, 21, 26, 27 and 28 throw UnsupportedOperationException. Every throwable leaves
 * invoke unchanged.
 */
package app.background;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class LambdaDispatcher implements Function1 {
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (kind) {
                case 0:
                    {
                        Context context = (Context) argument;
                        Intrinsics.checkNotNullParameter(context, "it");
                        // Removes exactly one wrapper level per call. A Context that is not a
                        // ContextWrapper yields null, so repeated calls walk a wrapper chain until
                        // null.
                        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                    }
                case 1:
                    // instanceof is false for null, so a null argument also returns true.
                    return !(argument instanceof NavDestination);
                case 2:
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                    // Returns a result whose dispose does nothing, so leaving the effect needs no
                    // cleanup.
                    return (DisposableEffectResult) () -> { };
                case 3:
                    {
                        MutableState holder = (MutableState) argument;
                        Intrinsics.checkNotNullParameter(holder, "it");
                        // Returns the state's current value; kinds 3 and 4 are identical.
                        return holder.getValue();
                    }
                case 4:
                    {
                        MutableState holder = (MutableState) argument;
                        Intrinsics.checkNotNullParameter(holder, "it");
                        return holder.getValue();
                    }
                case 5:
                    {
                        // A library lambda reading a holder's value; no served library has the holder.
                        throw new UnsupportedOperationException("needs an unidentified library value holder");
                    }
                case 6:
                    {
                        throw new UnsupportedOperationException("needs an unidentified library value box");
                    }
                case 7:
                    {
                        // A library filter-and-cast to a leaf node; no served library has the node types.
                        throw new UnsupportedOperationException("needs unidentified library Node/LeafNode types");
                    }
                case 8:
                    {
                        Map.Entry entry = (Map.Entry) argument;
                        Intrinsics.checkNotNullParameter(entry, "<destruct>");
                        // A key that is not a String fails this cast with ClassCastException.
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        StringBuilder builder = new StringBuilder().append(key).append(" : ");
                        // Object arrays go through Arrays.toString because their own toString
                        // prints only a type and hash. For example, ("tags", ["a","b"]) gives
                        // "tags : [a, b]", while a null value gives "tags : null". Primitive
                        // arrays are not Object[] and keep their default form.
                        if (value instanceof Object[]) {
                            value = Arrays.toString((Object[]) value);
                            Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                        }
                        return builder.append(value).toString();
                    }
                case 9:
                    {
                        File file = (File) argument;
                        Intrinsics.checkNotNullParameter(file, "it");
                        // True only for a path that exists and is a regular file; directories and
                        // missing paths give false.
                        return file.isFile();
                    }
                case 10:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte value = (Byte) argument;
                        formatArgs[0] = value;
                        // Unboxing here throws NullPointerException for a null Byte before
                        // formatting begins.
                        value.byteValue();
                        // %02x prints two lowercase hex digits, and Formatter treats a negative
                        // byte as unsigned. For example, (byte) 10 gives "0a" and (byte) -1 gives
                        // "ff".
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 11:
                    {
                        // Returns true when the absolute path starts with none of the excluded
                        // prefixes, and false on the first one that matches.
                        String absolutePath = ((File) argument).getAbsolutePath();
                        Iterable excluded = (Iterable) StorageEnvironment.excludedPaths;
                        boolean isCollection = excluded instanceof Collection;
                        boolean matched = false;
                        // An empty collection skips the loop and keeps the path. An Iterable that
                        // is not a Collection is always iterated.
                        if (!isCollection || !((Collection) excluded).isEmpty()) {
                            Iterator iterator = excluded.iterator();
                            String pattern;
                            do {
                                if (!iterator.hasNext()) {
                                    return !matched;
                                }
                                pattern = (String) iterator.next();
                                Intrinsics.checkNotNull(absolutePath);
                            } while (!StringsKt.startsWith(absolutePath, pattern, false));
                            matched = true;
                        }
                        return !matched;
                    }
                case 12:
                    // Same test as kind 9 but without the null check, so a null argument throws
                    // NullPointerException from getAbsolutePath or isFile.
                    return ((File) argument).isFile();
                case 13:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte value = (Byte) argument;
                        formatArgs[0] = value;
                        value.byteValue();
                        // Identical to kind 10.
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 14:
                    // The lock is held for the whole dispatch. Each observer receives the same
                    // argument, in list order.
                    // The Compose snapshot system's global write observers are private to the runtime.
                    throw new UnsupportedOperationException("needs the Snapshot runtime's private global write observers");
                case 15:
                    // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Kinds 15
                    // to 18 are identical.
                    return ((Integer) argument).intValue() / 2;
                case 16:
                    return ((Integer) argument).intValue() / 2;
                case 17:
                    return ((Integer) argument).intValue() / 2;
                case 18:
                    return ((Integer) argument).intValue() / 2;
                case 19:
                    {
                        SQLiteConnection _connection = (SQLiteConnection) argument;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        SQLiteStatement statement = _connection.prepare("SELECT COUNT(*) FROM install_events");
                        int count;
                        try {
                            // COUNT(*) yields one row; the fallback 0 applies only if no row comes
                            // back. The long count is narrowed to int.
                            count = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            // The statement is closed even when step or getLong throws.
                            statement.close();
                        }
                        return count;
                    }
                case 20:
                    throw new UnsupportedOperationException("needs kotlinx-serialization's private JsonElementSerializer descriptor lambda");
                case 21:
                    throw new UnsupportedOperationException("needs kotlinx-serialization's private JsonObject.toString lambda");
                case 22:
                    {
                        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) argument;
                        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                        // Kinds 22 and 23 pass direction code 4 to slideIn and slideOut, and kinds
                        // 24 and 25 pass code 5. Each uses a 300 ms tween with no delay and
                        // FastOutSlowIn easing, so enter and exit run for the same time.
                        return NavTransitionScope.slideIn(scope, 4, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()));
                    }
                case 23:
                    {
                        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) argument;
                        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                        return NavTransitionScope.slideOut(scope, 4, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()));
                    }
                case 24:
                    {
                        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) argument;
                        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                        return NavTransitionScope.slideIn(scope, 5, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()));
                    }
                case 25:
                    {
                        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) argument;
                        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                        return NavTransitionScope.slideOut(scope, 5, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()));
                    }
                case 26:
                    {
                        // Renders a library's half-open interval; no served library has the Interval type.
                        throw new UnsupportedOperationException("needs an unidentified library Interval type");
                    }
                case 27:
                    {
                        CreationExtras scope = (CreationExtras) argument;
                        // The null check runs before the throw, so a null argument raises
                        // NullPointerException instead of UnsupportedOperationException.
                        Intrinsics.checkNotNullParameter(scope, "$this$initializer");
                        throw new UnsupportedOperationException("needs navigation's private NavBackStackEntry.SavedStateViewModel");
                    }
                case 28:
                    {
                        throw new UnsupportedOperationException("needs an unidentified saved-state view model");
                    }
                default:
                    {
                        // Every kind above 28, and every negative kind, lands here and behaves
                        // like kind 0.
                        Context context = (Context) argument;
                        Intrinsics.checkNotNullParameter(context, "it");
                        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                    }
            }
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so they pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
