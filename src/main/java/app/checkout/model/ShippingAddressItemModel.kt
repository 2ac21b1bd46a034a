/*
 * Shipping address entry in which every field is nullable, plus an isSelected flag that marks one
 * address in a list. The companion helper returns a copy that differs only in that flag, and
 * leaves the original address unchanged.
 */
package app.checkout.model

data class ShippingAddressItemModel(
    val id: Int? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val street: List<String?>? = null,
    val city: String? = null,
    val newCity: String? = null,
    val postcode: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
    val region: CustomerAddressRegionModel? = null,
    val regionCode: String? = null,
    val regionname: String? = null,
    val telephone: String? = null,
    val typeOfAddress: Int? = null,
    val alternateNumber: String? = null,
    val isDefaultAddress: Boolean? = null,
    val otherInstructions: String?= null,

    val latitude: String? = null,
    val longitude: String? = null,
    val isSelected:Boolean? = false
) {
    companion object{
        /**
         * Every named argument passes the field's current value, and all twenty fields are listed,
         * so the result equals address.copy(isSelected = selected). A null selected is stored as
         * null rather than the constructor's default of false, so callers that check isSelected ==
         * true treat it as unselected.
         */
        fun withSelected(address: ShippingAddressItemModel, selected: Boolean?): ShippingAddressItemModel {
            return address.copy(
                id = address.id,
                firstname = address.firstname,
                lastname = address.lastname,
                street = address.street,
                city = address.city,
                postcode = address.postcode,
                countryCode = address.countryCode,
                telephone = address.telephone,
                region = address.region,
                countryName = address.countryName,
                newCity = address.newCity,
                typeOfAddress = address.typeOfAddress,
                alternateNumber = address.alternateNumber,
                otherInstructions = address.otherInstructions,
                latitude = address.latitude,
                longitude = address.longitude,
                regionCode = address.regionCode,
                regionname = address.regionname,
                isDefaultAddress = address.isDefaultAddress,
                isSelected = selected
            )
        }
    }
}
