/*
 * Loads the home page CMS record, decodes its content string as a JSON array of block DTOs, maps
 * each one to a HomeComponentItem and emits the list with an extra express orders block. When
 * offline it emits a loading-state error. A missing, invalid or undecodable content string, or one
 * that yields no blocks, emits EMPTY. A GenericError emits EMPTY, an HttpError emits GENERIC, and
 * any other result emits nothing.
 */
package home

import com.dralavel.remote.home.dto.HomeCmsResponseDto
import app.model.HomeComponentItem
import app.payment.config.PaymentConstants
import app.core.TaggedHolder
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.HomePageCmsQuery
import app.graphql.HomepageAppCms
import app.graphql.HomepageAppCmsData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import app.logging.LoggerHolder
import app.mapping.HomeBlockMapper
import network.NetworkMonitor
import app.remote.ApolloResultMapper
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.AppUtils

suspend fun FlowCollector<Any>.HomeCmsListFlow(holder: TaggedHolder) {
    val networkMonitor: NetworkMonitor = holder.third as NetworkMonitor
    if (!networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val apolloResultMapper: ApolloResultMapper = holder.second as ApolloResultMapper
    val result: ApiResult = apolloResultMapper.fetchHomePageCms(query = HomePageCmsQuery())
    if (result is ApiSuccess) {
        val dataSv: HomepageAppCmsData = result.body as HomepageAppCmsData
        val homePage: HomepageAppCms? = dataSv.homepageAppCms
        val content: String? = homePage?.content
        var listDto: List<HomeCmsResponseDto>?

        if (content != null) {
            listDto = try {
                // Content that fails the validity check becomes null without a decode attempt, and
                // a failed decode is logged and also becomes null, so both paths end in the EMPTY
                // error below.
                if (AppUtils.isValidJson(content)) {
                    PaymentConstants.json.decodeFromString(deserializer = ListSerializer(elementSerializer = HomeCmsResponseDto.serializer()), string = content)
                } else
                {
                    null
                }
            } catch (e: Exception) {
                // The log call has its own try so that a failure while logging still yields null
                // instead of propagating.
                try {
                    LoggerHolder.logger.error("fromJsonList " + "Exception " + e.localizedMessage)
                } catch (e1: Exception) {
                    LoggerHolder.logger.error("convertToCmsContentDto   Exception  -  " + e1.message)
                }
                null
            }
        } else {
            listDto = null
        }
        var model: ArrayList<HomeComponentItem>? = null
        if (listDto != null) {
            val list = listDto
            val items = ArrayList<HomeComponentItem>(list.size)
            for (item in list) {
                val asdf: HomeComponentItem = HomeBlockMapper.toBlock(res = item)
                items.add(asdf)
            }
            model = items
        }
        // True when model is null or empty, so content of "[]" ends the flow here.
        if ((model?.isEmpty() != false)) {
            emit(FlowError(DataEmptyError(ErrorCodes.EMPTY)))
            return
        }


        // listDto cannot be null here, because a null list returns above; the blocks are mapped
        // again into a fresh mutable list.
        var updatedList: MutableList<HomeComponentItem> = if (listDto != null) {
            val list = listDto
            val items = ArrayList<HomeComponentItem>(list.size)
            for (item in list) {
                val asdf: HomeComponentItem = HomeBlockMapper.toBlock(res = item)
                items.add(asdf)
            }
            items.toMutableList()
        } else
        {
            ArrayList<HomeComponentItem>()
        }
        // With exactly two items the block is appended at the end, while a single item gets no
        // block.
        if (updatedList.size >= 2) {
            // Insert the express orders block at position 2 (after the first two items)
            updatedList.add(
                index = 2,
                element = HomeComponentItem(blockId = "expressOrders")
            )
        }
        emit(FlowSuccess(updatedList))

    } else if (result is GenericError) { emit(FlowError(DataEmptyError(ErrorCodes.EMPTY))) } else if (result is HttpError) { emit(
        FlowError(DataEmptyError(ErrorCodes.GENERIC)))
        return
    }
}
