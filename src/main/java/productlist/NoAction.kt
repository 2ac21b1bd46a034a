/*
 * A ListRequest object with no payload; its one instance is reused everywhere.
 */
package productlist

import app.cart.ListRequest

object NoAction : ListRequest()
