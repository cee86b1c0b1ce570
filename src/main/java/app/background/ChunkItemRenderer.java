package app.background;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The item content of a lazy list's items(list) call: draws list[index]. kind 0 is a Battery
 * drain row (AppUsageEntry), 1 a running-service row (RunningServiceEntry); 5-7 are the Privacy
 * lists' rows (PrivacyScreenContent: a recommendation, a dangerous app, a permission change).
 */
public final class ChunkItemRenderer implements Function4 {
    public final int kind;
    public final List items;

    public ChunkItemRenderer(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope bits (mask 6) and the index bits (mask 48) are filled in when the caller left them unset.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object item = this.items.get(index);
        if (this.kind == 0) {
            BatteryComposeKt.drainRow((AppUsageEntry) item, (Composer) composer, 0);
        } else if (this.kind == 1) {
            BatteryComposeKt.serviceRow((RunningServiceEntry) item, (Composer) composer, 0);
        } else {
            PrivacyListPartsKt.privacyRow(this.kind, item, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
