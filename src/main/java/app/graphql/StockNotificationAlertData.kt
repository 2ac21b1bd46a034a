/*
 * Mutation result holding a nullable stock alert; toString labels it
 * getStockNotificationAlertToEmail, not the property name.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class StockNotificationAlertData(
    val stockNotificationAlertToEmail: StockNotificationAlert?
) : Mutation.Data {
    override fun toString(): String = "Data(getStockNotificationAlertToEmail=$stockNotificationAlertToEmail)"
}
