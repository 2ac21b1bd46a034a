package compare

import app.generalcontent.ui.CompareAction

/** Loads the compared product at index; type 0 is a plain add to cart, any other a buy now. */
data class SelectIndex(val index: Int, val type: Int) : CompareAction()
