package mainview.state

import app.customer.model.UrlResolverModel

/** A url resolved by UrlResolverQuery (ProductLoader); MainViewModel hands it on as a DeepLinkNavigation. */
data class ListCounterState(val data: UrlResolverModel) : MainEvent()
