package app.graphql

data class StockNotificationAlertData(
    val stockNotificationAlertToEmail: StockNotificationAlert?
) : M5.s_2 {
    /**
     * toString names the class Data and the field getStockNotificationAlertToEmail.
     */
    override fun toString(): String = "Data(getStockNotificationAlertToEmail=$stockNotificationAlertToEmail)"
}
