/*
 * Wraps the nullable getTapSavedCardList field of the query response as Query.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class GetTapSavedCardListData(val getTapSavedCardList: GetTapSavedCardList?) : Query.Data {
    override fun toString(): String = "Data(getTapSavedCardList=$getTapSavedCardList)"
}
