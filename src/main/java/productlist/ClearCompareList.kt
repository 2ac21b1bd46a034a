/*
 * A payload-free ListRequest whose single object instance handlers match directly.
 */
package productlist

import app.cart.ListRequest

object ClearCompareList : ListRequest()
