package app.background;

import app.background.Ca;
import app.background.Ea;
import app.background.HH;
import app.background.Ia;
import app.background.MH;
import app.background.Mg;
import app.background.PA;
import app.background.QA;
import app.background.Sg;
import app.background.T9;
import app.background.WS;
import app.background.XS;
import app.background.aX;
import app.background.ah;
import app.background.eJ;
import app.background.oJ;
import app.background.u3;
import app.background.v1;
import app.background.vC;
import app.background.w5;

import java.util.HashMap;

/**
 * Two lookup tables are built once per enabled state, keyed by the nine alignments v1.e through
 * v1.m.
 */
public abstract class IndicatorDefaults
{
    public static final HashMap enabledIndicators;
    public static final HashMap disabledIndicators;
    public static final u3 defaultShape;
    
    static {
        // Both maps are filled during class initialisation and only read afterwards.
        enabledIndicators = createIndicatorMap(true);
        disabledIndicators = createIndicatorMap(false);
        defaultShape = u3.d;
    }
    
    public static final void DrawIndicatorBox(final eJ modifier, Sg composer, final int changed) {
        final ah composerImpl = (ah)composer;
        composerImpl.Z(-211209833);
        int flags;
        // When bits 0x6 of changed are clear, flag 4 or 2 is added depending on
        // composerImpl.f(modifier). Otherwise the caller's bits are kept.
        if ((changed & 0x6) == 0x0) {
            final ah composerImpl2 = (ah)composer;
            int modifierFlag;
            if (composerImpl2.f((Object)modifier)) {
                modifierFlag = 4;
            }
            else {
                modifierFlag = 2;
            }
            flags = (modifierFlag | changed);
        }
        else {
            flags = changed;
        }
        // The body is skipped only when the low two bits equal 2 and composerImpl.z() holds.
        if ((flags & 0x3) == 0x2 && composerImpl.z()) {
            composerImpl.Q();
        }
        else {
            final int keyHash = Long.hashCode(composerImpl.T);
            final eJ materialized = PA.H(composer, modifier);
            final StatsMap locals = composerImpl.l();
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(Mg.b);
            }
            else {
                composerImpl.l0();
            }
            oJ.F(composer, Mg.f, IndicatorDefaults.defaultShape);
            oJ.F(composer, Mg.e, locals);
            oJ.F(composer, Mg.d, materialized);
            if (composerImpl.S || !QA.n(composerImpl.K(), keyHash)) {
                w5.u(keyHash, composerImpl, keyHash, Mg.g);
            }
            composerImpl.p(true);
        }
        final aX scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda captures the original changed, not the computed flags.
            scope.d = new Ea(changed, 0, modifier);
        }
    }
    
    /**
     * Places a child using alignment data from hh when available.
     */
    public static final void drawWithTheme(final WS ws, final XS xs, final HH hh, final vC options, final int width, final int height, final T9 fallback) {
        final Object data = hh.q();
        Ca childData;
        if (data instanceof Ca) {
            childData = (Ca)data;
        }
        else {
            childData = null;
        }
        T9 alignment;
        // Falls back when the child data is not a Ca or when its r is null. Data of any other type
        // is ignored rather than rejected.
        if (childData == null || (alignment = childData.r) == null) {
            alignment = fallback;
        }
        WS.h(ws, xs, alignment.a(QA.d(xs.d, xs.e), QA.d(width, height), options));
    }
    
    public static final HashMap createIndicatorMap(final boolean enabled) {
        // A capacity of 9 gives a 16-slot table with a threshold of 12, so the nine puts never
        // resize it.
        final HashMap hashMap = new HashMap(9);
        putIndicator(hashMap, enabled, v1.e);
        putIndicator(hashMap, enabled, v1.f);
        putIndicator(hashMap, enabled, v1.g);
        putIndicator(hashMap, enabled, v1.h);
        putIndicator(hashMap, enabled, v1.i);
        putIndicator(hashMap, enabled, v1.j);
        putIndicator(hashMap, enabled, v1.k);
        putIndicator(hashMap, enabled, v1.l);
        putIndicator(hashMap, enabled, v1.m);
        return hashMap;
    }
    
    public static final void putIndicator(final HashMap hashMap, final boolean enabled, final T9 alignment) {
        hashMap.put(alignment, new Ia(alignment, enabled));
    }
    
    public static final MH indicatorFor(final T9 alignment, final boolean enabled) {
        // Alignments outside the nine cached ones still work but get a new Ia on every call.
        final MH cached = (MH)(enabled ? enabledIndicators : disabledIndicators).get(alignment);
        return cached == null ? new Ia(alignment, enabled) : cached;
    }
}
