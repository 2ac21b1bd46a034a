/*
 * Accepts any non-null, non-empty string; the date format is not checked.
 */
package app.common

object DateCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return !(value.isNullOrEmpty())
    }
}
