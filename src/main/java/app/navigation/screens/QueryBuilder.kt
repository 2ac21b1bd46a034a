package app.navigation.screens

import app.strings.QueryFormatter

/**
 * Base for route builders: appends each argument to the path after a "?".
 */
abstract class QueryBuilder(val path: String, val title: String, val variant: Int) {
    /** The full route as the nav graph registers it; the holders pass it as title. */
    val route: String get() = QueryFormatter.format(title)

    /**
     * Each argument gets a leading comma, so "list" with "a" and "b" becomes "list?,a,b" before
     * formatting, and no arguments gives "list?".
     */
    fun buildQuery(vararg params: String?): String = QueryFormatter.format(buildString {
        append(path)
        append("?")

        params.forEach {
            append(",$it")
        }
    })
}
