package app.background;

public abstract class ProtobufSchemas {
    public static final NM protoSchemaFull;
    public static final NM protoSchemaLite;

    static {
        // Reading kW.c makes sure that class is initialized first.
        kW defaultInstance = kW.c;
        NM schema = null;
        // If the full schema class cannot be loaded or built, protoSchemaFull stays null;
        // protoSchemaLite is always set.
        try {
            Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull");
            schema = (NM) cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Schema not available
        }
        protoSchemaFull = schema;
        protoSchemaLite = new NM();
    }
}
