package app.myaccount

/**
 * The type of an account-menu row (MyAccountListComponentItemModel.type): the account hub's item type, as the first
 * commit's AccountStaticItemClickMapper (checkout/InputEventMapper.kt) hands it on to AccountStaticItemClick.
 */
typealias ListCounterState = MyAccountItemType
