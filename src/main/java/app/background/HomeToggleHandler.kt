package app.background

import com.selvitec.guard.ui.viewmodel.HomeViewModel

/**
 * The Home switch's change handler (UiContentLambda case 2 builds it as HomeToggleHandler(model, 1)):
 * kind 1 turns real-time protection on or off.
 */
class HomeToggleHandler(
    private val model: HomeViewModel,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            1 -> model.setProtectionEnabled(checked)
            else -> throw IllegalArgumentException("unknown HomeToggleHandler kind $kind")
        }
    }
}
