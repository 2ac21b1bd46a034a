package app.ui.state

/** Where an error block is shown: over the whole screen, or inside other content. */
enum class ErrorDisplayType { SCREEN, COMPONENT }
