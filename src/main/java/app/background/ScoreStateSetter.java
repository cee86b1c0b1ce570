/*
 * A single Function1 that feeds a MutableState in one of several ways, chosen by kind: storing a
 * Boolean, reading storage-manager access after an activity result, folding a permission result
 * map into one Boolean, or filling a LazyColumn from the list the state holds. Kind 0 and any
 * unlisted kind behave the same way.
 */
package app.background;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Environment;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScoreStateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public ScoreStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                ((Boolean) value).getClass();
                state.setValue((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) value, "it");
                // Below API 30 the state is left unchanged.
                if (Build.VERSION.SDK_INT >= 30) {
                    state.setValue(Boolean.valueOf(Environment.isExternalStorageManager()));
                }
                return Unit.INSTANCE;
            case 2:
                Map map = (Map) value;
                Intrinsics.checkNotNullParameter(map, "permissions");
                Iterable values = map.values();
                // true as soon as any requested permission was granted
                boolean anyGranted = false;
                // An empty collection skips the loop and leaves the result false, so an empty map
                // stores false; {A=false, B=true} stops at B and stores true.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator it = values.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        ((Boolean) next).getClass();
                        if (((Boolean) next).booleanValue()) {
                            anyGranted = true;
                            break;
                        }
                    }
                }
                state.setValue(anyGranted ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                LazyListScope lazyListScope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) state.getValue();
                // One row per list element, keyed through ChunkKeyFactory(16, list), with each row
                // built by HistoryListContent from the list and the state.
                lazyListScope.items(list.size(), null, new ChunkKeyFactory(16, list), (Function4) new ComposableLambdaImpl(-1091073711, true, new HistoryListContent(list, state, 1)));
                // A single footer item always follows the rows, even when the list is empty.
                lazyListScope.item(null, null, FooterHolder.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Boolean) value).getClass();
                state.setValue((Boolean) value);
                return Unit.INSTANCE;
        }
    }
}
