/*
 * Wraps a chosen FilterItemModel in an OrderIntent for a filter click.
 */
package order.ui

import app.ui6.FilterItemModel

data class FilterItemClick(val filter: FilterItemModel) : OrderIntent()
