package app.account

import app.account.ui.AccountEvent

/** The logout sheet's confirm (app.cart.ActionInvoker kind 13): the account hub's logout. */
object AccountLogoutAction : AccountEvent()
