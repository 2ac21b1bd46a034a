package mapper

import app.logging.LoggerHolder
import app.model.CategoryModel
import app.model.ProductModel
import app.payment.config.JsonSettings

/** The category a product list opens with: the JSON that the navigation's toEncodedJson wrote; null when it can't be read. */
fun String.toCategoryModel(): CategoryModel? = try {
    JsonSettings.decodeFromString(CategoryModel.serializer(), this)
} catch (e: Exception) {
    LoggerHolder.logger.error("toCategoryModel Exception ${e.localizedMessage}")
    null
}

/** The product as the compare list keeps it: the listing's own model. */
fun ProductModel.toCompareProduct(): ProductModel = this
