/*
 * Declares one operation turning a Modifier, alpha and enabled flag into a Modifier.
 */
package app.background;

import androidx.compose.ui.Modifier;

public interface RippleAlphaModifier
{
    Modifier withAlpha(final Modifier modifier, final float alpha, final boolean enabled);
}
