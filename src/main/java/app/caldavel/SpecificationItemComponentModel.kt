/*
 * Holds one titled group of specification items; the list may be null.
 */
package app.caldavel

data class SpecificationItemComponentModel(
    val title: String, val list: List<SpecificationItem>?
)
