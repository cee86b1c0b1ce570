package app.background;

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

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * One Function1 whose behavior is chosen by kind. Each case casts the argument to its own expected
 * type, so pairing a kind with the wrong argument throws ClassCastException.
 */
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
                        // Removes one ContextWrapper layer. A context that is not a wrapper yields
                        // null.
                        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                    }
                case 1:
                    // True for any node that is not a NavDestination.
                    return !((NavDestination) argument instanceof NavDestination);
                case 2:
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                    return new DisposableEffectResult(1);
                case 3:
                    {
                        MutableState holder = (MutableState) argument;
                        Intrinsics.checkNotNullParameter(holder, "it");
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
                        ValueWrapper wrapper = (ValueWrapper) argument;
                        Intrinsics.checkNotNullParameter(wrapper, "it");
                        return wrapper.value;
                    }
                case 6:
                    {
                        ValueBox box = (ValueBox) argument;
                        Intrinsics.checkNotNullParameter(box, "it");
                        return box.value;
                    }
                case 7:
                    {
                        Node node = (Node) argument;
                        // Acts as a filter-and-cast: returns the node when it is a LeafNode,
                        // otherwise null.
                        return node instanceof LeafNode ? (LeafNode) node : null;
                    }
                case 8:
                    {
                        Map.Entry entry = (Map.Entry) argument;
                        Intrinsics.checkNotNullParameter(entry, "<destruct>");
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Formats an entry as "key : value". Object arrays print their elements,
                        // so key k with {"a", "b"} gives "k : [a, b]".
                        StringBuilder builder = new StringBuilder().append(key).append(" : ");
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
                        return file.isFile();
                    }
                case 10:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte value = (Byte) argument;
                        formatArgs[0] = value;
                        value.byteValue();
                        // Two lowercase hex digits, zero-padded. A negative byte uses its unsigned
                        // value, so 10 gives "0a" and -1 gives "ff".
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 11:
                    {
                        String absolutePath = ((File) argument).getAbsolutePath();
                        // Keeps a file only when its absolute path matches none of the EXCLUDED
                        // patterns. An empty collection keeps every file.
                        Iterable excluded = (Iterable) Filters.EXCLUDED;
                        boolean isCollection = excluded instanceof Collection;
                        boolean matched = false;
                        if (!isCollection || !((Collection) excluded).isEmpty()) {
                            Iterator iterator = excluded.iterator();
                            String pattern;
                            do {
                                if (!iterator.hasNext()) {
                                    // The patterns ran out with no match, so the file is kept.
                                    return !matched;
                                }
                                pattern = (String) iterator.next();
                                Intrinsics.checkNotNull(absolutePath);
                            } while (!StringChecks.matches(absolutePath, pattern));
                            // Reached on the first matching pattern. Any remaining patterns are
                            // not checked.
                            matched = true;
                        }
                        return !matched;
                    }
                case 12:
                    return ((File) argument).isFile();
                case 13:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte value = (Byte) argument;
                        formatArgs[0] = value;
                        value.byteValue();
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 14:
                    // The lock is held for the whole dispatch. Each observer receives the same
                    // argument, in list order.
                    synchronized (ObserverRegistry.lock) {
                        Object observers = ObserverRegistry.observers;
                        // Size is read once, before the loop starts.
                        int size = ((Collection) observers).size();
                        for (int index = 0; index < size; index++) {
                            ((Function1) ((List) observers).get(index)).invoke(argument);
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    // Cases 15 to 18 all halve the argument. Integer division truncates toward
                    // zero, so 7 gives 3 and -7 gives -3.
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
                            // COUNT(*) yields one row. The 0 covers a step that produces none, and
                            // the long result is narrowed to int.
                            count = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                case 20:
                    return JsonElementSerializer.a((ClassSerialDescriptorBuilder) argument);
                case 21:
                    return JsonObject.a((Map.Entry) argument);
                case 22:
                    {
                        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) argument;
                        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                        // Cases 22 to 25 pair slideIn and slideOut with identical tween arguments.
                        // Only the leading argument, 4 or 5, differs between the pairs.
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
                        Interval interval = (Interval) argument;
                        // Renders a half-open range; start 2 and end 5 give "[2, 5)".
                        return new StringBuilder("[").append(interval.start).append(", ").append(interval.end).append(')').toString();
                    }
                case 27:
                    {
                        CreationExtras scope = (CreationExtras) argument;
                        Intrinsics.checkNotNullParameter(scope, "$this$initializer");
                        // Each model receives a SavedStateHandle created from the initializer
                        // scope.
                        return new HandleBackedViewModel(SavedStateHandleSupport.createSavedStateHandle(scope));
                    }
                case 28:
                    {
                        CreationExtras scope = (CreationExtras) argument;
                        return new HandleBackedModel(SavedStateHandleSupport.createSavedStateHandle(scope));
                    }
                default:
                    {
                        Context context = (Context) argument;
                        Intrinsics.checkNotNullParameter(context, "it");
                        // Any kind not listed above behaves exactly like case 0.
                        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
