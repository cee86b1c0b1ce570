package app.background;

/**
 * Callback that receives a ModifierMaterializer result through onResult.
 */
public interface OnResultListener {
    void onResult(ModifierMaterializer result);
}
