/*
 * Supplies fixed pieces of a scan screen as shared Compose lambdas: the "Dangerous Only" and
 * "Recently Changed" labels, the scan-history title, a back arrow, a clear-history icon, the
 * all-files-access title and its hint, and the scan-interval label. Callers pass one of the static
 * instances, and invoke runs the branch for that instance's index. Each drawing branch returns
 * Unit, whether it drew or skipped.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.selvitec.guard.R;

/**
 * One class serves as nine two-argument callbacks, and index picks the branch in invoke. Indexes 0
 * to 7 take a composer and a changed-flags number and return Unit. Every other index takes a
 * scope and a colour value instead.
 */
public final class ScanScreenLambda implements Function2 {

    /**
     * Each instance holds only its index, so one shared object per branch serves every call site.
     */
    public static final ScanScreenLambda DANGEROUS_ONLY = new ScanScreenLambda(0);
    public static final ScanScreenLambda RECENTLY_CHANGED = new ScanScreenLambda(1);
    public static final ScanScreenLambda SCAN_HISTORY_TITLE = new ScanScreenLambda(2);
    public static final ScanScreenLambda BACK = new ScanScreenLambda(3);
    public static final ScanScreenLambda CLEAR_HISTORY = new ScanScreenLambda(4);
    public static final ScanScreenLambda ALL_FILES_ACCESS = new ScanScreenLambda(5);
    public static final ScanScreenLambda DEEP_SCAN_HINT = new ScanScreenLambda(6);
    public static final ScanScreenLambda SCAN_INTERVAL = new ScanScreenLambda(7);
    public static final ScanScreenLambda ELAPSED = new ScanScreenLambda(8);

    /**
     * Selects the branch in invoke: 0 to 7 each draw content, and any other value goes to the
     * default branch.
     */
    public final int index;

    public ScanScreenLambda(int index) {
        this.index = index;
    }

    /**
     * first and second are cast to the types the chosen branch expects, so passing the wrong pair
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch(index) {
            case 0: {
                Composer composer = (Composer) first;
                // The low two bits decide skipping: n = 2 (binary 10) may skip, while n = 0, 1 or
                // 3 always draws.
                int n = ((Number) second).intValue();
                // Skip when nothing changed and the composer allows it.
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Literal English text passes 6 as the composer flags, while the branches that
                // read a string resource pass 0.
                TextFunctions.Text(
                        "Dangerous Only", null, 0L, 0L, null,
                        0L,null, null, 0L,
                        0, false, 0, 0,  null, composer,
                        6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                // Same skip rule as branch 0: when the low bits equal 2 and the composer is
                // skipping, Unit is returned without drawing.
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextFunctions.Text(
                        "Recently Changed", null, 0L, 0L, null,
                        0L,null, null, 0L,
                        0, false, 0, 0,  null, composer,
                        6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // stringResource reads through the same composer, so the title follows the current
                // locale and configuration.
                TextFunctions.Text(
                        StringResources_androidKt.stringResource(R.string.scan_history_title, composer, 0), null, 0L,
                        0L, null, 0L, null,null,
                        0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The auto-mirrored back arrow flips in right-to-left layouts. "Back" is a fixed
                // English description, unlike the clear-history icon, which reads its description
                // from resources.
                IconFunctions.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L,
                        composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The icon is built once and cached in the static
                // ScanScreenIcons.deleteSweepIcon, and later calls reuse it. Two concurrent
                // first calls may each build one; the last write is kept.
                ImageVector deleteSweep = ScanScreenIcons.deleteSweepIcon;
                // A null field means the icon has not been built yet in this process.
                if (deleteSweep == null) {
                    IconBuilder builder = new IconBuilder("Filled.DeleteSweep", false);
                    int fillAlpha = PathDefaults.fillType;
                    SolidFill brush = new SolidFill(HalfStarConstants.black);
                    // The path is three bars, each 2 units tall and starting at x 15: 4 wide at y
                    // 16, 7 wide at y 8, and 6 wide at y 12. Next comes a closed shape spanning x
                    // 3 to 13 and y 8 to 20 with curved bottom corners. Last is a strip from y 5
                    // to 7 across x 2 to 14, raised to y 4 between x 6 and 10.
                    PathBuilder path = new PathBuilder();
                    path.moveTo(15.0F, 16.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.close();
                    path.moveTo(15.0F, 8.0F);
                    path.horizontalLineToRelative(7.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(-7.0F);
                    path.close();
                    path.moveTo(15.0F, 12.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(-6.0F);
                    path.close();
                    path.moveTo(3.0F, 18.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(13.0F, 8.0F);
                    path.lineTo(3.0F, 8.0F);
                    path.verticalLineToRelative(10.0F);
                    path.close();
                    path.moveTo(14.0F, 5.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.lineToRelative(-1.0F, -1.0F);
                    path.lineTo(6.0F, 4.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.lineTo(2.0F, 5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.close();
                    // getNodes hands the finished node list to the builder together with the solid
                    // black fill.
                    IconBuilder.addPath(builder, path.getNodes(), brush);
                    deleteSweep = builder.build();
                    ScanScreenIcons.deleteSweepIcon = deleteSweep;
                }
                // The second argument, read from R.string.scan_history_clear, sits in the same
                // slot that holds the literal "Back" in branch 3.
                IconFunctions.Icon(
                        deleteSweep, StringResources_androidKt.stringResource(R.string.scan_history_clear, composer, 0), null, 0L,
                        composer, 0, 12);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Branches 5 and 6 pair a fixed title with a fixed explanatory sentence, and both
                // are literal English rather than resources.
                TextFunctions.Text("All Files Access Required", null, 0L, 0L,
                        null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer,
                        6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextFunctions.Text(
                        "Deep Scan needs All Files Access to scan hidden files, downloads, and system storage.", null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                if ((n & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // As in branch 2, the label is read from R.string.settings_scan_interval, and 0
                // rather than 6 goes in the flags argument.
                TextFunctions.Text(
                        StringResources_androidKt.stringResource(R.string.settings_scan_interval, composer, 0), null, 0L,
                        0L, null, 0L, null, null,
                        0L, 0, false, 0,
                        0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            // This branch covers index 8 and any other index: a library lambda (Color.Unspecified,
            // value 16, gives Boolean.FALSE, any other colour its toArgb).
            default: {
                // Nothing in the app builds index 8 or above.
                throw new UnsupportedOperationException("copies a library (receiver, Color) -> toArgb lambda: needs the unidentified receiver type Scope and Color's value accessors, hidden from Java");
            }
        }
    }
}
