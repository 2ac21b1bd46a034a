/*
 * Combines length, spacing, isRejectedName and character-set rules to decide whether a name is
 * accepted.
 */
package app.common

object NameCheck : (String?) -> Boolean {

    override fun invoke(value: String?): Boolean {
        // The regex is one repeated character class, so it rejects only names made wholly of
        // digits and the listed symbols, such as "12-3".
        return value != null &&
                !value.isBlank() &&
                (value.length >= 3) &&
                !isRejectedName(value) &&
                !value.startsWith(" ") &&
                !value.endsWith(" ") &&
                !value.contains("  ") &&
                !"""[-?\d+(\.\d+)?\$&+,:;=₹\\?@#|/'<>.^*()%!-]*""".toRegex().matches(value)
    }

}
