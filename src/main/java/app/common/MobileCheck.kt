/*
 * Accepts a phone number if either phoneRegex or localPhoneRegex matches it, trying phoneRegex
 * first.
 */
package app.common

import app.payment.config.PaymentConstants

object MobileCheck : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return when {
            PaymentConstants.phoneRegex.matches(value) -> PaymentConstants.phoneRegex.matches(value)
            else -> PaymentConstants.localPhoneRegex.matches(value)
        }
    }
}
