/*
 * Plain holder of a nullable main item, index and index list.
 */
package app.brand.mapping

data class AvailableConfigs(
    val mainItem: String?,
    val valueIndex: Int?,
    val availableChildlessIndex: ArrayList<Int?>?
)
