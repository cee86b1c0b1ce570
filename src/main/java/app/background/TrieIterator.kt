/*
 * Walks a list stored as a trie of 32-slot arrays, keeping in path each node from the root down to
 * the leaf holding the current index, so next and previous refill only the levels whose index
 * segment changed.
 */
package app.background

class TrieIterator(root: Array<Any?>, index: Int, size: Int, private var height: Int) : AbstractListIterator<Any?>(index, size) {
    private var path = arrayOfNulls<Any?>(height)
    private var reachedEnd = index == size

    init {
        path[0] = root
        fillPath(index - (if (reachedEnd) 1 else 0), 1)
    }

    fun currentElement(): Any? = (path[height - 1] as Array<Any?>)[this.index and 0x1F]

    // Descends from the given level, taking at each level the child slot that the index selects.
    fun fillPath(index: Int, numberOfLevels: Int) {
        var shift = (height - numberOfLevels) * 5
        for (i in numberOfLevels until height) {
            path[i] = (path[i - 1] as Array<Any?>)[indexSegment(index, shift)]
            shift -= 5
        }
    }

    /**
     * After a step whose lowest segments wrapped to 0, or to 31 going back, levels are refilled
     * from there up; moving to 32 with height 2 refills level 1.
     */
    fun alignPath(indexScrolledDownTo: Int) {
        var shift = 0
        while (indexSegment(this.index, shift) == indexScrolledDownTo) {
            shift += 5
        }
        if (shift > 0) {
            fillPath(this.index, ((height - 1) - (shift / 5)) + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        index += 1
        if (index == size) reachedEnd = true else alignPath(0)
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1
        if (reachedEnd) reachedEnd = false else alignPath(31)
        return currentElement()
    }
}
