/*
 * Builds the shared Settings toggle row and the About card's two button labels. toggleRow lays out
 * a full-width row: a 24 dp icon in the primary colour, a 12 dp gap, a column with the title and a
 * muted description, then a Switch. AboutDefaults builds its two composable lambdas once, when the
 * object is first used. Each lambda's content is an AboutButtonLabel that draws its fixed text
 * through AnimationUi.run.
 */
package app.background

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The Settings cards' shared row: icon, title and description, and the switch. */
object SettingsComponents {
    @JvmStatic
    @Composable
    fun toggleRow(icon: ImageVector, title: String, description: String, checked: Boolean, onCheckedChange: Function1<Any?, Any?>) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the icon and spacer, so
            // the Switch always sits at the row's end, even when the texts are short.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // onCheckedChange is an untyped Function1, so this lambda adapts the Switch's Boolean
            // callback to it and ignores its return value. The row keeps no state of its own: the
            // caller must pass the new value back in as checked.
            Switch(checked = checked, onCheckedChange = { onCheckedChange.invoke(it) })
        }
    }
}

/** Labels of the About card's two buttons (PermissionScreens 5: AccessibilityStep kinds 4 and 5). */
object AboutDefaults {
    @JvmField val firstButton: ComposableLambda = composableLambdaInstance(-1309524874, false, AboutButtonLabel("License"))
    @JvmField val secondButton: ComposableLambda = composableLambdaInstance(1726290007, false, AboutButtonLabel("App info"))
}

/**
 * Matches the RowScope content shape of a composable lambda (scope, composer, changed flags),
 * ignores the scope and flags, and always passes 0 to AnimationUi.run.
 */
private class AboutButtonLabel(private val text: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = AnimationUi.run(composer, 0) { Text(text) }
}
