package navargs

import app.bridge.formatNullableParam

/** One route argument with its value, as the navigation actions append it. */
object RouteArgs {
    fun argument(value: String?, name: String): String = formatNullableParam(value, name)
}
