/*
 * A function that routes an m5 argument to one of two delegates. It reads a ug from c() when kind
 * is 0 and from b() otherwise, then calls primary when navigator.c or paused holds true, and
 * secondary in every other case.
 */
package app.background

import androidx.compose.runtime.MutableState

internal class NavTransitionSelector(
    private val navigator: vg,
    private val primary: (Any?) -> Any?,
    private val secondary: (Any?) -> Any?,
    private val paused: MutableState<*>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val navHostController =
            if (kind == 0)
                ((p1 as m5).c() as PK)
                    .e as ug
            else
                ((p1 as m5).b() as PK)
                    .e as ug

        // Both values are cast to Boolean, so a null or non-Boolean state throws rather than
        // counting as false; paused is only read when navigator.c is false.
        val isNavTransitionBlocked =
            (navigator.c
                .value as Boolean)
                || (paused.value as Boolean)

        val destinations =
            iL.j(navHostController)

        // walks the destination hierarchy; no destination type adds anything here
        for (d in destinations) {
            when (d) {
                is ug -> Unit
                is sg -> Unit
            }
        }

        return if (isNavTransitionBlocked)
            primary.invoke(p1)
        else
            secondary.invoke(p1)
    }
}
