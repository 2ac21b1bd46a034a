package app.model

data class CartCustomizableOptionsModel(
    val extendedWarrantyList: List<Any>?,
    val installationList: List<Any>?,
)
