package app.plp.filter

import app.catalog.model.FilterModel

/**
 * A filter list item has been changed
 */
internal data class FilterItemsChanged(val filterItem: FilterModel) : FavoriteRemoveEvent()
