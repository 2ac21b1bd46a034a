/*
 * Holds a nullable list of saved card items, and each item may itself be null.
 */
package app.graphql

data class GetTapSavedCardList(
  val items: List<SavedCardItem?>?
)
