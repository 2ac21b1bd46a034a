package info

/** The content of an empty or error state (icon, title, message, button text): ErrorComponentModel. */
typealias StateInfo = app.common.error.ErrorComponentModel
