/*
 * A ListRequest without payload, a singleton matched by identity or type.
 */
package productlist

import app.cart.ListRequest

object CartClicked : ListRequest()
