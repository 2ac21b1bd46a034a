/*
 * Boolean email check that hands the nullable input straight to isValidEmail.
 */
package app.common

import app.common.AppUtils.isValidEmail

object EmailCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return isValidEmail(value)
    }
}
