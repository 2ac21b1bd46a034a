package app.ui.catalog

/** A one-shot navigation event of the categories screen. */
abstract class NavigationEvent
