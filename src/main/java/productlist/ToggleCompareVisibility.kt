/*
 * A payload-free ListRequest; the object gives every sender one instance.
 */
package productlist

import app.cart.ListRequest

object ToggleCompareVisibility : ListRequest()
