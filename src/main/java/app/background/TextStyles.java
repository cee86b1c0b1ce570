package app.background;

/**
 * Holds one shared ComposableLambda per screen slot, each created once when the class loads. Each
 * pairs a body from ColorSource, BatteryScreenContent or ScreenSlotLambda with the same false flag
 * and its own integer key. No two entries here share a key, so give any new entry a key not used
 * here.
 */
public abstract class TextStyles {
   /**
    * This is the only entry whose body comes from ColorSource rather than a screen body.
    */
   public static final ComposableLambda styleA = new ComposableLambda(ColorSource.EMPTY, false, -424780055);
   public static final ComposableLambda styleB = new ComposableLambda(BatteryScreenContent.SpacerItem6, false, 275572577);
   public static final ComposableLambda styleC = new ComposableLambda(ScreenSlotLambda.batteryHistoryChart, false, -913028941);
   public static final ComposableLambda styleD = new ComposableLambda(ScreenSlotLambda.batteryRecommendationHeader, false, -663750540);
   public static final ComposableLambda styleE = new ComposableLambda(ScreenSlotLambda.spacerMedium, false, -2042850277);
   public static final ComposableLambda styleF = new ComposableLambda(ScreenSlotLambda.spacerSmall, false, 273685771);
   public static final ComposableLambda styleG = new ComposableLambda(ScreenSlotLambda.batteryWakelockHeader, false, -1836344972);
   public static final ComposableLambda styleH = new ComposableLambda(ScreenSlotLambda.batteryWakelockEmptyCard, false, -1819827426);
   public static final ComposableLambda styleI = new ComposableLambda(ScreenSlotLambda.weightedChartContent, false, 1677570256);
   public static final ComposableLambda styleJ = new ComposableLambda(BatteryScreenContent.SpacerItem2, false, 516443859);
   public static final ComposableLambda styleK = new ComposableLambda(BatteryScreenContent.RestrictBackgroundButton, false, 568115260);
   public static final ComposableLambda styleL = new ComposableLambda(BatteryScreenContent.SpacerItem3, false, 1671228285);
   public static final ComposableLambda styleM = new ComposableLambda(BatteryScreenContent.EmptyBatteryServicesCard, false, -1859987702);
   public static final ComposableLambda styleN = new ComposableLambda(BatteryScreenContent.BatteryServicesDivider, false, 331041560);
   public static final ComposableLambda styleO = new ComposableLambda(BatteryScreenContent.BatteryServicesUserItem, false, 926982863);
   public static final ComposableLambda styleP = new ComposableLambda(BatteryScreenContent.SpacerItem4, false, -537698123);
   public static final ComposableLambda styleQ = new ComposableLambda(BatteryScreenContent.SpacerItem5, false, -2101178089);
   public static final ComposableLambda styleR = new ComposableLambda(BatteryScreenContent.BatteryDrainHeader, false, 1610000896);
   public static final ComposableLambda styleS = new ComposableLambda(BatteryScreenContent.EmptyBatteryDrainCard, false, 620632234);
   public static final ComposableLambda styleT = new ComposableLambda(BatteryScreenContent.BatteryDrainDivider, false, 15912796);
   public static final ComposableLambda styleU = new ComposableLambda(BatteryScreenContent.SpacerItem7, false, -328538401);
   public static final ComposableLambda styleV = new ComposableLambda(BatteryScreenContent.RestrictBackgroundItem, false, -854603631);
   public static final ComposableLambda styleW = new ComposableLambda(BatteryScreenContent.SpacerItem8, false, 639252124);
   public static final ComposableLambda styleX = new ComposableLambda(BatteryScreenContent.PowerProfilesItem, false, -1452539181);
   public static final ComposableLambda styleY = new ComposableLambda(BatteryScreenContent.ChargeGuardItem, false, -288957996);
   public static final ComposableLambda styleZ = new ComposableLambda(BatteryScreenContent.BatteryHistoryItem, false, -59450810);
   public static final ComposableLambda styleUpperA = new ComposableLambda(ScreenSlotLambda.spacerLarge, false, 2038204374);
}
