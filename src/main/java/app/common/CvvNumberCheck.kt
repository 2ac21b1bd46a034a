/*
 * True only for non-null input of exactly three or four digits.
 */
package app.common

object CvvNumberCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return value != null && ("^\\d{3,4}\$".toRegex().matches(value))
    }
}
