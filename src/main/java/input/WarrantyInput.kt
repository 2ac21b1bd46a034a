package input

/** An optional input value: present when [value] is set. */
data class OptionalInput<T>(val value: T?)

/** A chosen add-on (warranty or installation) for the cart: the chosen option's id and how many. */
data class WarrantyInput(val id: String, val quantity: OptionalInput<Int>)
