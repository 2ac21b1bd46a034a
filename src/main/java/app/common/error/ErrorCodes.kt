/*
 * Holds four private error and empty-state models and publishes them under many public names, so
 * that each name is a reference to one of those four objects and never a copy of it. Because the
 * names only point at the models, comparing two names that share a model gives true; for example,
 * NO_DATA === emptyCart. @JvmField makes each name a plain static field for Java callers, with no
 * getter. A change to one private model reaches every name that points at it.
 */
package app.common.error

import app.ui.text.ResourceMessage
import com.dralavel.com.R

/**
 * The error and empty-state models that the data flows emit (FlowError(DataEmptyError(ErrorCodes.X))).
 * The flows name the same few models several ways; each name is one of: a failed request (generic),
 * nothing to show (empty), nothing found (notFound) or no connection (network).
 */
object ErrorCodes {
    /**
     * buttonText takes a raw string resource id, not a ResourceMessage. Of the four models, only
     * this one and network set it.
     */
    private val genericModel = ErrorComponentModel(
        title = ResourceMessage(R.string.something_went_wrong),
        description = ResourceMessage(R.string.generic_error_message),
        buttonText = R.string.try_again,
    )
    /**
     * empty and notFound have the same title and differ only in their description.
     */
    private val empty = ErrorComponentModel(
        title = ResourceMessage(R.string.no_results_title),
        description = ResourceMessage(R.string.empty_list_message),
    )
    private val notFound = ErrorComponentModel(
        title = ResourceMessage(R.string.no_results_title),
        description = ResourceMessage(R.string.item_not_found_message),
    )
    private val network = ErrorComponentModel(
        title = ResourceMessage(R.string.no_internet),
        description = ResourceMessage(R.string.error_network),
        buttonText = R.string.retry,
    )

    /**
     * Every name from here to the end is one of the four models above; for example, editing empty
     * changes EMPTY, NO_COUPONS, emptyCart and noItems together.
     */
    @JvmField val DEFAULT_ERROR = genericModel
    @JvmField val EMPTY = empty
    @JvmField val EMPTY_DATA = empty
    @JvmField val EMPTY_RESULT = empty
    @JvmField val GENERAL = genericModel
    @JvmField val GENERIC = genericModel
    @JvmField val GENERIC_ERROR = genericModel
    @JvmField val Generic = genericModel
    @JvmField val HTTP = genericModel
    @JvmField val HTTP_ERROR = genericModel
    /**
     * NETWORK_ERROR and networkError are the only two names of the network model.
     */
    @JvmField val NETWORK_ERROR = network
    /**
     * NOT_FOUND is the only name of the notFound model.
     */
    @JvmField val NOT_FOUND = notFound
    @JvmField val NO_COUPONS = empty
    @JvmField val NO_DATA = empty
    @JvmField val NO_REGIONS = empty
    @JvmField val QUERY_FAILED = genericModel
    @JvmField val REQUEST_FAILED = genericModel
    @JvmField val SERVER = genericModel
    @JvmField val SERVER_ERROR = genericModel
    @JvmField val UNKNOWN = genericModel
    @JvmField val UNKNOWN_ERROR = genericModel
    @JvmField val Unknown = genericModel
    @JvmField val bannerError = genericModel
    @JvmField val compareFailed = genericModel
    @JvmField val defaultError = genericModel
    @JvmField val emptyCart = empty
    @JvmField val emptyData = empty
    @JvmField val emptyItem = empty
    @JvmField val emptyItemModel = empty
    @JvmField val emptyState = empty
    @JvmField val errorModel = genericModel
    @JvmField val fullScreenError = genericModel
    @JvmField val genericError = genericModel
    @JvmField val http = genericModel
    @JvmField val httpError = genericModel
    @JvmField val inlineError = genericModel
    @JvmField val networkError = network
    @JvmField val noData = empty
    @JvmField val noItems = empty
    @JvmField val productDetailFailed = genericModel
    @JvmField val requestFailed = genericModel
    @JvmField val reviewError = genericModel
    @JvmField val serverError = genericModel
    @JvmField val storeListGenericError = genericModel
    @JvmField val unknown = genericModel

    /**
     * generic is the same object as GENERIC, Generic and genericError.
     */
    @JvmField val generic = genericModel
}
