/*
 * Named group of account rows; data class gives value equality.
 */
package app.myaccount

data class MyAccountListComponentModel(
    val name: String,
    val items: List<MyAccountListComponentItemModel>
)
