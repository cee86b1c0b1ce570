/*
 * Draws rows of the Privacy lists in Compose. privacyRow picks a layout by kind and hands card
 * bodies to PermissionCardContent. PermissionItemRenderer is a lazy-list item callback: it casts
 * items[index] to AppPrivacyProfile and shows it as a tappable card.
 */
package app.background

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A row of a Privacy list (ChunkItemRenderer 5-7, PrivacyScreenContent): 5 a recommendation (the
 * overview), 6 a dangerous app's card (PermissionCardContent 4), 7 a permission change's card
 * (PermissionCardContent 5).
 */
@Composable
fun privacyRow(kind: Int, item: Any?) {
    // Only 5 and 6 are matched. Kind 7, and any other kind, falls through to the permission-change
    // card.
    when (kind) {
        5 -> Row(verticalAlignment = Alignment.CenterVertically) {
            // The lightbulb takes the warning status colour, built from its packed value.
            Icon(Icons.Filled.Lightbulb, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(StatusColors.warning.toULong()))
            Spacer(Modifier.width(8.dp))
            // A recommendation row needs a String item, and any other type throws
            // ClassCastException.
            Text(item as String, style = MaterialTheme.typography.bodyMedium)
        }
        // The card's content scope and the current composer go straight to the content lambda,
        // with 0 as its changed flags.
        6 -> Card(Modifier.fillMaxWidth()) { PermissionCardContent(4, item).invoke(this, currentComposer, 0) }
        else -> Card(Modifier.fillMaxWidth()) { PermissionCardContent(5, item).invoke(this, currentComposer, 0) }
    }
}

/** An intrusive app's card in the overview (PermissionCardContent 3); a tap opens its App info (ActionTask 23). */
class PermissionItemRenderer(@JvmField val items: List<*>, @JvmField val context: Context, @JvmField val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index comes from the lazy list and must lie within items. An item that is not an
        // AppPrivacyProfile throws here.
        val profile = items[index] as AppPrivacyProfile
        AnimationUi.run(composer, 0) {
            // Each tap builds a new ActionTask for this profile's package and runs it at once.
            Card(onClick = { ActionTask(context, 23, profile.packageName).invoke() }, modifier = Modifier.fillMaxWidth()) {
                PermissionCardContent(3, profile).invoke(this, currentComposer, 0)
            }
        }
    }
}
