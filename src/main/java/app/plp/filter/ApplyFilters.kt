/*
 * A data-free filter screen intent; TriggerDataRequest returns this same object.
 */
package app.plp.filter

object ApplyFilters : PriceAction()
