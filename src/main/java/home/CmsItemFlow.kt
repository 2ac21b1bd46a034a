/*
 * Resolves a URL key through a GraphQL query and emits one result: a loading-state error when
 * offline, an EMPTY error when the request fails, NOT_FOUND when nothing resolves, or a
 * UrlResolverModel carrying the navigation target. The network monitor and result mapper are taken
 * from the holder's third and second slots by cast.
 */
package home

import app.core.TaggedHolder
import app.domain.enums.TargetKind
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.UrlResolver
import app.graphql.UrlResolverData
import app.graphql.UrlResolverQuery
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.DeeplinkNavigationType
import network.NetworkMonitor
import app.remote.ApolloResultMapper
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.customer.model.UrlResolverModel

suspend fun FlowCollector<Any>.CmsItemFlow(holder: TaggedHolder, urlKey: String) {
    val networkMonitor: NetworkMonitor = holder.third as NetworkMonitor
    // Checked before any request, so no query is sent while offline.
    if (!networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val apolloResultMapper: ApolloResultMapper = holder.second as ApolloResultMapper
    val result: ApiResult = apolloResultMapper.resolveUrl(query = UrlResolverQuery(url = urlKey))
    // Both failure kinds emit the same EMPTY error; any other non-success result is stopped by the
    // next check without emitting.
    if (result is GenericError) { emit(FlowError(DataEmptyError(ErrorCodes.EMPTY))) } else if (result is HttpError) { emit(
        FlowError(DataEmptyError(ErrorCodes.EMPTY)))
        return
    }
    if (result !is ApiSuccess) {
        return
    }
    val dataSv: UrlResolverData = result.body as UrlResolverData
    val cmsPage: UrlResolver? = dataSv.urlResolver
    if (cmsPage != null) {
        // Removes every ".html" occurrence, so "shoes/red.html" becomes "shoes/red"; a null
        // relative URL stays null.
        val urlPath: String? = cmsPage.relativeUrl?.replace(".html", "")
        // Unknown or missing target kinds open the home screen
        val navigationType: DeeplinkNavigationType = when (cmsPage.urlType) {
            TargetKind.PRODUCT -> DeeplinkNavigationType.PRODUCT
            TargetKind.PRODUCT_LIST -> DeeplinkNavigationType.PRODUCT_LIST
            TargetKind.BRAND -> DeeplinkNavigationType.BRAND
            else -> DeeplinkNavigationType.HOME
        }
        // Copies the resolver fields unchanged, except for the id converted to a string, the
        // trimmed relative URL and the mapped navigation type.
        val asdfasdf: UrlResolverModel = UrlResolverModel(
            id = cmsPage.resolverId.toString(),
            entityUid = cmsPage.entityUid,
            canonicalUrl = cmsPage.canonicalUrl,
            relativeUrl = urlPath,
            redirectCode = cmsPage.redirectCode,
            metaDescription = cmsPage.metaDescription,
            metaTitle = cmsPage.metaTitle,
            type = navigationType,
            haveCategoryBanner = cmsPage.haveCategoryBanner,
            productSku = cmsPage.productSku,
            metaKeywords = cmsPage.metaKeywords,
            cmsType = cmsPage.cmsType,
            ogImage = cmsPage.ogImage,
            cmsPageIdForApp = cmsPage.cmsPageIdForApp
        )
        emit(FlowSuccess(asdfasdf))
    } else {
        // A successful response with no resolver entry is reported as NOT_FOUND rather than EMPTY.
        emit(FlowError(DataEmptyError(ErrorCodes.NOT_FOUND)))
    }
}
