package app.background

/** The default path fill type as Java reads it: PathFillType.NonZero's Int (a value class with a private value). */
object PathDefaults {
    @JvmField
    val fillType: Int = 0
}
