/*
 * A data-free ListRequest; as an object, every use shares one instance.
 */
package productlist

import app.cart.ListRequest

object BackClicked : ListRequest()
