/*
 * Holds one shipping address. firstname and the street list are non-null, the other fields may be
 * null, and single street lines inside the list may be null too.
 */
package app.graphql

data class ShippingAddress(val firstname : String, val lastname : String?, val street : List<String?>, val city : String?, val telephone : String?, val area : String?, val typeOfAddress : Int?, val postcode : String?, val region : String?) {
  override fun toString(): String = "Shipping_address(firstname=$firstname, lastname=$lastname, street=$street, city=$city, telephone=$telephone, area=$area, type_of_address=$typeOfAddress, postcode=$postcode, region=$region)"
}
