package pickup

/** Leave the pickup person form (back to checkout). */
object NavigateBack
