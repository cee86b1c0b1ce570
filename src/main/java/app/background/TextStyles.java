/*
 * Holds 27 ComposableLambda singletons created when the class loads. Each wraps one content lambda
 * from ColorSource, ScreenSlotLambda or BatteryScreenContent under its own integer key, with the
 * tracked flag set to false. All 27 keys are distinct. Each field captures the referenced content
 * object directly, so those static values must already be initialized when this class is first
 * read, or the wrapper holds whatever value they had at that moment.
 */
package app.background;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {
   /**
    * The integer is the group key the Compose runtime sees for this wrapper; keeping each key
    * fixed and different from the others keeps the wrappers apart. These keys are opaque numbers,
    * not derived from the field names or their content.
    */
   public static final ComposableLambda styleA = new ComposableLambdaImpl(-424780055, false, ColorSource.EMPTY);
   public static final ComposableLambda styleB = new ComposableLambdaImpl(275572577, false, BatteryScreenContent.SpacerItem6);
   public static final ComposableLambda styleC = new ComposableLambdaImpl(-913028941, false, ScreenSlotLambda.batteryHistoryChart);
   public static final ComposableLambda styleD = new ComposableLambdaImpl(-663750540, false, ScreenSlotLambda.batteryRecommendationHeader);
   public static final ComposableLambda styleE = new ComposableLambdaImpl(-2042850277, false, ScreenSlotLambda.spacerMedium);
   public static final ComposableLambda styleF = new ComposableLambdaImpl(273685771, false, ScreenSlotLambda.spacerSmall);
   public static final ComposableLambda styleG = new ComposableLambdaImpl(-1836344972, false, ScreenSlotLambda.batteryWakelockHeader);
   public static final ComposableLambda styleH = new ComposableLambdaImpl(-1819827426, false, ScreenSlotLambda.batteryWakelockEmptyCard);
   public static final ComposableLambda styleI = new ComposableLambdaImpl(1677570256, false, ScreenSlotLambda.weightedChartContent);
   public static final ComposableLambda styleJ = new ComposableLambdaImpl(516443859, false, BatteryScreenContent.SpacerItem2);
   public static final ComposableLambda styleK = new ComposableLambdaImpl(568115260, false, BatteryScreenContent.RestrictBackgroundButton);
   public static final ComposableLambda styleL = new ComposableLambdaImpl(1671228285, false, BatteryScreenContent.SpacerItem3);
   public static final ComposableLambda styleM = new ComposableLambdaImpl(-1859987702, false, BatteryScreenContent.EmptyBatteryServicesCard);
   public static final ComposableLambda styleN = new ComposableLambdaImpl(331041560, false, BatteryScreenContent.BatteryServicesDivider);
   public static final ComposableLambda styleO = new ComposableLambdaImpl(926982863, false, BatteryScreenContent.BatteryServicesUserItem);
   public static final ComposableLambda styleP = new ComposableLambdaImpl(-537698123, false, BatteryScreenContent.SpacerItem4);
   public static final ComposableLambda styleQ = new ComposableLambdaImpl(-2101178089, false, BatteryScreenContent.SpacerItem5);
   public static final ComposableLambda styleR = new ComposableLambdaImpl(1610000896, false, BatteryScreenContent.BatteryDrainHeader);
   public static final ComposableLambda styleS = new ComposableLambdaImpl(620632234, false, BatteryScreenContent.EmptyBatteryDrainCard);
   public static final ComposableLambda styleT = new ComposableLambdaImpl(15912796, false, BatteryScreenContent.BatteryDrainDivider);
   public static final ComposableLambda styleU = new ComposableLambdaImpl(-328538401, false, BatteryScreenContent.SpacerItem7);
   public static final ComposableLambda styleV = new ComposableLambdaImpl(-854603631, false, BatteryScreenContent.RestrictBackgroundItem);
   public static final ComposableLambda styleW = new ComposableLambdaImpl(639252124, false, BatteryScreenContent.SpacerItem8);
   public static final ComposableLambda styleX = new ComposableLambdaImpl(-1452539181, false, BatteryScreenContent.PowerProfilesItem);
   public static final ComposableLambda styleY = new ComposableLambdaImpl(-288957996, false, BatteryScreenContent.ChargeGuardItem);
   public static final ComposableLambda styleZ = new ComposableLambdaImpl(-59450810, false, BatteryScreenContent.BatteryHistoryItem);
   public static final ComposableLambda styleUpperA = new ComposableLambdaImpl(2038204374, false, ScreenSlotLambda.spacerLarge);
}
