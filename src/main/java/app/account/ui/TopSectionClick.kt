/*
 * Action naming the clicked account section; equal types give equal clicks.
 */
package app.account.ui

data class TopSectionClick(
    val type: AccountSectionType
) : AccountAction()
