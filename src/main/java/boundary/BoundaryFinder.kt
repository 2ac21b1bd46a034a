package boundary

/** Steps through the indices of a sequence; each call gives -1 where no such index exists. */
interface BoundaryFinder {
    fun findPreviousAfterPrevious(index: Int): Int

    fun findNextAfterNext(index: Int): Int

    fun findNextItem(index: Int): Int

    fun findPreviousItem(index: Int): Int
}
