/*
 * Treats input of three or more characters that passes isDecimalNumber as a mobile number, and
 * anything else as an email.
 */
package app.common

import app.common.AppUtils.isDecimalNumber
import app.common.AppUtils.isValidEmail

object SignInTextCheck : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return when {
            value.length > 2 && isDecimalNumber(value) -> isValidMobileNumber(value)
            else -> isValidEmail(value)
        }
    }
}
