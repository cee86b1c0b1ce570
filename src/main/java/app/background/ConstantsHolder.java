package app.background;

public abstract class ConstantsHolder {

    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is always 0 once the class is initialized.
        DEFAULT_VALUE = 0;
        // Reading MappingTable.indices forces MappingTable to initialize before this class
        // finishes initializing.
        int[] table = MappingTable.indices;
    }
}
