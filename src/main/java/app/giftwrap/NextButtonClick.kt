/*
 * Intent raised by the next button, carrying the chosen wrap id and its price as text.
 */
package app.giftwrap

data class NextButtonClick(val wrapId: Int,val wrapPrice:String) : GiftWrapIntent()
