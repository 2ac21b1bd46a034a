/*
 * Immutable list row holding name, integer icon, optional language flag and counter state.
 */
package app.myaccount

data class MyAccountListComponentItemModel(
    val name: String,
    val icon: Int,
    val isLanguage: Boolean?,
    val type: ListCounterState
)
