/*
 * Holds a customer's id and store credit amount, both nullable, printed as GetCustomerStoreCredit.
 */
package app.graphql

data class CustomerStoreCredit(val customerId : Int?, val storeCredit : Double?) {
  override fun toString(): String = "GetCustomerStoreCredit(customerId=$customerId, storeCredit=$storeCredit)"
}
