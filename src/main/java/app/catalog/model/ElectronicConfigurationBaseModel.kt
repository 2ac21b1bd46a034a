package app.catalog.model

/**
 * configurationItems has unchecked element type; callers must type-check each element.
 */
data class ElectronicConfigurationBaseModel(
    val id: Int?,
    val configurationName: String?,
    val configurationItems: List<*>?
)
