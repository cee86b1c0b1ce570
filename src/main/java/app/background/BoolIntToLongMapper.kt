package app.background

object BoolIntToLongMapper : Callback {
    /**
     * false gives Unspecified. Anything else must be an Int, or the cast throws.
     */
    override fun invoke(p1: Any?): Any = if (p1 == false) ComposeColor(ComposeColor.Unspecified) else ComposeColor(IconsHolder.colorFromArgb(p1 as Int))
}
