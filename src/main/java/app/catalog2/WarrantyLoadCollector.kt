/*
 * Builds a product comparison model from the compare-products query, keyed by the delegate's
 * status text. On success, each returned product becomes a TitleSectionModel with prices, image,
 * share link, warranty and installation options. Each product also yields a map of comparable
 * attributes parsed from a JSON string. The per-product maps are merged by top-level group key,
 * then regrouped within each group by attribute key, so each inner list holds one attribute's
 * values across products. Offline, GenericError and HttpError emit FlowError instead of the single
 * FlowSuccess.
 */
package app.catalog2

import app.catalog.model.AttributeModel
import app.catalog.model.ProductAttributeModel
import app.catalog.model.ProductCompareModel
import app.catalog.model.TitleSectionModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.CompareProductsData
import app.graphql.GetCompareProductsQuery
import app.graphql.ProductServiceDto
import data.ApiClient
import app.model.ProductOptionsModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class WarrantyLoadCollector(private val repository: ApiClient) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        if (!repository.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val requestFingerprint = repository.delegate.getStatusText()
        val rawGraphResult = repository.apiGateway.fetchProfile(
            GetCompareProductsQuery(requestFingerprint),
        )

        when (rawGraphResult) {
            is GenericError -> {
                collector.emit(
                    FlowError(
                        DataEmptyError(ErrorCodes.compareFailed),
                    ),
                )
            }

            is HttpError -> {
                collector.emit(
                    FlowError(
                        DataEmptyError(ErrorCodes.requestFailed),
                    ),
                )
            }

            is ApiSuccess -> {
                // A null compareProducts list yields an empty comparison rather than an error.
                val compareList = (rawGraphResult.body as CompareProductsData).compareProducts.orEmpty()
                val titleSections = ArrayList<TitleSectionModel>()
                // titleSections is filled as a side effect inside this map, so its order matches
                // compareList and the attribute maps.
                val attributeMaps = compareList.map { product ->
                    val model = mutableMapOf<String, List<AttributeModel>>()

                    val productId = product?.productId.orEmpty()
                    val productName = product?.productName.orEmpty()
                    val regularPrice = product?.regularPrice.orEmpty()

                    val interfaceData = product?.productInterface
                    val priceInfo = interfaceData?.priceRange?.minimumPrice
                    val finalPrice = priceInfo?.finalPrice?.value
                    val regularCast = priceInfo?.regularPrice?.price

                    // Set only when the regular price is strictly above the final price: final
                    // 80.0 and regular 100.0 gives 100.0, while equal prices or a missing value
                    // give null.
                    val wasPriceVal = if (finalPrice != null && regularCast != null) {
                        if (finalPrice < regularCast) regularCast else null
                    } else null

                    // A missing final price is shown as 0.0.
                    val priceVal = finalPrice ?: 0.0
                    val sku = interfaceData?.sku.orEmpty()
                    val imgUrl = interfaceData?.image?.url.orEmpty()
                    val shareUrl = interfaceData?.shareUrl.orEmpty()

                    // warranty options से निकालें
                    val customOptions = interfaceData?.customizableProductInterface?.options

                    // optionCustomType must equal these literals exactly for a match.
                    val extendedWarranty = warrantyOptions(customOptions, "extented_warranty")
                    val installation = warrantyOptions(customOptions, "installation")

                    titleSections.add(
                        TitleSectionModel(
                            productId,
                            productName,
                            regularPrice,
                            priceVal,
                            wasPriceVal,
                            sku,
                            image = imgUrl,
                            shareUrl = shareUrl,
                            extendedWarrantyList = extendedWarranty,
                            installationList = installation,
                        ),
                    )

                    val comparable = product?.comparableAttributes.orEmpty()
                    // comparableAttributes is read as a JSON object whose values are objects, so
                    // any value that is not an object throws here and ends the whole collect. For
                    // example, {"General":{"Color":"Red"}} yields model["General"] =
                    // [AttributeModel("Color", "Red", productId)].
                    val json = Json.decodeFromString(JsonElement.serializer(), comparable).jsonObject
                    json.map { (mainKey, jsonElement) ->
                        val subMap = jsonElement.jsonObject
                        // value.toString() keeps the JSON quotes around strings, so every double
                        // quote is stripped, including any inside the value text.
                        model[mainKey] = subMap.map { (key, value) ->
                            AttributeModel(
                                key,
                                value.toString().replace("\"", ""),
                                product?.productId.orEmpty(),
                            )
                        }
                    }
                    model
                }

                val globalGroup = mutableMapOf<String, MutableList<AttributeModel>>()

                // Lists for the same group key from different products are appended in product
                // order. For example, two products with General end up in one General list holding
                // both products' attributes.
                for (map in attributeMaps) {
                    for ((key, list) in map) {
                        if (globalGroup.containsKey(key)) {
                            globalGroup[key]?.addAll(list)
                        } else {
                            // Copied into a new mutable list so that later addAll calls extend
                            // this copy and leave the per-product list alone.
                            globalGroup[key] = list.toMutableList()
                        }
                    }
                }

                val productAttributes = globalGroup.map { (global, list1) ->

                    val group = mutableMapOf<String, MutableList<AttributeModel>>()

                    for (item in list1) {
                        // Regroups by attribute key, keeping first-seen key order because
                        // mutableMapOf is insertion-ordered. For example, Color from products A
                        // and B becomes one list [A's Color, B's Color].
                        group.getOrPut(item.key) { mutableListOf() }.add(item)
                    }

                    // The attribute keys themselves are dropped; only the per-attribute lists are
                    // kept, in insertion order.
                    ProductAttributeModel(
                        global,
                        group.map { (_, singleList) ->
                            singleList
                        },
                    )
                }

                collector.emit(
                    FlowSuccess(
                        ProductCompareModel(
                            titleSections,
                            productAttributes,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Finds the first option whose optionCustomType equals customType and turns its drop-down
     * values into ProductOptionsModel entries. Returns null when options is null, nothing matches,
     * or the match has no drop-down values. An empty value list gives an empty list.
     */
    private fun warrantyOptions(
        options: List<ProductServiceDto?>?,
        customType: String,
    ): ArrayList<ProductOptionsModel>? {
        // ArrayList return karein jo ProductOptionsModel ke liye expect hai
        val item = options?.firstOrNull { it?.optionCustomType == customType } ?: return null
        val values = item.customizableDropDownOption?.value ?: return null

        val list = ArrayList<ProductOptionsModel>()

        for (ex in values) {
            // Missing ids fall back to -1 and a missing title to empty text; every entry starts
            // unselected.
            val model = ProductOptionsModel(
                id = ex?.optionTypeId ?: -1,
                title = ex?.title.orEmpty(),
                parentId = item.optionId ?: -1,
                price = ex?.finalPrice,
                selected = false,
            )
            list.add(model)
        }

        return list
    }
}
