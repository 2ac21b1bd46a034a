/*
 * Loads the top-of-page content for one category: banners and subcategory tiles that the backend
 * keeps as JSON text inside each category's widget block. After a connectivity check, each
 * category's block is decoded and mapped into ProductListTopDataModel entries. These are then
 * flattened into one combined banner list and one combined category list. Each collection emits a
 * single value: FlowError(LoadingState) when offline, FlowError with a DataEmptyError when the
 * request fails or both lists are empty, and otherwise FlowSuccess with the merged model.
 */
package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.logging.LoggerHolder as logger
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.payment.config.JsonSettings
import app.common.AppUtils.isValidJson
import app.model.MediaType
import app.graphql.CategoriesData
import app.graphql.GetProductListInfoQuery
import app.catalog.model.ProductListTopDataModel
import app.model.BannerModel
import app.model.CategoryModel
import data.ApiClient
import app.ui3.nullIfBlank
import com.dralavel.remote.product.dto.ProductListInfoDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer

fun ProductsTopFlow(apiClient: ApiClient, categoryId: String): Flow<Any> = flow {
    val app = apiClient

    val networkMonitor = app.networkMonitor

    when {
        !networkMonitor.isConnected() -> emit(
            FlowError(
                error = LoadingState
            )
        )

        else -> {
            val query = GetProductListInfoQuery(
                categoryId = categoryId,
            )

            val result = apiClient.apiGateway.requestAddressResult(query)

            when (result) {
                is ApiSuccess -> {
                    // The success body is cast to CategoriesData, and a body of any other type
                    // throws ClassCastException out of the flow.
                    val responseData: CategoriesData = result.body as CategoriesData

                    val products = responseData.categories?.items
                    logger.log("handleProductsTopData --- data $products")

                    // Each category widget block carries its content as a JSON list
                    val mergeResult: List<List<ProductListInfoDto>>? = products?.mapNotNull {
                        // mapNotNull drops a category that has no widget block or no content. It
                        // also drops a block whose content fails isValidJson or fails to decode,
                        // so one bad block does not stop the others from being used.
                        it?.categoryWidgetBlock?.content?.let { content ->
                            try {
                                if (isValidJson(content)) {
                                    JsonSettings.decodeFromString(
                                        ListSerializer(ProductListInfoDto.serializer()),
                                        content
                                    )
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                // A decode failure is only logged here. The block then yields
                                // null, which the surrounding mapNotNull removes.
                                try {
                                    logger.log("fromJsonList Exception ${e.localizedMessage}")
                                } catch (e1: Exception) {
                                    logger.log("convertToProductListInfoDto   Exception  -  ${e1.message}")
                                }
                                null
                            }
                        }
                    }

                    // The nesting is kept at this stage: one inner list per category block, and
                    // one ProductListTopDataModel per decoded DTO. Null images and null content
                    // entries are skipped by mapNotNull.
                    val mappedResult =
                        mergeResult?.map { productListInfoDto ->
                            productListInfoDto.map {
                                ProductListTopDataModel(
                                    banners = it.contentFourImage?.mapNotNull { image ->
                                        image?.let {
                                            // Because media passes through nullIfBlank and then
                                            // orEmpty, the banner always gets a non-null media
                                            // string.
                                            BannerModel(
                                                id = it.id.toString(),
                                                mediaType = MediaType.IMAGE,
                                                media = it.mobileBanner.nullIfBlank().orEmpty(),
                                                link = it.link
                                            )
                                        }
                                    },
                                    categories = it.content?.mapNotNull { categoryContent ->
                                        categoryContent?.let {
                                            // Only the name keeps the possibly-null result of
                                            // nullIfBlank. Image and targetCategoryId are forced
                                            // non-null with orEmpty.
                                            CategoryModel(
                                                id = it.id.toString(),
                                                name = it.title.nullIfBlank(),
                                                image = it.mobileImage.nullIfBlank().orEmpty(),
                                                targetType = it.link,
                                                targetCategoryId = it.targetCategoryId.orEmpty(),
                                            )
                                        }
                                    }
                                )
                            }
                        }

                    // Merges the categories of every model in every block into one list, and a
                    // model with null categories adds nothing. Example: blocks whose models hold
                    // 3, 2 and null categories give a list of 5. The result is null only when
                    // mergeResult is null.
                    val category = mappedResult?.flatMap { productListTopDataModels ->
                        val categories = ArrayList<CategoryModel?>()
                        productListTopDataModels.forEach {
                            categories.addAll(it.categories ?: emptyList())
                        }
                        categories
                    }

                    // Merges banners in the same way as categories, across all blocks and models.
                    val banners = mappedResult?.flatMap { productListTopDataModels ->
                        val categories = ArrayList<BannerModel?>()
                        productListTopDataModels.forEach {
                            categories.addAll(it.banners ?: emptyList())
                        }
                        categories
                    }

                    // An error is emitted only when both lists are null or empty. If just one has
                    // entries, the success model carries the other as it is, null or empty.
                    if (banners.isNullOrEmpty() && category.isNullOrEmpty()) {
                        emit(
                            FlowError(
                                error = DataEmptyError(ErrorCodes.unknown)
                            )
                        )
                    } else {
                        logger.log("handleProductsTopData --- data $category")
                        emit(
                            FlowSuccess(
                                ProductListTopDataModel(
                                    banners = banners,
                                    categories = category,
                                )
                            )
                        )
                    }
                }


                is GenericError -> {
                    // GenericError uses the same ErrorCodes.unknown code as the empty-data case
                    // above, so a collector cannot tell them apart by code. HttpError is reported
                    // with ErrorCodes.http.
                    emit(
                        FlowError(
                            error = DataEmptyError(ErrorCodes.unknown)
                        )
                    )

                }

                is HttpError -> {
                    emit(
                        FlowError(
                            error = DataEmptyError(ErrorCodes.http),
                        )
                    )
                }
            }
        }
    }
}
