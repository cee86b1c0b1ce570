package app.background;

public abstract class ImportanceSwitchMap {
    public static final int[] $SwitchMap$app$background$PackageMatchMode;

    static {
        // Indexed by PackageMatchMode ordinal: ordinal 1 gives case 1, ordinal 0 case 2, ordinal 2
        // case 3. An entry left at 0 matches no case.
        int[] mapping = new int[PackageMatchMode.values().length];
        try {
            PackageMatchMode mode = PackageMatchMode.EXACT_PACKAGE;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PackageMatchMode mode = PackageMatchMode.EXACT_PACKAGE;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PackageMatchMode mode = PackageMatchMode.EXACT_PACKAGE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$background$PackageMatchMode = mapping;
    }
}
