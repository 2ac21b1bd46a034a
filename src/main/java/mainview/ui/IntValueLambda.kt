/*
 * Returns the Int value of a Number argument, truncating 2.7 to 2. Both modes do the same, and
 * null or non-numbers throw.
 */
package mainview.ui

class IntValueLambda(private val mode: Int) : (Any?) -> Int {
    override fun invoke(p1: Any?): Int = when (mode) {
        0 -> (p1 as Number).toInt()
        else -> (p1 as Number).toInt()
    }
    companion object {
        val INT_VALUE = IntValueLambda(0)
        val INT_VALUE_SECOND = IntValueLambda(1)
    }
}
