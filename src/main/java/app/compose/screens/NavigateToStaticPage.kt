/*
 * Navigation target holding a CMS variable and the page title.
 */
package app.compose.screens

data class NavigateToStaticPage(val cmsVariable: String, val title: String): NavigationTarget()
