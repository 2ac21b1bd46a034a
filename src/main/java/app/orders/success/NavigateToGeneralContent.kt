/*
 * Navigation event whose type string is handed to the general-content callback on dispatch.
 */
package app.orders.success

data class NavigateToGeneralContent(val type: String) : NavigationEvent()
