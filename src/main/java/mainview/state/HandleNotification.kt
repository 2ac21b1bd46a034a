/*
 * Carries a UrlResolverModel, but as a NavigationEvent rather than a MainEvent.
 */
package mainview.state

import app.customer.model.UrlResolverModel

data class HandleNotification(val urlResolverModel: UrlResolverModel) : NavigationEvent()
