package background;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.background.OnboardingScreens;
import app.background.OptimizerScanScreenKt;
import app.background.PermissionCardContent;
import app.background.UiContentLambda;

import com.selvitec.guard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's root content and its slots; kind chooses the body: 2 the root (MainActivity builds it
 * as ContentLambda(2, this)): the app theme around kind 3; 3 the onboarding pager until onboarding
 * is completed, then kind 1; 1 the main Scaffold: the remembered nav
 * controller, the bottom bar (kind 0) and the NavHost body (PermissionCardContent kind 1); 0 the
 * bottom bar: a NavigationBar whose items are UiContentLambda case 4.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    /** 2, 3 and 1: the MainActivity; 0: the nav controller. */
    public final Object owner;
    /** 0: the current destination (null before the first entry). */
    public final NavDestination destination;

    public ContentLambda(int kind, Object owner) {
        this(kind, owner, null);
    }

    public ContentLambda(int kind, Object owner, NavDestination destination) {
        this.kind = kind;
        this.owner = owner;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0: {
                // The bar's row: one item per top-level route, selected by the current destination.
                NavHostController navController = (NavHostController) this.owner;
                OptimizerScanScreenKt.NavigationBar(
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1513270142, true, new UiContentLambda(this.destination, 4, navController), composer, 54),
                        composer, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                // The main screen: the nav controller lives as long as this composition, and the
                // bar follows its current back-stack entry.
                NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                State entryState = NavHostControllerKt.currentBackStackEntryAsState(navController, composer, 0);
                NavBackStackEntry entry = (NavBackStackEntry) entryState.getValue();
                NavDestination destination = entry != null ? entry.getDestination() : null;
                OptimizerScanScreenKt.Scaffold(
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1404915410, true, new ContentLambda(0, navController, destination), composer, 54),
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1228213391, true, new PermissionCardContent(1, navController), composer, 54),
                        composer, 54);
                return Unit.INSTANCE;
            }
            case 3: {
                // Onboarding until its completion is stored (or Skip/finish ran in this session),
                // then the main screen. Nothing is shown while the stored flag is still loading.
                MainActivity activity = (MainActivity) this.owner;
                State stored = OnboardingScreens.rememberFlowState(activity.injectedDeps.userPreferences.getOnboardingCompleted(), null, null, composer, 0, 2);
                composer.startReplaceGroup(-1027436150);
                Object finishedSlot = composer.rememberedValue();
                if (finishedSlot == Composer.Companion.getEmpty()) {
                    finishedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(finishedSlot);
                }
                MutableState finished = (MutableState) finishedSlot;
                composer.endReplaceGroup();
                if (Boolean.TRUE.equals(stored.getValue()) || Boolean.TRUE.equals(finished.getValue())) {
                    composer.startReplaceGroup(-1027431220);
                    ((Function2) ComposableLambdaKt.rememberComposableLambda(-1959325210, true, new ContentLambda(1, activity), composer, 54)).invoke(composer, 6);
                    composer.endReplaceGroup();
                } else if (stored.getValue() != null) {
                    composer.startReplaceGroup(-1027428810);
                    OnboardingScreens.OnboardingScreen(() -> {
                        finished.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1027426035);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The root: the app theme (dark when the system is dark) around the onboarding gate
                // (kind 3) and the main screen.
                MainActivity activity = (MainActivity) this.owner;
                boolean dark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                RootTheme.AppTheme(dark,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1959325211, true, new ContentLambda(3, activity), composer, 54),
                        composer, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
