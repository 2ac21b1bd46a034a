package compare

import app.generalcontent.ui.CompareAction

/** Selects one add-on option (by id) of the product in the add-to-cart pop-up. */
data class SelectAddOn(val id: Int) : CompareAction()
