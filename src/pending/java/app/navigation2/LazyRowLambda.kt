/*
 * Function object whose behaviour is fixed by switchIndex. Index 0 casts its argument to
 * app.ui.content.M3_2 and returns true. Any other index casts it to K.h_2 and returns Unit.
 */
package app.navigation2

class LazyRowLambda(private val switchIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (switchIndex) {
            0 -> {
                p1 as app.ui.content.M3_2
                return true
            }
            else -> {
                val scope = p1 as K.h_2
                // Ten entries of the same row content
                K.h_2.U(scope, 10, SearchRowContents.itemContent)
                return Unit
            }

        }
    }

    /**
     * Each instance holds only its index, so one shared instance per index serves all callers.
     */
    companion object {
        val ALWAYS_TRUE = LazyRowLambda(0)
        val LAZY_ROW_ITEM = LazyRowLambda(1)
    }
}
