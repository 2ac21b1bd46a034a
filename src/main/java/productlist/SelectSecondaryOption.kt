/*
 * A ListRequest with one Int id; equal requests share that id.
 */
package productlist

import app.cart.ListRequest

data class SelectSecondaryOption(val id: Int) : ListRequest()
