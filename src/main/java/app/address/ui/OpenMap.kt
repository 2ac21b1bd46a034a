package app.address.ui

/** The delivery address form's map button: pick the location on the map. */
object OpenMap : UpdateAction()
