/*
 * A function that dispatches on kind. Kind 0 maps a key event to a numbered direction and tries to
 * move focus in three steps. It first calls the focus owner's e with the embedded rect. For
 * directions 1 and 2 only, it then searches the view tree for a view outside this one. Last, it
 * calls b and then e again. Kind 1 runs a callback on the view's handler thread, and any other
 * kind builds an i4 from the view, its text input service and the given scope.
 */
package app.background

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.CoroutineScope

public class ViewEventHandler(
    private val view: G2,
    private val kind: Int
) : (Any?) -> Any? {

    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = (p1 as UB).a
                val keyCode = VB.C(event)

                // Several key codes share a direction, TB.j gives 2 with Shift held and 1
                // otherwise, and unmatched keys give null.
                val direction = if (TB.a(keyCode, TB.c)) {
                    Ot(2)
                } else if (TB.a(keyCode, TB.d)) {
                    Ot(1)
                } else if (TB.a(keyCode, TB.j)) {
                    Ot(if (event.isShiftPressed) 2 else 1)
                } else if (TB.a(keyCode, TB.h)) {
                    Ot(4)
                } else if (TB.a(keyCode, TB.g)) {
                    Ot(3)
                } else if (TB.a(keyCode, TB.e) || TB.a(keyCode, TB.m)) {
                    Ot(5)
                } else if (TB.a(keyCode, TB.f) || TB.a(keyCode, TB.n)) {
                    Ot(6)
                } else if (TB.a(keyCode, TB.i) || TB.a(keyCode, TB.k) || TB.a(
                        keyCode,
                        TB.o
                    )
                ) {
                    Ot(7)
                } else if (TB.a(keyCode, TB.b) || TB.a(keyCode, TB.l)) {
                    Ot(8)
                } else {
                    null
                }
                // Only events whose VB.D value is 2 are handled; the rest, and unmapped keys,
                // return false.
                if (direction == null || VB.D(event) != 2) return false
                val directionInt = direction.a
                val focusDirectionInt = PA.P(directionInt)

                val focusRect = view.getEmbeddedViewFocusRect()
                // A null result from e counts as handled.
                if ((view.getFocusOwner() as Zt).e(
                        directionInt,
                        focusRect,
                        y2(direction, 1)
                    ) ?: true
                ) return true
                // Directions other than 1 and 2 stop here with false, skipping the tree search and
                // the retry.
                if (directionInt != 1 && directionInt != 2) return false

                if (focusDirectionInt != null) {
                    val focusDirection = focusDirectionInt
                    val viewFinder = St.f.get()!!
                    var desiredFocusedView: View? = view
                    // The loop ends on the first hit outside this view, or when the finder returns
                    // null or this view.
                    search@ while (desiredFocusedView != null) {
                        desiredFocusedView = viewFinder.b(
                            focusDirection,
                            desiredFocusedView,
                            view.getRootView() as ViewGroup
                        )
                        if (desiredFocusedView == null || desiredFocusedView == view) break
                        var p: ViewParent? = desiredFocusedView.getParent()
                        while (p != null) {
                            // a view found inside this one is skipped and the search goes on from it
                            if (p === view) continue@search
                            p = p.getParent()
                        }
                        break
                    }
                    if (desiredFocusedView == view) {
                        desiredFocusedView = null
                    }

                    if (desiredFocusedView != null) {
                        // A null focusRect throws here; the rect is then moved from this view's
                        // coordinates into the target's through the shared root.
                        val boundsRect =
                            if (focusRect != null) oL.W(focusRect) else throw IllegalStateException(
                                "Invalid rect"
                            )
                        val glanceViewParent = (view.getRootView() as ViewGroup)
                        glanceViewParent.offsetDescendantRectToMyCoords(view, boundsRect)
                        glanceViewParent.offsetRectIntoDescendantCoords(desiredFocusedView, boundsRect)
                        if (PA.K(
                                desiredFocusedView,
                                focusDirection,
                                boundsRect
                            )
                        ) return true
                    }
                }
                // When b returns false the result is true, and the second e call is skipped.
                if (!(view.getFocusOwner() as Zt).b(directionInt, false, false)) {
                    return true
                }
                // The final attempt passes no rect and y2(direction, 0); null again counts as
                // true.
                return (view.getFocusOwner() as Zt).e(
                    directionInt,
                    null,
                    y2(direction, 0)
                ) ?: true
            }

            1 -> {
                val message = p1 as () -> Any?
                val glanceState = view
                // The message runs inline when the current thread owns the handler's looper, and
                // is posted otherwise. With no handler, it runs only on a thread without a looper.
                if (glanceState.getHandler()?.looper === Looper.myLooper()) {
                    message()
                } else {
                    glanceState.getHandler()?.post { message() }
                }
                return Unit
            }

            else -> {
                val st = view
                return i4(
                    st,
                    st.getTextInputService(),
                    p1 as CoroutineScope
                )
            }
        }
    }
}
