/*
 * Accepts non-blank street text of three or more characters with no leading, trailing or doubled
 * spaces, and rejects null.
 */
package app.common

object StreetCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return value != null &&
                !value.isBlank() &&
                (value.length >= 3) &&
                !value.startsWith(" ") &&
                !value.endsWith(" ") &&
                !value.contains("  ")
    }
}
