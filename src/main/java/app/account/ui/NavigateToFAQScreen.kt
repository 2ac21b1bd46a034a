/*
 * Navigation event holding a single faqType string for the FAQ destination.
 */
package app.account.ui

data class NavigateToFAQScreen(
    val faqType: String,
) : NavigationEvent()
