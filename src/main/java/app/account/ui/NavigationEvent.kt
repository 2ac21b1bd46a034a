package app.account.ui

/**
 * A navigation request from AccountViewModel.
 */
abstract class NavigationEvent : AccountEvent()
