package util

/**
 * Builders of the route patterns that the screen holders (app/navigation/screens) register: each
 * argument is written as a placeholder "name={name}", followed by the separator the holder gives.
 * QueryFormatter turns the ',' separators into '&' when the route is read.
 */
object HashUtils {
    @JvmStatic
    fun appendParams(first: String, builder: StringBuilder, firstSeparator: Char, second: String, secondSeparator: Char) {
        builder.append(app.bridge.navArgPlaceholder(first)).append(firstSeparator)
            .append(app.bridge.navArgPlaceholder(second)).append(secondSeparator)
    }

    @JvmStatic
    fun appendArgPair(first: String, builder: StringBuilder, firstSeparator: Char, second: String, secondSeparator: Char) =
        appendParams(first, builder, firstSeparator, second, secondSeparator)

    /** Appends the last argument placeholder and returns the whole pattern. */
    @JvmStatic
    fun appendLastArg(name: String, builder: StringBuilder): String =
        builder.append(app.bridge.navArgPlaceholder(name)).toString()

    @JvmStatic
    fun appendLastParam(name: String, builder: StringBuilder): String = appendLastArg(name, builder)
}
