package app.graphql

/**
 * getTapSavedCardList is nullable, so callers must handle its absence.
 */
data class GetTapSavedCardListData(val getTapSavedCardList: GetTapSavedCardList?) : M5.z_2 {
    override fun toString(): String = "Data(getTapSavedCardList=$getTapSavedCardList)"
}
