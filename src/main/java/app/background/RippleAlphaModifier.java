package app.background;

import app.background.eJ;

/**
 * Returns a modifier built from the given one, with the alpha and enabled state supplied by the
 * caller.
 */
public interface RippleAlphaModifier
{
    eJ withAlpha(final eJ modifier, final float alpha, final boolean enabled);
}
