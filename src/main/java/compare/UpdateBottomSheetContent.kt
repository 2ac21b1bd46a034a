/*
 * Product action carrying a BottomSheetId; equality and hashing use only that id.
 */
package compare

import app.catalog.model.BottomSheetId

data class UpdateBottomSheetContent(
    val bottomSheetId: BottomSheetId
) : ProductAction()
