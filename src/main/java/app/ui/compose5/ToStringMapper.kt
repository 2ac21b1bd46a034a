/*
 * Function object mapping any value to its toString(), so null gives "null".
 */
package app.ui.compose5

object ToStringMapper : (Any?) -> String {
    override fun invoke(value: Any?): String = value.toString()
}
