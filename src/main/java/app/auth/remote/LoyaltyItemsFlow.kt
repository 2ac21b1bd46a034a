/*
 * Loads the loyalty landing's content blocks with one CMS query for a fixed identifier. The
 * content string is decoded as a JSON list of CMS items, each item is mapped to a block, and the
 * flow emits a single FlowSuccess with the list or a single FlowError.
 */
package app.auth.remote

import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import com.apollographql.apollo3.api.Optional
import com.dralavel.com.R
import kotlinx.coroutines.flow.FlowCollector

/** The loyalty landing's content: the CMS block "caldeza-reward-dashboard" as CaldezaDetailsComponentItem blocks. */
class LoyaltyItemsFlow(
    private val deps: CartSyncPresenter
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = app.network.errors.ApolloErrorMapper(deps.titleView.apolloQueryClient)
            .executeMutation(app.graphql.GetGeneralCmsQuery(Optional.Present("caldeza-reward-dashboard")))
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val json = (result.body as app.graphql.GetCommonCmsData).commonCms?.content
        // A null content, invalid JSON and a decoding exception caught by runCatching all become
        // null, and items that CmsMapper maps to null are dropped by mapNotNull.
        val blocks = json?.takeIf { app.common.AppUtils.isValidJson(it) }?.let {
            runCatching {
                app.payment.config.JsonSettings.decodeFromString(
                    kotlinx.serialization.builtins.ListSerializer(com.dralavel.remote.account.dto.CaldezaCmsResponseItemDto.serializer()), it
                )
            }.getOrNull()
        }?.mapNotNull { with(cms.mapping.CmsMapper) { it.toBlock() } }
        // A null or empty list, for example content "[]", emits the generic error, so a success
        // always carries at least one block.
        if (blocks.isNullOrEmpty()) collector.emit(FlowError(toErrorMessage(null))) else collector.emit(FlowSuccess(blocks))
    }
}
