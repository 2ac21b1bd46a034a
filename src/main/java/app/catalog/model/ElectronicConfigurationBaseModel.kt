package app.catalog.model

/**
 * One configurable option (colour, size ...) of a product and its values.
 */
data class ElectronicConfigurationBaseModel(
    val id: Int?,
    val configurationName: String?,
    val configurationItems: List<ElectronicConfigurationModel>?
)
