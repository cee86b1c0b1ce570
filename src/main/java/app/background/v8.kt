package app.background

/** The target of u8: mode 0 calls [N0]; any other mode hands it to its [r] (an fJ). */
abstract class v8 {
    @JvmField
    var r: Any? = null

    abstract fun N0()
}
