/*
 * A one-argument function whose branch is set by kind. Kind 0 casts the argument to j30, applies
 * t30.j to it with a new SF, registers a W holding an sW built from key under h30.u, and returns
 * Unit. Every other kind yields a Boolean.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.background.Cr;
import app.background.OB;
import app.background.SF;
import app.background.W;
import app.background.h30;
import app.background.j30;
import app.background.sW;
import app.background.t30;
import app.background.v30;
import app.background.x30;

public final class ProfileLambda extends Lambda implements Function1 {
    public final int kind;
    public final CacheKey key;

    /**
     * Takes the key before the kind, the reverse of the field order.
     */
    public ProfileLambda(CacheKey profile, int value) {
        super(1);
        this.kind = value;
        this.key = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                j30 receiver = (j30) obj;
                OB[] properties = v30.a;
                x30 propertyKey = t30.j;
                OB property = v30.a[3];
                CacheKey profile = this.key;
                propertyKey.a(receiver, new SF());
                // The sW receives this instance's key, so the action registered on the receiver
                // refers to that key.
                sW action = new sW(6, profile);
                receiver.e(h30.u, new W(null, action));
                return Unit.INSTANCE;
            }
            default:
                // Non-zero kinds return Intrinsics.areEqual applied to the Cr's a field and key.
                return Intrinsics.areEqual(((Cr) obj).a, this.key);
        }
    }
}
