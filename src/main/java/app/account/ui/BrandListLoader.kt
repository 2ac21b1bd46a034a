package app.account.ui

import accountui.NameChangeSubscribe

/** The one event the account hub sends when it starts (EventDispatchLambda): read the stored name for the heading. */
object BrandListLoader {
    val Default: AccountEvent = NameChangeSubscribe
}
