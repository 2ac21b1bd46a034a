package app.compose.screens

/** Brand list effect: open the static CMS page at [url] with [title] (a "static" banner). */
data class NavigateToStaticPage(val url: String, val title: String) : NavigationTarget()
