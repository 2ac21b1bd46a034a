/*
 * Product-details event with a CMS key and page title, both having defaults.
 */
package app.cart.update

data class NavigateToStaticPage(
    val cmsVariable: String = "privacy-policy",
    val title: String = "Privacy Policy"
) : ProductDetailsEvent()
