package app.background;

public abstract class ImportanceSwitchMap {
    public static final int[] $SwitchMap$app$background$MatchKind;

    static {
        // Indexed by MatchKind ordinal: ordinal 1 gives case 1, ordinal 0 case 2, ordinal 2
        // case 3. An entry left at 0 matches no case.
        int[] mapping = new int[MatchKind.values().length];
        try {
            MatchKind mode = MatchKind.PATTERN_MATCH;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MatchKind mode = MatchKind.EXACT_PACKAGE;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MatchKind mode = MatchKind.CERTIFICATE_MATCH;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$background$MatchKind = mapping;
    }
}
