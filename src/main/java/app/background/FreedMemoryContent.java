package app.background;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import app.background.Ab0;
import app.background.CZ;
import app.background.Cj0;
import app.background.Cq;
import app.background.DZ;
import app.background.Dy;
import app.background.EH;
import app.background.Gq;
import app.background.H70;
import app.background.Le0;
import app.background.Lg;
import app.background.Lu;
import app.background.Mg;
import app.background.OK;
import app.background.Oe;
import app.background.Oy;
import app.background.PA;
import app.background.QA;
import app.background.Qe;
import app.background.R9;
import app.background.Rg;
import app.background.S9;
import app.background.Sb0;
import app.background.Sg;
import app.background.Te;
import app.background.V0;
import app.background.ah;
import app.background.bJ;
import app.background.e5;
import app.background.eJ;
import app.background.hJ;
import app.background.hZ;
import app.background.iv;
import app.background.nh;
import app.background.nv;
import app.background.oJ;
import app.background.pK;
import app.background.rl;
import app.background.s7;
import app.background.sc;
import app.background.t5;
import app.background.v1;
import app.background.vD;
import app.background.w5;
import app.background.we;
import app.background.y7;

import com.selvitec.guard.R;
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;

/**
 * Composable body used at three nesting levels of the freed-memory result, chosen by variant. 0
 * draws the card contents, 1 wraps variant 0 in a card, and any other value wraps variant 1 in an
 * AnimatedVisibility inside a list item. All six fields are passed down unchanged.
 */
public final class FreedMemoryContent implements nv {
    public final int variant;
    public final OptimizerViewModel viewModel;
    public final Context context;
    public final OptimizeResult result;
    public final pK beforeMemory;
    public final pK afterMemory;
    
