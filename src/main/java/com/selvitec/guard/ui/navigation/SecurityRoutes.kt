package com.selvitec.guard.ui.navigation

import kotlinx.serialization.Serializable

/** The Security screen (AnimationHelper SecurityScreen), reached from Home. */
@Serializable
object SecurityRoute

/** The scan-history list, reached from the Security screen's "View Scan History". */
@Serializable
object ScanHistoryRoute
