/*
 * A MainEvent that carries one UrlResolverModel for deep-link handling.
 */
package mainview.state

import app.customer.model.UrlResolverModel

data class DeepLinkNavigation(val urlResolverModel: UrlResolverModel) : MainEvent()
