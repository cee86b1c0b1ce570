/*
 * Owns a map from String keys to ViewModelStore instances and releases them when this ViewModel is
 * cleared. onCleared clears every store and then empties the map, so later lookups find nothing.
 * toString prints the identity hash and the keys in insertion order.
 */
package app.background;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel {
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        Collection values = this.viewModelStores.values();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            ((ViewModelStore) it.next()).clear();
        }
        this.viewModelStores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        int identityHashCode = System.identityHashCode(this);
        CharsKt.checkRadix(16);
        // Masking with 0xffffffffL prints the identity hash as unsigned hex, so a hash of -1
        // appears as ffffffff. With keys a and b the text ends in ViewModelStores (a, b). A key
        // that is not a String makes the cast below throw.
        sb.append(Long.toUnsignedString(identityHashCode & 0xffffffffL, 16));
        sb.append("} ViewModelStores (");
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
