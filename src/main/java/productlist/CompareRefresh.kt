/*
 * A ListRequest singleton with no fields; every dispatch sends the same instance.
 */
package productlist

import app.cart.ListRequest

object CompareRefresh : ListRequest()
