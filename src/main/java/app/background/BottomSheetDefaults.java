/*
 * Supplies bottom-sheet defaults: a fixed maximum sheet width and a composable drag handle.
 * DragHandle runs inside a restartable Compose group. It fills in default size, shape and colour
 * when defaults are needed, labels the handle with a localized accessibility description, and
 * draws it as a surface sized by the width and height it resolved. Before the group closes it
 * registers a restart block so that recomposition can call it again.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import com.selvitec.guard.R;

public final class BottomSheetDefaults {
    public static final BottomSheetDefaults INSTANCE;
    public static final float sheetMaxWidth;

    static {
        BottomSheetDefaults bottomSheetDefaults = new BottomSheetDefaults();
        INSTANCE = bottomSheetDefaults;
        float handleHeight = SheetTokens.dragHandleHeight;
        float defaultSize = SheetTokens.defaultSize;
        // The maximum width is the constant 640.
        sheetMaxWidth = 640;
    }

    public final void DragHandle(Modifier modifierCompanion, float f, float f2, CornerShape shape, long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1364277227);
        Modifier modifierCompanion2;
        CornerShape shape2;
        // When the changed-flag test passes and the composer allows skipping, the whole body is
        // skipped and the incoming arguments are kept for the restart block.
        if (((i | 0x25b6) & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifierCompanion2 = modifierCompanion;
            shape2 = shape;
        } else {
            composerImpl.startDefaults();
            // If the defaults have already been applied and are still valid, the passed values are
            // kept as they are. Otherwise all five parameters, including any the caller passed,
            // are replaced with token sizes, the extraLarge shape from the current theme and a
            // colour from the scheme.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifierCompanion2 = modifierCompanion;
                shape2 = shape;
            } else {
                modifierCompanion2 = Modifier.Companion;
                f = SheetTokens.dragHandleWidth;
                f2 = SheetTokens.dragHandleHeight;
                shape2 = ((ShapeSet) composerImpl.consume(ShapeLocals.localShapes)).extraLarge;
                j = ColorSchemes.colorForToken(composerImpl, 19);
            }
            composerImpl.endDefaults();
            String description = SpacerFunctions.resolveString(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            // Adds vertical padding only, taken from SheetSpacing, around the caller's modifier.
            Modifier paddedModifier = androidx.compose.foundation.layout.b.j(modifierCompanion2, 0.0f, SheetSpacing.dragHandleVerticalPadding, 1);
            boolean descriptionChanged = composerImpl.changed(description);
            Object remembered = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt only when the description string changes or the slot
            // is still empty. Recompositions with the same text reuse the stored lambda.
            if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new StringLambda(description, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Surfaces.surface(SemanticsModifiers.semantics(paddedModifier, false, (Function1) remembered), shape2, j, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1039573072, true, new DragHandleContent(f, f2), composerImpl, 54), composerImpl, 12582912, 120);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved values, not the raw arguments, so a later
            // recomposition replays the same width, height, shape and colour.
            restartScope.block = new DragHandleRestart(this, modifierCompanion2, f, f2, shape2, j, i);
        }
    }
}
