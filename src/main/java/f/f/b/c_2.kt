/*
 * Copies a collection's elements into an array the way Collection.toArray does, trusting the
 * iterator over size: if elements vanish mid-copy the result is trimmed, and if more appear the
 * array grows by about half. The one-argument a returns the shared empty array or a fresh array,
 * while the two-argument a fills the caller's array when it is big enough.
 */
package f.f.b

object c_2 {

    /**
     * Shared zero-length result that a(collection) returns for empty input, so no new array is
     * allocated.
     */
    @JvmField
    val a = arrayOfNulls<Any>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return a
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return a
        }

        // Sized from size; the loop below corrects this if the iterator yields fewer or more
        // elements.
        var r = arrayOfNulls<Any>(size)

        var i = 0

        while (true) {
            r[i++] = iterator.next()

            if (i >= r.size) {
                if (!iterator.hasNext()) {
                    return r
                }

                // Grow by about half; near the limit fall back to the largest allowed size.
                val newSize = (i * 3 + 1).ushr(1).let {
                    // Example: a full array of 4 grows to (13 ushr 1) = 6; when the result is not
                    // larger than i, the size cap is used.
                    if (it > i) it else {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }

                        Int.MAX_VALUE - 2
                    }
                }

                r = r.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // Fewer elements than size promised, so trim to the i elements actually copied.
                return r.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun <T> a(collection: Collection<*>, array: Array<T>): Array<Any?> {
        @Suppress("UNCHECKED_CAST")
        val target = array as Array<Any?>
        val size = collection.size
        if (size == 0) {
            if (target.isNotEmpty()) {
                target[0] = null
            }

            return target
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (target.isNotEmpty()) {
                target[0] = null
            }

            return target
        }

        // Reuse the given array when it is big enough, else allocate one of the same component type.
        @Suppress("UNCHECKED_CAST")
        var r = if (size <= target.size) {
            target
        } else {
            java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
        }

        var i = 0

        while (true) {
            r[i++] = iterator.next()

            if (i >= r.size) {
                if (!iterator.hasNext()) {
                    return r
                }

                // Grow by about half; near the limit fall back to the largest allowed size.
                val newSize = (i * 3 + 1).ushr(1).let {
                    if (it > i) it else {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }

                        Int.MAX_VALUE - 2
                    }
                }

                r = r.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // When the caller's array was reused and has room left, null marks the end of the
                // copied elements.
                if (r === target) {
                    target[i] = null
                    return target
                }

                return r.copyOf(i)
            }
        }
    }

}
