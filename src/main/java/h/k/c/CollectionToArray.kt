@file:JvmName("CollectionToArray")

package h.k.c

/**
 * Shared empty array returned for empty collections, so nothing is allocated.
 */
@JvmField
val EMPTY = arrayOfNulls<Any?>(0)

/**
 * Copies into an array sized by the iteration itself, so a size that changes mid-iteration is
 * tolerated.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    // The reported size is only the first guess for the array length.
    val collectionSize = collection.size
    if (collectionSize != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(collectionSize)
            // number of elements written so far
            var size = 0
            while (true) {
                result[size++] = iterator.next()
                if (size >= result.size) {
                    // An exact fit is returned without copying.
                    if (!iterator.hasNext()) return result

                    // more elements than the collection reported: grow array size exponentially
                    var newSize = (size * 3 + 1) ushr 1
                    // Grows by about 1.5x, e.g. 10 to 15; when size*3+1 overflows, this clamps to
                    // Int.MAX_VALUE - 2, and at that cap throws.
                    if (newSize <= size) {
                        if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    // copyOf pads with nulls, which the loop overwrites or trims off.
                    result = java.util.Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // fewer elements than the collection reported: trim
                    result = java.util.Arrays.copyOf(result, size)
                    return result
                }
            }
        }
    }
    // Reached when the size is zero or the iterator yields nothing.
    return EMPTY
}

/**
 * Fills the given array when the collection fits it, otherwise a new array of the same component
 * type. Like toArray above, the result is sized by the iteration.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val collectionSize = collection.size
    if (collectionSize == 0) {
        // A null in slot 0 marks that no elements follow.
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val iterator = collection.iterator()
    // A size above zero with nothing to iterate is treated as empty.
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    // reuse the given array if it is large enough, else allocate one of the same component type
    @Suppress("UNCHECKED_CAST")
    var result = if (collectionSize <= array.size) array
    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, collectionSize) as Array<Any?>

    // number of elements written so far
    var size = 0
    while (true) {
        result[size++] = iterator.next()
        if (size >= result.size) {
            // An exact fit is returned as is. That may be the caller's array, with no null after
            // the elements.
            if (!iterator.hasNext()) return result

            // more elements than the collection reported: grow array size exponentially
            var newSize = (size * 3 + 1) ushr 1
            if (newSize <= size) {
                if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            // Growth replaces the caller's array with a new, larger one.
            result = java.util.Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // Identity, not equality: only the caller's own array gets the null marker.
            if (result === array) {
                // mark the end of the elements in the caller's array
                array[size] = null
                return array
            }
            // A newly allocated or grown array is trimmed to the elements written.
            return java.util.Arrays.copyOf(result, size)
        }
    }
}
