/*
 * A parameterless ListRequest, declared as an object so one instance exists.
 */
package productlist

import app.cart.ListRequest

object FilterClicked : ListRequest()
