/*
 * Fills a LazyColumn with one of two similar lists, chosen by kind. Each build adds two fixed
 * header items, then a placeholder item when the list is empty, then one item per list element,
 * then a fixed trailing item, and returns Unit. The fixed items are TextStyles constants. The
 * per-element item gets its key, content type and body from three helper objects that each capture
 * the same list.
 */
package app.background;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

public final class LazyListBuilder implements Function1 {
    public final int kind;
    /**
     * The size passed to items and all three helper objects come from this one list.
     */
    public final List items;

    /**
     * kind 0 builds the first column; any other value builds the second.
     */
    public LazyListBuilder(int kind, List permissions) {
        this.kind = kind;
        this.items = permissions;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.kind) {
            case 0:
                return buildFirstColumn((LazyListScope) scopeArg);
            default:
                return buildSecondColumn((LazyListScope) scopeArg);
        }
    }

    private Object buildFirstColumn(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");

        LazyColumn.item(null, null, (Function3) TextStyles.styleR);
        LazyColumn.item(null, null, (Function3) TextStyles.styleT);

        List permissions = this.items;
        // The placeholder is added next to the per-element items, not instead of them; with an
        // empty list, items(0, ...) adds no rows, so the placeholder is the only body row.
        if (permissions.isEmpty()) {
            LazyColumn.item(null, null, (Function3) TextStyles.styleS);
        }

        int size = permissions.size();
        // The first two helpers fill the key and content-type positions of LazyListScope.items;
        // the renderer, wrapped in the composable lambda below, becomes each row's content.
        ListLambda keySelector = new ListLambda(new ReadOnlyCallback(5), 10, permissions);
        ChunkKeyFactory chunkKeyFactory = new ChunkKeyFactory(0, permissions);
        ChunkItemRenderer chunkItemRenderer = new ChunkItemRenderer(0, permissions);

        // Both columns pass the same group key to ComposableLambdaImpl. Only the renderer and the list differ.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-632812321, true, chunkItemRenderer);

        LazyColumn.items(size, keySelector, chunkKeyFactory, (Function4) composableLambda);

        // Added after all rows, so this item always comes last in the column.
        LazyColumn.item(null, null, (Function3) TextStyles.styleV);

        return Unit.INSTANCE;
    }

    private Object buildSecondColumn(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");

        LazyColumn.item(null, null, (Function3) TextStyles.styleN);
        LazyColumn.item(null, null, (Function3) TextStyles.styleO);

        List data = this.items;
        if (data.isEmpty()) {
            LazyColumn.item(null, null, (Function3) TextStyles.styleM);
        }

        int size = data.size();
        ListLambda keySelector = new ListLambda(new ReadOnlyCallback(6), 13, data);
        ChunkKeyFactory chunkKeyFactory = new ChunkKeyFactory(1, data);
        ChunkItemRenderer chunkItemRenderer = new ChunkItemRenderer(1, data);

        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-632812321, true, chunkItemRenderer);

        LazyColumn.items(size, keySelector, chunkKeyFactory, (Function4) composableLambda);

        LazyColumn.item(null, null, (Function3) TextStyles.styleP);

        return Unit.INSTANCE;
    }
}
