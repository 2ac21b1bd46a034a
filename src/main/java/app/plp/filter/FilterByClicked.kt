/*
 * Event type, a FavoriteRemoveEvent subclass, that carries one FilterByModel entry.
 */
package app.plp.filter

import app.catalog.model.FilterByModel

data class FilterByClicked(
    val filterByItem: FilterByModel
) : FavoriteRemoveEvent()
