/*
 * One value of a product option, with its image and value index; only status is a var, so it can
 * change in place.
 */
package app.catalog.model

import app.caldavel.ItemStatus

data class ElectronicConfigurationModel(
    val id: Int?,
    val specification: String?,
    val nonExistentAttributes: List<*>?,
    val valueIndex: Int?,
    val imageUrl: String?,
    var status: ItemStatus,
    val isSelected: Boolean?
)
