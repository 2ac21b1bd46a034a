package app.account.ui

/**
 * What passes between the account hub and AccountViewModel: the screen's intents and the view
 * model's navigation requests.
 */
abstract class AccountEvent
