/*
 * Provides exactly three shared function objects, since the constructor is private, and each casts
 * its argument and returns a fixed result: Unit for kinds 0 and 1, true for kind 2.
 */
package app.input2

import androidx.compose.material3.SheetValue
class UnitInputCallback private constructor(private val kind: Int) :
    (Any?) -> Any? {
    companion object {
        val INSTANCE_ZERO = UnitInputCallback(0)
        val INSTANCE_ONE = UnitInputCallback(1)
        val INSTANCE_TWO = UnitInputCallback(2)
    }

    /**
     * The opt-in is needed because SheetValue is marked experimental in Material 3.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> Unit.also {
                // A wrong argument type throws ClassCastException, and likewise kind 1 needs a
                // Number and kind 2 a SheetValue.
                value as String
            }

            1 -> Unit.also {
                (value as Number).toInt()
            }

            else -> true.also {
                value as SheetValue
            }
        }
    }
}
