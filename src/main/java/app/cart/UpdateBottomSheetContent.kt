/*
 * ListRequest value carrying one bottom-sheet id, compared by that id.
 */
package app.cart

import app.catalog.model.BottomSheetId

data class UpdateBottomSheetContent(val bottomSheetId: BottomSheetId) : ListRequest()
