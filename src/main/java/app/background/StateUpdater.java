/*
 * A no-argument action whose behaviour is chosen by variant, one action per case, all acting on a
 * single MutableState. Most variants set the state to a fixed boolean, string or null, or flip a
 * boolean. Variants 12 to 14 toggle a single InstallSource choice. The state's type must match the
 * chosen variant, or the casts fail.
 */
package app.background;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StateUpdater implements Function0 {
   public final int variant;
   public final MutableState state;

   public StateUpdater(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      // Variants 0 to 3, 7 to 9, 15 and 18 clear a flag, and 4 and 16 raise one.
      switch (this.variant) {
      case 0:
         state.setValue(false);
         return unit;
      case 1:
         state.setValue(false);
         return unit;
      case 2:
         state.setValue(false);
         return unit;
      case 3:
         state.setValue(false);
         return unit;
      case 4:
         state.setValue(true);
         return unit;
      case 5:
         // Flipping requires a non-null Boolean, because a null value fails when unboxed.
         state.setValue(!(Boolean) state.getValue());
         return unit;
      // Only this case leaves the state untouched and returns a new list instead of Unit. It keeps
      // back-stack entries whose destination's navigator is "composable" and leaves the list as it was.
      case 6: {
         // The state must hold a list of NavBackStackEntry here, or the casts throw.
         Iterable entries = (List) state.getValue();
         ArrayList composables = new ArrayList<>();
         for (Object entry : entries) {
            if (Intrinsics.areEqual(((NavBackStackEntry) entry).getDestination().getNavigatorName(), "composable")) {
               composables.add(entry);
            }
         }
         return composables;
      }
      case 7:
         state.setValue(false);
         return unit;
      case 8:
         state.setValue(false);
         return unit;
      case 9:
         state.setValue(false);
         return unit;
      case 10:
         state.setValue(!(Boolean) state.getValue());
         return unit;
      case 11:
         state.setValue(null);
         return unit;
      case 12: {
         InstallSource current = (InstallSource) state.getValue();
         InstallSource carrier = InstallSource.CARRIER;
         // Selecting the already active source clears it to null. Otherwise that source is chosen,
         // so null becomes CARRIER and CARRIER becomes null.
         state.setValue(current != carrier ? carrier : null);
         return unit;
      }
      case 13: {
         InstallSource current = (InstallSource) state.getValue();
         InstallSource manufacturer = InstallSource.MANUFACTURER;
         state.setValue(current != manufacturer ? manufacturer : null);
         return unit;
      }
      case 14: {
         InstallSource current = (InstallSource) state.getValue();
         InstallSource socialMedia = InstallSource.SOCIAL_MEDIA_PREINSTALL;
         state.setValue(current != socialMedia ? socialMedia : null);
         return unit;
      }
      case 15:
         state.setValue(false);
         return unit;
      case 16:
         state.setValue(true);
         return unit;
      case 17:
         state.setValue(!(Boolean) state.getValue());
         return unit;
      case 18:
         state.setValue(false);
         return unit;
      case 19:
         // Variants 19 to 22 set a fixed filter name, and 23 to 25 clear it.
         state.setValue("camera");
         return unit;
      case 20:
         state.setValue("location");
         return unit;
      case 21:
         state.setValue("sideloaded");
         return unit;
      case 22:
         state.setValue("highrisk");
         return unit;
      case 23:
         state.setValue(null);
         return unit;
      case 24:
         state.setValue(null);
         return unit;
      case 25:
         state.setValue(null);
         return unit;
      case 26: {
         List groups = PermissionTextHelper.permissionFilters;
         // Variants 26 to 28 choose the "all", "dangerous" or "recent" filter.
         state.setValue("all");
         return unit;
      }
      case 27: {
         List groups = PermissionTextHelper.permissionFilters;
         state.setValue("dangerous");
         return unit;
      }
      case 28: {
         List groups = PermissionTextHelper.permissionFilters;
         state.setValue("recent");
         return unit;
      }
      default:
         // Any variant number not listed above, including negatives, flips a boolean.
         state.setValue(!(Boolean) state.getValue());
         return unit;
      }
   }
}
