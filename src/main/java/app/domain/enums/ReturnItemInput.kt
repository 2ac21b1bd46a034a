package app.domain.enums

/** One item of an RMA return request (placeAmRmaCustomerReturnRequest's items), as InputAdapters writes it. */
data class ReturnItemInput(
    val condition: Any,
    val orderItemId: Any,
    val qty: Any,
    val reason: Any,
    val resolution: Any,
    val returnValue: Any,
)
