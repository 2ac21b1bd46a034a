/*
 * A NavigationEvent holding a single URL string, with data-class equality and copy.
 */
package mainview.state

data class GetNavigationDetails(val url: String) : NavigationEvent()
