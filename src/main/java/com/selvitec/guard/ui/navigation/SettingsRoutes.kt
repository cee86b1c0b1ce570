package com.selvitec.guard.ui.navigation

import kotlinx.serialization.Serializable

/** The Settings screen, reached from the settings action at the top of Home. */
@Serializable
object SettingsRoute