    public FreedMemoryContent(final OptimizerViewModel viewModel, final Context context, final OptimizeResult result, final pK beforeMemory, final pK afterMemory, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
        this.result = result;
        this.beforeMemory = beforeMemory;
        this.afterMemory = afterMemory;
    }
    
    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0: {
                final Te cardScope = (Te)receiver;
                final Sg composer = (Sg)composerArg;
                final int changed = ((Number)changedArg).intValue();
                QA.y(cardScope, "$this$Card");
                ah skipping;
                // The body may be skipped only when bits 0x11 of changed equal 0x10 and
                // skipping.z() also holds. Otherwise every node below is emitted.
                if ((changed & 0x11) == 0x10 && (skipping = (ah)composer).z()) {
                    skipping.Q();
                }
                else {
                    final bJ modifier = bJ.a;
                    final eJ paddedModifier = androidx.compose.foundation.layout.b.h(modifier, 16);
                    final s7 columnArrangement = y7.c;
                    final R9 columnAlignment = v1.q;
                    final Qe columnPolicy = Oe.a(columnArrangement, columnAlignment, composer, 0);
                    final int columnKey = Cj0.K(composer);
                    final ah composerImpl = (ah)composer;
                    final StatsMap columnLocals = composerImpl.l();
                    final eJ columnModifier = PA.H(composer, paddedModifier);
                    final nh nodeFactory = Mg.b;
                    // Each nested layout repeats this opening order: node from nodeFactory or l0,
                    // then measure policy, locals, key hash, and modifier last. The same setters
                    // are reused for every node.
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    }
                    else {
                        composerImpl.l0();
                    }
                    final e5 setMeasurePolicy = Mg.f;
                    oJ.F(composer, setMeasurePolicy, columnPolicy);
                    final Lg setLocals = Mg.e;
                    oJ.F(composer, setLocals, columnLocals);
                    final e5 setKeyHash = Mg.g;
                    // The key hash is written only when S is set or the stored value differs from
                    // columnKey.
                    if (composerImpl.S || !QA.n(composerImpl.K(), columnKey)) {
                        w5.u(columnKey, composerImpl, columnKey, setKeyHash);
                    }
                    final e5 setModifier = Mg.d;
                    oJ.F(composer, setModifier, columnModifier);
                    final S9 rowAlignment = v1.o;
                    final DZ rowPolicy = CZ.a(y7.a, rowAlignment, composer, 48);
                    final int rowKey = Cj0.K(composer);
                    final StatsMap rowLocals = composerImpl.l();
                    final eJ rowModifier = PA.H(composer, modifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    }
                    else {
                        composerImpl.l0();
                    }
                    oJ.F(composer, setMeasurePolicy, rowPolicy);
                    oJ.F(composer, setLocals, rowLocals);
                    if (composerImpl.S || !QA.n(composerImpl.K(), rowKey)) {
                        w5.u(rowKey, composerImpl, rowKey, setKeyHash);
                    }
                    oJ.F(composer, setModifier, rowModifier);
                    final Oy icon = EH.B();
                    final long accentColor = StatusColors.accent;
                    Dy.a(icon, null, null, accentColor, composer, 3120, 4);
                    OK.f(composer, androidx.compose.foundation.layout.c.n(modifier, 12));
                    // The weight is the constant 1.0, so this never throws. Only a weight of zero
                    // or less would.
                    if (!(1.0F > 0.0)) {
                        final String message = w5.m("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // With weight 1 and fill true, the text column takes the row width left over
                    // after the icon and spacer. Weights above Float.MAX_VALUE would be capped to
                    // it.
                    final LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
                    final Qe textColumnPolicy = Oe.a(columnArrangement, columnAlignment, composer, 0);
                    final int textColumnKey = Cj0.K(composer);
                    final StatsMap textColumnLocals = composerImpl.l();
                    final eJ textColumnModifier = PA.H(composer, weightElement);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    }
                    else {
                        composerImpl.l0();
                    }
                    oJ.F(composer, setMeasurePolicy, textColumnPolicy);
                    oJ.F(composer, setLocals, textColumnLocals);
                    if (composerImpl.S || !QA.n(composerImpl.K(), textColumnKey)) {
                        w5.u(textColumnKey, composerImpl, textColumnKey, setKeyHash);
                    }
                    oJ.F(composer, setModifier, textColumnModifier);
                    final Object[] killedArgs = new Object[1];
                    final Object[] freedArgs = new Object[1];
                    final OptimizeResult result = this.result;
                    // the freed amount is reported in kilobytes
                    final long freedBytes = result.freedKb * 1024;
                    final Context context = this.context;
                    // For freedKb 512 this gives 524,288 bytes, which formatFileSize renders using
                    // the context's locale.
                    freedArgs[0] = Formatter.formatFileSize(context, freedBytes);
                    final String freedText = hJ.G(R.string.optimizer_freed_memory, freedArgs, composer);
                    final Sb0 freedStyle = QA.L(composer).i;
                    final Lu fontWeight = Lu.i;
                    Ab0.b(freedText, null, accentColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, freedStyle, composer, 196992, 0, 65498);
                    // String.valueOf prints plain digits with no grouping, so 1500 shows as
                    // "1500".
                    killedArgs[0] = String.valueOf(result.killedCount);
                    final String killedText = hJ.G(R.string.optimizer_processes_killed, killedArgs, composer);
                    final Sb0 killedStyle = QA.L(composer).l;
                    Ab0.b(killedText, null, QA.H(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, killedStyle, composer, 0, 0, 65530);
                    // This pairs with the text column opened above. The closing calls run
                    // innermost first, so moving one changes which layout the later children join.
                    composerImpl.p(true);
                    composerImpl.X(177060115);
                    final OptimizerViewModel viewModel = this.viewModel;
                    // The handler is rebuilt only when h reports a different viewModel or the slot
                    // holds Rg.a. Otherwise the stored instance is reused, so clicks reach the
                    // current view model without allocating each pass.
                    final boolean viewModelChanged = composerImpl.h(viewModel);
                    Object onClick = composerImpl.K();
                    if (viewModelChanged || onClick == Rg.a) {
                        onClick = new OptimizerActionHandler(viewModel, 6);
                        composerImpl.i0(onClick);
                    }
                    final iv onClickAction = (iv)onClick;
                    composerImpl.p(false);
                    rl.d(onClickAction, null, false, null, IconTintValues.buttonContent, composer, 196608);
                    // Pairs with the row holding the icon and the text column.
                    composerImpl.p(true);
                    composerImpl.X(390035962);
                    final H70 beforeMemory = this.beforeMemory;
                    // The before/after row appears only when both readings are above zero. A zero
                    // or negative value on either side hides it, while the freed and killed lines
                    // still show.
                    if (((Number)beforeMemory.getValue()).longValue() > 0L) {
                        final H70 afterMemory = this.afterMemory;
                        if (((Number)afterMemory.getValue()).longValue() > 0L) {
                            OK.f(composer, androidx.compose.foundation.layout.c.d(modifier, 8));
                            final eJ fillWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                            final DZ compareRowPolicy = CZ.a(y7.f, v1.n, composer, 6);
                            final int compareRowKey = Cj0.K(composer);
                            final StatsMap compareRowLocals = composerImpl.l();
                            final eJ compareRowModifier = PA.H(composer, fillWidth);
                            composerImpl.b0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            }
                            else {
                                composerImpl.l0();
                            }
                            oJ.F(composer, setMeasurePolicy, compareRowPolicy);
                            oJ.F(composer, setLocals, compareRowLocals);
                            if (composerImpl.S || !QA.n(composerImpl.K(), compareRowKey)) {
                                w5.u(compareRowKey, composerImpl, compareRowKey, setKeyHash);
                            }
                            oJ.F(composer, setModifier, compareRowModifier);
                            final R9 centerAlignment = v1.r;
                            final Qe beforePolicy = Oe.a(columnArrangement, centerAlignment, composer, 48);
                            final int beforeKey = Cj0.K(composer);
                            final StatsMap beforeLocals = composerImpl.l();
                            final eJ beforeModifier = PA.H(composer, modifier);
                            composerImpl.b0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            }
                            else {
                                composerImpl.l0();
                            }
                            oJ.F(composer, setMeasurePolicy, beforePolicy);
                            oJ.F(composer, setLocals, beforeLocals);
                            if (composerImpl.S || !QA.n(composerImpl.K(), beforeKey)) {
                                w5.u(beforeKey, composerImpl, beforeKey, setKeyHash);
                            }
                            oJ.F(composer, setModifier, beforeModifier);
                            final Sb0 beforeLabelStyle = QA.L(composer).o;
                            Ab0.b("Before", null, QA.H(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, beforeLabelStyle, composer, 6, 0, 65530);
                            // Before and after readings are formatted as bytes directly, unlike
                            // freedKb, which is scaled by 1024 first. A reading of 3,221,225,472
                            // is passed as is.
                            final String beforeSize = Formatter.formatFileSize(context, ((Number)beforeMemory.getValue()).longValue());
                            QA.x(beforeSize, "formatFileSize(...)");
                            Ab0.b(beforeSize, null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, QA.L(composer).k, composer, 196608, 0, 65502);
                            final Sb0 beforeFreeStyle = QA.L(composer).o;
                            Ab0.b("free", null, QA.H(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, beforeFreeStyle, composer, 6, 0, 65530);
                            // Pairs with the before column. The arrow is then placed between the
                            // two columns.
                            composerImpl.p(true);
                            final Sb0 arrowStyle = QA.L(composer).g;
                            Ab0.b("\u2192", new VerticalAlignElement(), accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, arrowStyle, composer, 390, 0, 65528);
                            final Qe afterPolicy = Oe.a(columnArrangement, centerAlignment, composer, 48);
                            final int afterKey = Cj0.K(composer);
                            final StatsMap afterLocals = composerImpl.l();
                            final eJ afterModifier = PA.H(composer, modifier);
                            composerImpl.b0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            }
                            else {
                                composerImpl.l0();
                            }
                            oJ.F(composer, setMeasurePolicy, afterPolicy);
                            oJ.F(composer, setLocals, afterLocals);
                            if (composerImpl.S || !QA.n(composerImpl.K(), afterKey)) {
                                w5.u(afterKey, composerImpl, afterKey, setKeyHash);
                            }
                            oJ.F(composer, setModifier, afterModifier);
                            final Sb0 afterLabelStyle = QA.L(composer).o;
                            Ab0.b("After", null, QA.H(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, afterLabelStyle, composer, 6, 0, 65530);
                            final String afterSize = Formatter.formatFileSize(context, ((Number)afterMemory.getValue()).longValue());
                            QA.x(afterSize, "formatFileSize(...)");
                            Ab0.b(afterSize, null, accentColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, QA.L(composer).k, composer, 196992, 0, 65498);
                            final Sb0 afterFreeStyle = QA.L(composer).o;
                            Ab0.b("free", null, QA.H(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, afterFreeStyle, composer, 6, 0, 65530);
                            // Closes the after column first, then the compare row, in that order.
                            composerImpl.p(true);
                            composerImpl.p(true);
                        }
                    }
                    // p(false) pairs with the X group opened before the memory check and runs
                    // whether or not the row was shown. The p(true) after it pairs with the outer
                    // column.
                    composerImpl.p(false);
                    composerImpl.p(true);
                }
                return Le0.a;
            }
            // Wraps variant 0 in a full-width card, passing the result and both memory readings
            // through unchanged.
            case 1: {
                final t5 visibilityScope = (t5)receiver;
                final Sg composer = (Sg)composerArg;
                ((Number)changedArg).intValue();
                QA.y(visibilityScope, "$this$AnimatedVisibility");
                final eJ fillWidth = androidx.compose.foundation.layout.c.c(bJ.a, 1.0F);
                final sc cardColors = V0.F(we.b(0.15F, StatusColors.accent), composer, 6);
                final OptimizeResult result = this.result;
                final OptimizerViewModel viewModel = this.viewModel;
                final pK beforeMemory = this.beforeMemory;
                final pK afterMemory = this.afterMemory;
                Cj0.g(fillWidth, null, cardColors, null, hZ.P(-283310524, new FreedMemoryContent(viewModel, this.context, result, beforeMemory, afterMemory, 0), composer), composer, 196614, 26);
                return Le0.a;
            }
            // Every variant other than 0 and 1 lands here: a list item that hosts variant 1.
            default: {
                final vD itemScope = (vD)receiver;
                final Sg composer = (Sg)composerArg;
                final int changed = ((Number)changedArg).intValue();
                QA.y(itemScope, "$this$item");
                ah skipping;
                if ((changed & 0x11) == 0x10 && (skipping = (ah)composer).z()) {
                    skipping.Q();
                }
                else {
                    final Gq enterTransition = Cq.a(null, 3);
                    final OptimizeResult result = this.result;
                    final OptimizerViewModel viewModel = this.viewModel;
                    final pK beforeMemory = this.beforeMemory;
                    final pK afterMemory = this.afterMemory;
                    androidx.compose.animation.a.b(true, null, enterTransition, null, null, hZ.P(1785234550, new FreedMemoryContent(viewModel, this.context, result, beforeMemory, afterMemory, 1), composer), composer, 196998);
                }
                return Le0.a;
            }
        }
    }
}
