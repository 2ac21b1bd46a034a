/*
 * Plain holder for a nullable area code and area name pair.
 */
package app.graphql

data class GetAreaCode(
    val areaCode: String?,
    val area: String?,
) {
    override fun toString(): String = "GetAreaCode(area_code=$areaCode, area=$area)"
}
