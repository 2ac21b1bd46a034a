/*
 * Boolean check that passes nullable input straight to isDecimalNumber.
 */
package app.common

import app.common.AppUtils.isDecimalNumber

object NumericCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return isDecimalNumber(value)
    }
}
