package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps serialized data matching if this class moves or is renamed.
 */
@Serializable
@SerialName("com.dralavel.shared.model.ProductOptionsModel")
data class ProductOptionsModel(
    val id: Int,
    val title: String,
    val parentId: Int,
    val price: Double? = null,
    val selected: Boolean
) {
    /** An add-on chosen for the cart: the option (parentOptionId) and the chosen value's id. */
    constructor(parentOptionId: Int, addOnOptionId: String) :
        this(id = addOnOptionId.toInt(), title = "", parentId = parentOptionId, selected = true)
}
