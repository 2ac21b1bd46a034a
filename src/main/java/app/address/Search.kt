package app.address

import textinput.TextValue

/**
 * Intent carrying the current search field text as a TextValue.
 */
data class Search(val location: TextValue) : DeliveryAddressIntent()
