/*
 * A ListRequest carrying only an Int option id as its payload.
 */
package productlist

import app.cart.ListRequest

data class SelectPrimaryOption(val id: Int) : ListRequest()
