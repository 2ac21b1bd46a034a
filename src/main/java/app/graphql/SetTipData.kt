/*
 * Wraps the nullable setTip mutation result as Mutation.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SetTipData(val setTip: SetTip?) : Mutation.Data {
    override fun toString(): String = "Data(setTip=$setTip)"
}
