/*
 * Identical to NumericCheck: returns isDecimalNumber for the nullable input.
 */
package app.common

import app.common.AppUtils.isDecimalNumber

object NumericInputCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return isDecimalNumber(value)
    }
}
