package app.catalog.model

import app.caldavel.CaldaVelTogetherModel
import app.model.ShippingMethod
import app.model.StockStatus

/**
 * @param countInCart for how many this product added inside the cart
 */
data class SimpleProductDetailsModel(val id: Int?, val sku: String?, val name: String?,
	val shareUrl: String?, val flixMediaUrl: String?, val subTextBlue: String?,
	val delivery: ShippingMethod?, val deliveryBy: String?, val deliveryFee: String?,
	val stockStatus: StockStatus?, val price: Double?, val wasPrice: Double?,
	val brandWarranty: BrandWarrantyModel?, val extendedWarrantyList: List<*>?,
	val installationList: List<*>?, val deliveryWithin: String? = null,
	val caldaVelTogetherModel: CaldaVelTogetherModel? = null,
	val highlight: List<*>?, val productImages: List<*>?,
	val specificationsList: List<*>?, val attributesCombo: List<*>?, val attributes: List<*>?,
	val countInCart: Int = 0, val isStorePickupAvailable: Boolean?, val mukkafaPoint: List<*>?)
