/*
 * The three route methods all call QueryFormatter.format and give the same result, while
 * replaceChars replaces every occurrence of a substring.
 */
package app.text

import app.strings.QueryFormatter

/** Route text helpers of the navigation actions. */
object StringUtils2 {
    fun formatRoute(route: String): String = QueryFormatter.format(route)

    fun normalizeRoute(route: String): String = QueryFormatter.format(route)

    fun toRoute(route: String): String = QueryFormatter.format(route)

    fun replaceChars(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
