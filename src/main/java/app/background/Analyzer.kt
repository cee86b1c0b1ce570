package app.background

/** Turns a scan score into the one-line summary stored with install events and audit entries. */
class Analyzer {
    fun summarize(score: Int, sideloaded: Boolean): String {
        val level = when {
            score >= 70 -> "High risk"
            score >= ScanEngine.RISKY_SCORE -> "Medium risk"
            else -> "Low risk"
        }
        return "$level ($score/100)" + if (sideloaded) ", sideloaded" else ""
    }
}
