/*
 * A PriceAction object with no data, sent by the filter screen.
 */
package app.plp.filter

object Ignored : PriceAction()
