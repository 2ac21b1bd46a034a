/*
 * Pairs text with subtext; toString yields only text, or empty when null.
 */
package app.checkout.model

data class DisplayText(
    val text: String?,
    val subtext: String?
) {
    override fun toString():String{
        return text ?: ""
    }
}
