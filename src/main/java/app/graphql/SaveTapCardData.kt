package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * Nullable, so a missing saveTapCard result is kept as null.
 */
data class SaveTapCardData(
  val saveTapCard: SaveTapCardResult?
) : Fragment {
  override fun toString(): String = "Data(saveTapCard=$saveTapCard)"
}
