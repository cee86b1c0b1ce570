/*
 * Maps a numeric kind to one fixed zero-argument action applied to a target object. Each instance
 * is created with a kind and a target, and invoke casts the target to the type that kind expects
 * and then acts on it. Results include true after running an action, built objects such as input
 * connections or offsets, looked-up services, a focus result, and Unit after side effects like
 * cancelling a job, flipping a flag or draining update queues. Some branches lock shared state
 * while they touch it, and one drains two pairs of parallel queues before applying the collected
 * updates. IndexedFunction kind 0 builds a kind-10 runner over its own argument list, and kind 14
 * passes REQUEST_FOCUS as the focus-search callback.
 */
package app.background

import android.view.View
import androidx.compose.ui.internal.throwIllegalStateException
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File

/**
 * target is untyped; invoke casts it to the type the chosen kind expects, so a kind paired with
 * the wrong target fails with ClassCastException only when invoked.
 */
class ThunkRunner(
    val kind: Int,
    val target: Any?,
) : ItemSource(0),
    () -> Any? {

    // Kind 29 wraps a lambda object, every other kind a producer.
    constructor(kind: Int, function: () -> Any?) : this(
        kind,
        when (kind) {
            // If the kind is 29 and the function is not an ItemSource, the constructor throws
            // ClassCastException right away.
            29 -> function as ItemSource
            else -> function as Function0<*>
        } as Any?,
    )

    /**
     * Always uses kind 11, which invokes the action and returns true.
     */
    constructor(action: ActionLambda, source: ActionSource) : this(11, action as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val holder = target as ActionHolder
            holder.action.invoke()
            true
        }
        1 -> {
            val holder = target as TaskHolder
            // Cancels the holder's job with a null cause.
            ScopeUtils.cancel(holder.job, null)
            Unit
        }
        2 -> {
            val toggle = target as ToggleHolder
            // Flips the stored flag; a value that is not a Boolean throws ClassCastException.
            toggle.flag.value = !(toggle.flag.value as Boolean)
            Unit
        }
        3 -> {
            val styleTarget = target as StyleTarget
            TextStyleFactory.dispose(styleTarget)
            Unit
        }
        4 -> {
            val holder = target as PendingHolder
            holder.pending = null
            Unit
        }
        5 -> {
            val holder = target as StateHolder
            holder.state.value
            Unit
        }
        6 -> {
            val node = target as ActionNode
            node.onAction?.invoke()
            true
        }
        7 -> {
            val holder = target as StatusHolder
            holder.status.value = Status.IDLE
            Unit
        }
        8 -> {
            val source = target as ValueSource
            source.compute()
        }
        9 -> {
            val orientation = target as Orientation
            OrientationOffset(orientation, 0F)
        }
        10 -> {
            val list = target as List<Any?>
            // The target list must hold at least three elements with an Int at index 2;
            // IndexedFunction kind 0 supplies this list.
            list[2] as Int
        }
        11 -> {
            val action = target as ActionLambda
            action.invoke()
            true
        }
        12 -> {
            val lock = ScopedAction.lock
            val file = target as File
            // The path is removed from openPaths while ScopedAction.lock is held.
            synchronized(lock) {
                ScopedAction.openPaths.remove(file.absolutePath)
            }
            Unit
        }
        13 -> {
            val node = target as FocusNode
            node.focusProperties()
            Unit
        }
        14 -> {
            // Tries focus on the node itself and its delegates first, then searches its children.
            val owner: TreeNode = target as FocusParentNode
            // current walks the node itself and then its delegates, and stack keeps extra
            // delegates when a composite node has several. When current becomes null, the breadth
            // search over children below runs instead.
            var current: TreeNode? = owner.self
            var stack: GrowableArray? = null
            var result: Boolean
            while (true) {
                val request = IndexedFunction.REQUEST_FOCUS
                var found = 0
                if (current == null) {
                    // Searching children requires the owning node to be attached; otherwise this
                    // throws IllegalStateException.
                    if (!owner.self.attached) {
                        throwIllegalStateException("visitChildren called on an unattached node")
                    }
                    val queue = GrowableArray(arrayOfNulls<TreeNode>(16))
                    val start = owner.self
                    val firstChild = start.child
                    // The queue starts with the first child if there is one, and otherwise with
                    // whatever addChildren puts in for the start node.
                    if (firstChild == null) {
                        CoreUtils.addChildren(queue, start)
                    } else {
                        queue.add(firstChild)
                    }
                    outer@ while (true) {
                        var size = queue.size
                        if (size == 0) {
                            break
                        }
                        size--
                        var node: TreeNode? = queue.removeAt(size) as TreeNode
                        // A node with no 0x400 bit in childFlags cannot lead to a match in its own
                        // chain, so only its children are queued.
                        if ((node!!.childFlags and 0x400) == 0) {
                            CoreUtils.addChildren(queue, node)
                            continue
                        }
                        inner@ while (true) {
                            if (node == null) {
                                continue@outer
                            }
                            // Follows the child chain to the first node whose flags carry 0x400,
                            // then looks through that node and its delegates for a FocusNode.
                            if ((node.flags and 0x400) != 0) {
                                var pending: GrowableArray? = null
                                while (node != null) {
                                    if (node is FocusNode) {
                                        // A node that can take focus is asked for focus directly.
                                        // Otherwise searchFocus looks further, with REQUEST_FOCUS
                                        // as its callback.
                                        found = if (node.focusProperties().canFocus) {
                                            if (node.requestFocus(7)) 1 else 0
                                        } else {
                                            if (NodeSupport.searchFocus(node, 7, request)) 1 else 0
                                        }
                                        // The first FocusNode found settles the result; leaving
                                        // the inner loop reaches the break that ends the whole
                                        // search.
                                        break@inner
                                    }
                                    if ((node.flags and 0x400) != 0 && node is CompositeNode) {
                                        var delegate = node.firstDelegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.flags and 0x400) != 0) {
                                                // A single matching delegate becomes the next node
                                                // directly. From the second match on, the held node
                                                // and every further match go into pending, and the
                                                // next node is later taken from there.
                                                if (++count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                    }
                                                    if (node != null) {
                                                        pending.add(node)
                                                        node = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    node = CoreUtils.popLast(pending)
                                }
                                // When this chain holds no FocusNode, the search goes on with the
                                // next queued entry and nothing below this chain is added.
                                continue@outer
                            }
                            node = node.child
                        }
                        break
                    }
                } else {
                    // A node that is not a FocusNode is looked through: a composite with one
                    // matching delegate moves to that delegate, and every other case takes the
                    // next node from stack.
                    if (current !is FocusNode) {
                        if ((current.flags and 0x400) != 0 && current is CompositeNode) {
                            var delegate = current.firstDelegate
                            while (delegate != null) {
                                if ((delegate.flags and 0x400) != 0) {
                                    if (++found == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = GrowableArray(arrayOfNulls<TreeNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (found == 1) {
                                continue
                            }
                        }
                        current = CoreUtils.popLast(stack)
                        continue
                    }
                    found = if (current.focusProperties().canFocus) {
                        if (current.requestFocus(7)) 1 else 0
                    } else {
                        if (NodeSupport.searchFocus(current, 7, request)) 1 else 0
                    }
                }
                // true only when requestFocus or searchFocus reported success; a search that finds
                // no FocusNode leaves found at 0 and yields false.
                result = found != 0
                break
            }
            result
        }
        15 -> {
            val provider = target as StoreProvider
            val d = StoreProvider.lock
            // The first call resolves the store from the provider's context and caches it; later
            // calls return the cached store. Both paths run while StoreProvider.lock is held.
            synchronized(d) {
                val dataStore2 = StoreProvider.cachedStore
                val ok = if (dataStore2 == null) {
                    val context = provider.context
                    StoreProvider.delegate.resolve(context, PreferenceKeys.properties[0])
                        .also { StoreProvider.cachedStore = it }
                } else {
                    dataStore2
                }
                ok
            }
        }
        16 -> {
            val producer = target as Function0<*>
            (producer as () -> Any?).invoke()
        }
        17 -> {
            val scope = target as TaskScope
            NodeSupport.fromContext(scope.context)
        }
        18 -> {
            val ref = target as ViewRef
            (ref.view as View).context.getSystemService("input_method") as InputMethodManager
        }
        19 -> {
            val ref = target as InputViewRef
            (ref.view as View).context.getSystemService("input_method") as InputMethodManager
        }
        20 -> {
            val ticker = target as Ticker
            val nanos = System.nanoTime()
            var l = LongBox()
            var l2 = LongBox()
            // Elapsed time since the last tick and the tick period are read together under the
            // ticker's lock. For example, frequency 60 gives a period of 16666666 ns, and
            // frequency 0 throws ArithmeticException.
            synchronized(ticker.lock) {
                val l4 = nanos - ticker.lastTick
                l.value = l4
                l2.value = 1000000000L / ticker.frequency
            }
            // Both boxes and the sample time are handed to the launched task, which reads them
            // after this call returns.
            Launcher.launch(ticker.scope, null, null, TickTask(l, l2, ticker, nanos, null), 3)
            Unit
        }
        21 -> {
            val element = target as LayoutElement
            val state = element.state
            // The measure pass, and the lookahead pass when there is one, are both marked as
            // needing an update.
            state.measurePass.needsUpdate = true
            val lookahead = state.lookaheadPass
            if (lookahead != null) {
                lookahead.needsUpdate = true
            }
            Unit
        }
        22 -> {
            val control = target as ControlState
            // The controller is hidden only when visible is false and a controller exists.
            if (!(control.visible.value as Boolean)) {
                val logOutputStream = control.controller
                if (logOutputStream != null) {
                    logOutputStream.hide()
                }
            }
            Unit
        }
        23 -> {
            val mode = Modes.DEFAULT
            val source = target as StateSource
            BoundValue(source, mode)
        }
        24 -> {
            val host = target as EditorHost
            BaseInputConnection(host.view, false)
        }
        25 -> {
            val queue = target as UpdateQueue
            // The scheduled flag is reset before the two queues are drained.
            queue.scheduled = false
            val hashSet = HashSet<UpdatableNode>()
            val items = queue.layoutItems
            val itemContent = items.content
            val itemCount = items.size
            val itemKeys = queue.layoutKeys
            var index = 0
            // layoutItems and layoutKeys are parallel: entry i of one pairs with entry i of the
            // other. Detached heads are skipped, but their entries are still cleared below.
            while (index < itemCount) {
                val element = itemContent[index] as LayoutElement
                val key = itemKeys.content[index] as UpdateKey
                val head = element.chain.headNode
                if (head.attached) {
                    UpdateQueue.collect(head, key, hashSet)
                }
                index++
            }
            items.clear()
            itemKeys.clear()
            val nodes = queue.nodes
            val nodeContent = nodes.content
            val nodeCount = nodes.size
            val nodeKeys = queue.nodeKeys
            var nodeIndex = 0
            while (nodeIndex < nodeCount) {
                // The nodes and nodeKeys queues are drained the same way as the layout queues.
                val node: TreeNode = nodeContent[nodeIndex] as UpdatableNode
                val key = nodeKeys.content[nodeIndex] as UpdateKey
                if (node.attached) {
                    UpdateQueue.collect(node, key, hashSet)
                }
                nodeIndex++
            }
            nodes.clear()
            nodeKeys.clear()
            // Collecting into a HashSet means a node reached from several entries gets applyUpdate
            // once. These calls run after every queue has been cleared, in no set order.
            for (node in hashSet) {
                node.applyUpdate()
            }
            Unit
        }
        26 -> {
            val holder = target as ScopeHolder
            holder.scope as TaskScope
        }
        27 -> {
            val node = target as LazyValueNode
            node.resolveValue()
        }
        28 -> {
            val popup = target as PopupWindowView
            val coordinates = PopupWindowView.parentCoordinatesOf(popup)
            // Yields true only when the parent coordinates exist and are attached and the popup's
            // content size is known.
            val ans = if (coordinates == null || !coordinates.isAttached()) null else coordinates

            ans != null && popup.popupContentSize != null
        }
        else -> {
            val function0 = (target as ItemSource) as () -> Any?
            val file = function0.invoke() as File
            // The part of the name after the last '.' must be "preferences_pb":
            // "app.preferences_pb" returns its absolute file, while "app.json" throws
            // IllegalStateException.
            if (StringUtils.afterLast(file.name, '.', "") != "preferences_pb") {
                val set: String =
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                throw IllegalStateException(set.toString())
            } else {
                val absoluteFile = file.absoluteFile
                absoluteFile
            }
        }
    }
}
