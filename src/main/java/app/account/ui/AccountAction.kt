package app.account.ui

/**
 * A tap in the account hub's top section.
 */
abstract class AccountAction : AccountEvent()
