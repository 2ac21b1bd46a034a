package loyalty

/** What the loyalty landing page asks of CaldezaLoyaltyViewModel. */
abstract class LoyaltyUiEvent

object RetryClick : LoyaltyUiEvent()

object RefreshClick : LoyaltyUiEvent()

/** Sent by CaldezaLoyaltyViewModel to load the page again. */
object RetryRequest

/** Sent by CaldezaLoyaltyViewModel to refresh the page. */
object RefreshRequest
