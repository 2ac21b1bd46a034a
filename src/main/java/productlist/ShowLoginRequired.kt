/*
 * A ListRequest without data, declared as a single shared object instance.
 */
package productlist

import app.cart.ListRequest

object ShowLoginRequired : ListRequest()
