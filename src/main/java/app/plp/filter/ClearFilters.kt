/*
 * A data-free PriceAction of the products filter screen, one shared instance.
 */
package app.plp.filter

object ClearFilters : PriceAction()
