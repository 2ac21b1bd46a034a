/*
 * A field-less ListRequest object; all senders share this one instance.
 */
package productlist

import app.cart.ListRequest

object HideCompareIntent : ListRequest()
