package productlist

/** One-shot event carrying messages for the screen to show. */
data class AddressUiEvent(val messages: List<String>)
