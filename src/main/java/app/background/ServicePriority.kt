package app.background

/** How much a running service is worth a look (RunningAppsContinuation). */
enum class ServicePriority { HIGH, MEDIUM, LOW }
