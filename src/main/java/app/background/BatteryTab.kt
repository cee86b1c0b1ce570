package app.background

/** The Battery screen's tabs (BatteryViewModel.selectTab). */
enum class BatteryTab { OVERVIEW, USAGE, SERVICES, HISTORY }
