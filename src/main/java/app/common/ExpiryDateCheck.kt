/*
 * Boolean expiry-date check that hands the nullable input straight to isValidExpiryDate.
 */
package app.common

object ExpiryDateCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return isValidExpiryDate(value)
    }
}
