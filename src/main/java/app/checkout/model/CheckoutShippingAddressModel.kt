/*
 * Holds a checkout shipping address together with the chosen shipping method, the offered methods
 * and an optional saved address id, and gives value-based equals, hashCode and toString over all
 * seventeen properties. Serialization goes through CheckoutShippingAddressModelSerializer, named
 * by the annotation, which reads the companion's childSerializers array for the two list
 * properties. Most properties default to null. selectedShippingMethod, availableShippingMethod and
 * savedAddressId have no default, so every caller must pass them, and the serializer treats them
 * as required keys.
 */
package app.checkout.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The annotation routes every kotlinx.serialization call to the named object. A new property must
 * therefore also be added to that object's descriptor, its child serializer arrays and its index
 * cases, as well as to equals, hashCode and toString here.
 */
@Serializable(with = CheckoutShippingAddressModelSerializer::class)
public class CheckoutShippingAddressModel public constructor(
  public val firstname: String? = null,
  public val lastname: String? = null,
  public val street: List<String?>? = null,
  public val city: String? = null,
  public val newCity: String? = null,
  public val country: String? = null,
  public val region: CheckoutAddressRegionModel? = null,
  public val regionName: String? = null,
  public val telephone: String? = null,
  public val otherInstructions: String? = null,
  public val alternateNumber: String? = null,
  public val selectedShippingMethod: SelectedShippingMethod?,
  public val availableShippingMethod: List<AvailableShippingMethod>?,
  public val savedAddressId: Int?,
  public val latitude: Double? = null,
  public val longitude: Double? = null,
  public val typeOfAddress: Int? = null,
) {
  /**
   * Compares all seventeen properties with == in declaration order. Lists compare element by
   * element, and region and the shipping method models use their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckoutShippingAddressModel) return false

    if (this.firstname != other.firstname) return false
    if (this.lastname != other.lastname) return false
    if (this.street != other.street) return false
    if (this.city != other.city) return false
    if (this.newCity != other.newCity) return false
    if (this.country != other.country) return false
    if (this.region != other.region) return false
    if (this.regionName != other.regionName) return false
    if (this.telephone != other.telephone) return false
    if (this.otherInstructions != other.otherInstructions) return false
    if (this.alternateNumber != other.alternateNumber) return false
    if (this.selectedShippingMethod != other.selectedShippingMethod) return false
    if (this.availableShippingMethod != other.availableShippingMethod) return false
    if (this.savedAddressId != other.savedAddressId) return false
    if (this.latitude != other.latitude) return false
    if (this.longitude != other.longitude) return false
    if (this.typeOfAddress != other.typeOfAddress) return false

    return true
  }

  /**
   * Folds the same properties in the same order as equals, multiplying by 31 before each add and
   * counting null as 0, so equal models hash alike; Int overflow wraps. Example: all properties
   * null gives 0 at every step; with only typeOfAddress = 2 the result is 2, since it is added
   * last.
   */
  public override fun hashCode(): Int {
    var result = this.firstname?.hashCode() ?: 0

    result = result * 0x001F + (this.lastname?.hashCode() ?: 0)

    result = result * 0x001F + (this.street?.hashCode() ?: 0)

    result = result * 0x001F + (this.city?.hashCode() ?: 0)

    result = result * 0x001F + (this.newCity?.hashCode() ?: 0)

    result = result * 0x001F + (this.country?.hashCode() ?: 0)

    result = result * 0x001F + (this.region?.hashCode() ?: 0)

    result = result * 0x001F + (this.regionName?.hashCode() ?: 0)

    result = result * 0x001F + (this.telephone?.hashCode() ?: 0)

    result = result * 0x001F + (this.otherInstructions?.hashCode() ?: 0)

    result = result * 0x001F + (this.alternateNumber?.hashCode() ?: 0)

    result = result * 0x001F + (this.selectedShippingMethod?.hashCode() ?: 0)

    result = result * 0x001F + (this.availableShippingMethod?.hashCode() ?: 0)

    result = result * 0x001F + (this.savedAddressId?.hashCode() ?: 0)

    result = result * 0x001F + (this.latitude?.hashCode() ?: 0)

    result = result * 0x001F + (this.longitude?.hashCode() ?: 0)

    result = result * 0x001F + (this.typeOfAddress?.hashCode() ?: 0)

    return result
  }

  /**
   * Prints every property in declaration order, including telephone and alternateNumber, so
   * logging an instance writes them out in full.
   */
  public override fun toString(): String = "CheckoutShippingAddressModel(firstname=${this.firstname}, lastname=${this.lastname}, street=${this.street}, city=${this.city}, newCity=${this.newCity}, country=${this.country}, region=${this.region}, regionName=${this.regionName}, telephone=${this.telephone}, otherInstructions=${this.otherInstructions}, alternateNumber=${this.alternateNumber}, selectedShippingMethod=${this.selectedShippingMethod}, availableShippingMethod=${this.availableShippingMethod}, savedAddressId=${this.savedAddressId}, latitude=${this.latitude}, longitude=${this.longitude}, typeOfAddress=${this.typeOfAddress})"

  /**
   * Array positions match the descriptor element indices 0 to 16, and the serializer reads only
   * slots 2 and 12. Moving a property therefore means moving these entries too. Built once here,
   * the same instances are shared by childSerializers, deserialize and serialize.
   */
  public companion object {
    // List serializers for street and availableShippingMethod; the other elements use fixed serializers
    public val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer().nullable), null, null, null, null, null, null, null, null, null, ListSerializer(AvailableShippingMethod.serializer()), null, null, null, null)
  }
}
