package app.background;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key lambda of a lazy list's items(list, key) call: index -> key(list[index]). kind tells
 * the lists apart (10 the Battery drain list, 13 its services list, 9 Privacy's installed apps);
 * all read the key the same way.
 */
public final class ListLambda implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public ListLambda(Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
