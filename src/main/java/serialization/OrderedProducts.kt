package serialization

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import order.model.OrderedProductModel

private val orderedProductsJson = Json { ignoreUnknownKeys = true }

/**
 * Reads the products a screen received as a route argument (a JSON list). Text that is not such a
 * list gives null.
 */
fun parseOrderedProducts(text: String): List<OrderedProductModel>? =
    try {
        orderedProductsJson.decodeFromString(ListSerializer(OrderedProductModel.serializer()), text)
    } catch (e: Exception) {
        null
    }
