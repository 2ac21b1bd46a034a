package app.graphql

data class MergeCartsData(
    val mergeCarts: MergeCarts,
) : M5.s_2 {
    /**
     * Prints as "Data"; mergeCarts is non-null, so it always has a value.
     */
    override fun toString(): String {
        return "Data(mergeCarts=$mergeCarts)"
    }
}
