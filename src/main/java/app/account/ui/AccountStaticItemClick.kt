/*
 * Account event carrying the MyAccountItemType of a clicked static item.
 */
package app.account.ui

import app.myaccount.MyAccountItemType

data class AccountStaticItemClick(val type: MyAccountItemType) : AccountEvent()
