package app.strings

/**
 * Turns a route written with ',' before each argument ("list?,a=1,b=2", or a registered pattern
 * "list?a={a},b={b}") into the form navigation matches: "list?a=1&b=2".
 */
object QueryFormatter {
    fun format(route: String): String = route.replace("?,", "?").replace(',', '&')
}
