/*
 * Operation that returns a Z50 slot table to its starting cursor state, refusing to run while an
 * insert is in progress. It is shared through INSTANCE, built with arguments 0, 0 and 3.
 */
package app.background;

public final class ResetOperation extends aP {
    public static final ResetOperation INSTANCE = new ResetOperation(0, 0, 3);

    public ResetOperation(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void a(ie target, l7 args, Z50 slots, yX manager, bP context) {
        // A nonzero n marks an active insert, and in that case ch.c is called with the message
        // before anything else happens.
        if (slots.n != 0) {
            ch.c("Cannot reset when inserting");
        }
        slots.F();
        slots.t = 0;
        // The u field is set to the value of o() minus h.
        slots.u = slots.o() - slots.h;
        slots.i = 0;
        slots.j = 0;
        slots.o = 0;
    }
}
