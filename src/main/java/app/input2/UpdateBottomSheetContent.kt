/*
 * Subtype of CustomerCart that carries the BottomSheetContent to show.
 */
package app.input2

import app.auth.model.BottomSheetContent

data class UpdateBottomSheetContent(val bottomSheetContent: BottomSheetContent) :
    CustomerCart()
