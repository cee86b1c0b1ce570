package app.background;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda of a lazy list's items(list) call: index -> contentType(list[index]).
 * The lists using it keep the default content type, so every row's type is null. kind tells the
 * lists apart (0, 1 LazyListBuilder; 11-15 PrivacyScreenContent; 16 the scan history).
 */
public final class ChunkKeyFactory implements Function1 {
    public final int kind;
    public final List items;

    public ChunkKeyFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The row is read as the default content type reads it; an index past the list throws.
        this.items.get(((Number) index).intValue());
        return null;
    }
}
