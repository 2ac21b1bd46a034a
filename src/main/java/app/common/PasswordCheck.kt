/*
 * Accepts passwords of seven or more characters with no leading, trailing or doubled spaces.
 */
package app.common

object PasswordCheck : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.isNotEmpty() &&
                (value.length > 6) &&
                !value.startsWith(" ") &&
                !value.endsWith(" ") &&
                !value.contains("  ")
    }
}
