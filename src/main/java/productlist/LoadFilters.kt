/*
 * A ListRequest with no arguments, kept as a single shared object.
 */
package productlist

import app.cart.ListRequest

object LoadFilters : ListRequest()
