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
)
