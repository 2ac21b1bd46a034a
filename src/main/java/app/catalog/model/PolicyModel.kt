/*
 * Holds a policy entry's id, icon and title, all nullable.
 */
package app.catalog.model

data class PolicyModel(
    val id: Int?,
    val icon: String?,
    val title: String?
)
