package app.background

/** Receives a v8 from u8 (the v8's own r). */
fun interface fJ {
    fun g(e: v8)
}
