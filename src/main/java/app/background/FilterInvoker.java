/*
 * Wraps one ProfileSection call as a two-argument composable lambda, so Compose can re-run the
 * section on recomposition. It uses the package list, profile, system flag, config and both
 * callbacks captured when it was built.
 */
package app.background;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fields hold exactly what ProfileSection receives and are never reassigned after construction.
 */
public final class FilterInvoker implements Function2 {
    public final List packages;
    public final PowerProfile mode;
    public final boolean includeSystem;
    public final FilterConfig config;
    public final Function1 onStart;
    public final Function1 onFinish;

    public FilterInvoker(List packages, PowerProfile mode, boolean includeSystem, FilterConfig config, Function1 onStart, Function1 onFinish, int flags) {
        this.packages = packages;
        this.mode = mode;
        this.includeSystem = includeSystem;
        this.config = config;
        this.onStart = onStart;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changed value is read but discarded; the flags passed on are always rebuilt
        // from 1 by updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onStart = this.onStart;
        Function1 onFinish = this.onFinish;
        BatteryComposeKt.ProfileSection(this.packages, this.mode, this.includeSystem, this.config, onStart, onFinish, composer, changed);
        // Function2 must return a value, so Unit stands in for the composable's lack of a result.
        return Unit.INSTANCE;
    }
}
