/*
 * Maps a numeric kind to one fixed single-argument behaviour, so the same class stands in for
 * about thirty small callbacks. The companion object creates one shared instance for each kind
 * from 0 through 29, and every instance has arity 1. invoke picks its branch from kind alone: some
 * branches convert or rebuild a value from the argument, some act on a scope, node or draw target,
 * and many only check the argument's type and return Unit or null. Kind 0 hands its argument list
 * to a ThunkRunner, so the two classes must agree on that list's layout.
 */
package app.background

import java.io.File

/**
 * arity is passed straight to ItemSource and takes no part in choosing a branch; kind alone
 * decides what invoke does, so a new behaviour needs both a new branch and a kind that no other
 * instance uses.
 */
class IndexedFunction(
    arity: Int,
    val kind: Int,
) : ItemSource(arity),
    Callback {

    companion object {
        /**
         * The argument must be a list holding an Int at index 0, a Float at index 1 and an Int at
         * index 2, because ThunkRunner kind 10 reads index 2.
         */
        @JvmField val RESTORE_PAGED_STATE = IndexedFunction(1, 0)
        @JvmField val RESTORE_SAVED = IndexedFunction(1, 1)
        @JvmField val ACCEPT_ALL = IndexedFunction(1, 2)
        @JvmField val IGNORE_EVENT = IndexedFunction(1, 3)
        @JvmField val TO_POINT_VALUE = IndexedFunction(1, 4)
        @JvmField val TO_PACKED_POINT = IndexedFunction(1, 5)
        @JvmField val DEFAULT_SPEC = IndexedFunction(1, 6)
        @JvmField val ZERO_OFFSET = IndexedFunction(1, 7)
        @JvmField val NEGATIVE_HALF = IndexedFunction(1, 8)
        @JvmField val RETURN_NONE = IndexedFunction(1, 9)
        @JvmField val TO_FILE_PATH = IndexedFunction(1, 10)
        @JvmField val APPLY_FLAG = IndexedFunction(1, 11)
        @JvmField val IGNORE_CHANGE = IndexedFunction(1, 12)
        @JvmField val IGNORE_UPDATE = IndexedFunction(1, 13)
        @JvmField val IGNORE_INPUT = IndexedFunction(1, 14)
        @JvmField val IGNORE_RESULT = IndexedFunction(1, 15)
        @JvmField val REQUEST_FOCUS = IndexedFunction(1, 16)
        @JvmField val EMPTY_DRAW = IndexedFunction(1, 17)
        @JvmField val DRAW_FILL = IndexedFunction(1, 18)
        @JvmField val NULL_FOR_INDEX = IndexedFunction(1, 19)
        @JvmField val IGNORE_STATE = IndexedFunction(1, 20)
        @JvmField val NULL_FOR_KEY = IndexedFunction(1, 21)
        @JvmField val RESTORE_INDEX_OFFSET = IndexedFunction(1, 22)
        @JvmField val IGNORE_LAYOUT = IndexedFunction(1, 23)
        @JvmField val IGNORE_LIST = IndexedFunction(1, 24)
        @JvmField val IGNORE_CODE = IndexedFunction(1, 25)
        @JvmField val RELEASE_NODES = IndexedFunction(1, 26)
        @JvmField val IGNORE_TIME = IndexedFunction(1, 27)
        @JvmField val CLEAR_PROPERTIES = IndexedFunction(1, 28)
        @JvmField val ACCEPT_ANY = IndexedFunction(1, 29)
    }

    /**
     * Each branch casts p1 to the type it needs, so an argument of the wrong type throws
     * ClassCastException instead of returning a default. Kind 29 and any kind without its own
     * branch fall to the last case and return true.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as List<Any?>
            // The whole list is passed to ThunkRunner kind 10, whose invoke returns element 2 as
            // an Int, so that value is read lazily from the same list.
            PagedState(p1[0] as Int, p1[1] as Float, ThunkRunner(10, p1))
        }
        1 -> SavedValues.restore(p1)
        2 -> true
        3 -> Unit
        4 -> {
            // Kinds 4 and 5 are inverse conversions: this one splits the packed value into x and
            // y, and kind 5 packs a point's floats back into a single value.
            val packed = (p1 as PackedPoint).packed
            PointValue(PackedPoint.xOf(packed), PackedPoint.yOf(packed))
        }
        5 -> {
            val point = p1 as PointValue
            PackedPoint(Packing.packFloats(point.x, point.y))
        }
        6 -> TextStyleFactory.build(7, null)
        7 -> PackedInts(CoreUtils.packInts(0, 0))
        8 -> {
            val num = p1 as Number
            -num.toInt() / 2
        }
        9 -> DefaultValues.NONE
        10 -> {
            p1 as File
            // canonicalFile resolves ".." segments and symbolic links and can throw IOException,
            // so two spellings of the same file end up with the same stored path.
            FilePath(p1.canonicalFile.absolutePath)
        }
        11 -> {
            PropertySetters.applyFlag(p1 as PropertyScope, 0)
            Unit
        }
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> (p1 as FocusNode).requestFocus(7)
        17 -> Unit
        18 -> {
            DrawTarget.drawFill(p1 as DrawTarget, Palette.BASE, 0L, 0L, 0.0F, 126)
            Unit
        }
        19 -> {
            // Only the type check matters here; the result is null for every number, and kind 21
            // behaves the same way.
            p1 as Number
            null
        }
        20 -> Unit
        21 -> {
            p1 as Number
            null
        }
        22 -> {
            p1 as List<Any?>
            // Both elements go through Number.toInt, so fractional values are truncated; for
            // example 3.9 becomes 3.
            IndexOffset((p1[0] as Number).toInt(), (p1[1] as Number).toInt())
        }
        23 -> Unit
        24 -> {
            p1 as List<Any?>
            Unit
        }
        25 -> Unit
        26 -> {
            // Does nothing unless the node is attached and its owner is not released. With no
            // current callback, every node in the owner's pending set is released and the set is
            // cleared. Otherwise the node is registered for observation and the callback is stored
            // on the owner.
            p1 as AttachedNode
            if (p1.isAttached()) {
                val owner = p1.owner
                if (!owner.released) {
                    val callback = p1.source.currentCallback()
                    val set = owner.pendingNodes
                    if (callback == null) {
                        if (set != null) {
                            // Walks the set's packed control bytes, releasing every occupied slot.
                            val elements = set.elements
                            val metadata = set.metadata
                            // metadata holds one Long per group of eight one-byte slot markers.
                            // The loop visits groups 0 through metadata.size - 2, so with fewer
                            // than two entries no group is visited, though the set is still
                            // cleared.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // The constant keeps only the top bit of each byte. A group is
                                    // skipped only when every marker byte has its top bit set and
                                    // its lowest bit clear.
                                    if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 while group is below lastGroup, because the
                                        // negated difference is non-negative. When group equals
                                        // lastGroup the difference is 0, its inverse is -1, the
                                        // shift yields 1 and count is 7. Example: lastGroup 2
                                        // scans 8, 8, then 7 slots.
                                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A marker byte below 128, meaning its top bit is
                                            // clear, marks an occupied slot. The element index is
                                            // group * 8 + slot, and shifting by 8 brings the next
                                            // slot's marker into the low byte.
                                            if ((slots and 0xffL) < 128L) {
                                                owner.release(elements[(group shl 3) + slot] as TrackedNode)
                                            }
                                            slots = slots shr 8
                                        }
                                        // A shortened scan happens only on the last group, so it
                                        // ends the loop right there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                            // Cleared only after every occupied entry has been released, so each
                            // released node leaves the pending set.
                            set.clear()
                        }
                    } else {
                        // The observation is registered before the callback is stored on the
                        // owner.
                        owner.observe(p1, 9223372034707292159L, 0L)
                        owner.callback = callback
                    }
                }
            }
            Unit
        }
        27 -> {
            p1 as Number
            Unit
        }
        28 -> {
            PropertySetters.clear(p1 as PropertyScope)
            Unit
        }
        else -> true
    }
}
