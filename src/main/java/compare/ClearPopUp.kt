package compare

import app.generalcontent.ui.CompareAction

/** Closes the add-to-cart pop-up. */
object ClearPopUp : CompareAction()
