/*
 * Draws a dropdown arrow that turns 180 degrees when rotates is true, following Compose's
 * restart-group protocol so the call can be skipped or run again. The vector is built on first use
 * and cached in a static field of ModifierMaterializer. A static initializer checks that the arrow
 * padding is not negative.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class DropdownArrowIcon {

    public final static DropdownArrowIcon INSTANCE = new DropdownArrowIcon();

    public final void Draw(boolean rotates, Modifier modifier, Composer composer, int changedBits) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1987096744);
        // 0x30 is always OR-ed in, so the skip test on the next line depends on the low bits. With
        // changedBits 0 and rotates unchanged the value is 0x32, masked 0x12 = 18, which may skip.
        // With rotates changed it is 0x34, masked 0x10, which draws.
        int dirtyBits = (composerImpl.changed(rotates) ? 4 : 2) | changedBits | 0x30;

        if ((dirtyBits & 0x13) == 18 && composerImpl.getSkipping()) {
           composerImpl.skipToGroupEnd();
        } else {
            // The modifier argument is replaced here, and the restart lambda below captures this
            // replaced value.
            modifier = Modifier.Companion;
            VectorIcon arrowIcon = ModifierMaterializer.arrowDropDownIcon;
            // Null means the vector has not been built yet; every later call reuses the cached
            // one.
            if (arrowIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDown", false);
                int i = IntConstants.DEFAULT_INDEX;
                Object[] pathData = new Object[4];
                pathData[0] = new MoveTo(7.0F, 10.0F);
                pathData[1] = new RelativeLineTo(5.0F, 5.0F);
                pathData[2] = new RelativeLineTo(5.0F, -5.0F);
                pathData[3] = SingletonNode.INSTANCE;
                SolidColorBrush brush = new SolidColorBrush(ColorValues.BLACK);
                ArrayList list = new ArrayList<>(32);

                for (int ix = 0; ix < 4; ++ix) {
                    Object n = pathData[ix];
                    list.add(n);
                }

                ImageVectorBuilder.addPath(builder, list, brush);
                arrowIcon = builder.build();
                ModifierMaterializer.arrowDropDownIcon = arrowIcon;
            }

            IconFunctions.Icon(
                    arrowIcon, null, StringResources.rotate(modifier, rotates ? 180.0F : 0.0F), 0L, composerImpl, 48, 8);
        }

        // When the composer returns a scope, the stored DrawUpdate lets it call Draw again with
        // the same arguments on recomposition.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawUpdate(this, rotates, modifier, changedBits);
        }
    }

    static {
        float top = 0;
        float bottom = 0;
        float start = Dimens.ARROW_PADDING;
        float end = Dimens.ARROW_PADDING;
        // The negated comparisons also reject NaN, and a throw here makes class initialization
        // fail.
        if (!(start >= 0.0F)) {
            throw new IllegalArgumentException("Start padding must be non-negative");
        } else if (!(top >= 0.0F)) {
            throw new IllegalArgumentException("Top padding must be non-negative");
        } else if (!(end >= 0.0F)) {
            throw new IllegalArgumentException("End padding must be non-negative");
        } else if (!(bottom >= 0.0F)) {
            throw new IllegalArgumentException("Bottom padding must be non-negative");
        }
    }
}
