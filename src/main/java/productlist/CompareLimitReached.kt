/*
 * Carries no data: one shared ListRequest object, matched with is or ==.
 */
package productlist

import app.cart.ListRequest

object CompareLimitReached : ListRequest()
