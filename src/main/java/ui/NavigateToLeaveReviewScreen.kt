/*
 * A ReviewNavigation event that carries one product sku string.
 */
package ui

internal data class NavigateToLeaveReviewScreen(val sku: String) : ReviewNavigation()
