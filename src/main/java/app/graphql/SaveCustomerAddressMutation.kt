/*
 * Describes the SaveCustomerAddress mutation, which creates a customer address. The constructor
 * fills sixteen fields, serializeVariables writes them as the variables declared in document(),
 * and adapter() reads the created address into CreateCustomerAddressData. Four inputs are required
 * and always written; the rest are Optional and are written only when present. new_address_city
 * has no constructor input, so it never reaches the request. One boolean feeds both
 * default_billing and default_shipping in the document.
 */
package app.graphql

import app.graphql.adapters.CreateCustomerAddressMutationAdapter
import app.input.InputAdapters
import app.domain.enums.CustomerAddressRegionInput
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Mutation
/**
 * All eleven optional parameters are typed Optional.Present, so each of their keys is written on
 * every request. Passing Present(null) sends JSON null rather than leaving the field out.
 */
class SaveCustomerAddressMutation(
  firstname: String,
  lastname: Optional.Present<String?>,
  street: List<String?>,
  city: String,
  postcode: Optional.Present<String?>,
  region: Optional.Present<CustomerAddressRegionInput?>,
  countryCode: String,
  regionName: Optional.Present<String?>,
  telephone: Optional.Present<String?>,
  typeOfAddress: Optional.Present<String?>,
  alternateNumber: Optional.Present<String?>,
  defaultShippingBilling: Optional.Present<Boolean?>,
  otherInstructions: Optional.Present<String?>,
  latitude: Optional.Present<String?>,
  longitude: Optional.Present<String?>,
) : Mutation<CreateCustomerAddressData> {
  val firstname: String

  val lastname: Optional<String?>

  /**
   * Required as [String]!, but its entries may be null. An empty list is written as [].
   */
  val street: List<String?>

  val city: String

  val newAddressCity: Optional<String?>

  val postcode: Optional<String?>

  /**
   * Written through InputAdapters.regionAdapter as a nested input object.
   */
  val region: Optional<CustomerAddressRegionInput?>

  val countryCode: String

  val regionName: Optional<String?>

  val telephone: Optional<String?>

  val typeOfAddress: Optional<String?>

  val alternateNumber: Optional<String?>

  /**
   * The document passes $save_in_address_book to both default_billing and default_shipping, so
   * this one value sets both flags to the same thing.
   */
  val saveInAddressBook: Optional<Boolean?>

  val otherInstructions: Optional<String?>

  val latitude: Optional<String?>

  val longitude: Optional<String?>

  init {
    this.firstname = firstname;
    this.lastname = lastname;
    this.street = street;
    this.city = city;
    // new_address_city is always left absent
    newAddressCity = Optional.Absent;
    this.postcode = postcode;
    this.region = region;
    this.countryCode = countryCode;
    this.regionName = regionName;
    this.telephone = telephone;
    this.typeOfAddress = typeOfAddress;
    this.alternateNumber = alternateNumber;
    // The defaultShippingBilling argument is stored under a different name, saveInAddressBook.
    saveInAddressBook = defaultShippingBilling;
    this.otherInstructions = otherInstructions;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  override fun name(): String {
    return "SaveCustomerAddress";
  }

  override fun id(): String {
    return "cf20c297dd594c120d6f9bb8e098bd9a1f0a417cee750af1e099b67722fc7d7a"
  }

  override fun document(): String {
    // Declared variable names must match the keys written in serializeVariables. Under GraphQL
    // variable validation, leaving out a required variable (firstname, street, city or
    // country_code) fails the request.
    return "mutation SaveCustomerAddress(\$firstname: String!, \$lastname: String, \$street: [String]!, \$city: String!, \$new_address_city: String, \$postcode: String, \$region: CustomerAddressRegionInput, \$country_code: String!, \$region_name: String, \$telephone: String, \$type_of_address: String, \$alternate_number: String, \$save_in_address_book: Boolean, \$other_instructions: String, \$latitude: String, \$longitude: String) { createCustomerAddress(input: { firstname: \$firstname lastname: \$lastname street: \$street city: \$city new_address_city: \$new_address_city region: \$region postcode: \$postcode country_code: \$country_code region_name: \$region_name telephone: \$telephone alternate_number: \$alternate_number other_instructions: \$other_instructions type_of_address: \$type_of_address default_billing: \$save_in_address_book default_shipping: \$save_in_address_book latitude: \$latitude longitude: \$longitude } ) { id region { region region_code } country_code country_name street telephone postcode city new_address_city default_shipping default_billing } }"
  }

  override fun adapter(): Adapter<CreateCustomerAddressData> {
    return ObjectAdapter(CreateCustomerAddressMutationAdapter, false)
  }

  override
      fun serializeVariables(jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    jsonWriter.name("firstname")
    // Required fields are written unconditionally with StringAdapter, which takes only non-null
    // values.
    StringAdapter.toJson(jsonWriter, customScalarAdapters, firstname)

    // Every Optional field follows the same pattern: the key is written only for Present, and
    // present() unwraps the value so the nullable adapter writes the inner value or null.
    if (lastname is Optional.Present) {
      jsonWriter.name("lastname")
      NullableStringAdapter.present().toJson(jsonWriter,
          customScalarAdapters, lastname)
    }

    jsonWriter.name("street")
    // list() writes each entry through NullableStringAdapter, so null entries appear as null
    // inside the array.
    NullableStringAdapter.list().toJson(jsonWriter, customScalarAdapters, street)

    jsonWriter.name("city")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, city)

    // newAddressCity is set to Optional.Absent in init, so this branch never runs and
    // $new_address_city is always omitted.
    if (newAddressCity is Optional.Present) {
      jsonWriter.name("new_address_city")
      NullableStringAdapter.present().toJson(jsonWriter,
          customScalarAdapters, newAddressCity)
    }

    if (postcode is Optional.Present) {
      jsonWriter.name("postcode")
      NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters,
          postcode)
    }

    if (region is Optional.Present) {
      jsonWriter.name("region")
      // nullable() lets Present(null) be written as JSON null. Otherwise regionAdapter writes the
      // region object.
      ObjectAdapter(InputAdapters.regionAdapter, false).nullable().present()
          .toJson(jsonWriter, customScalarAdapters, region)
    }

    jsonWriter.name("country_code")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, countryCode)

    if (regionName is Optional.Present) {
      jsonWriter.name("region_name")
      NullableStringAdapter.present().toJson(jsonWriter,
          customScalarAdapters, regionName)
    }

    if (telephone is Optional.Present) {
      jsonWriter.name("telephone")
      NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters,
          telephone)
    }

    if (typeOfAddress is Optional.Present) {
      jsonWriter.name("type_of_address")
      NullableStringAdapter.present().toJson(jsonWriter,
          customScalarAdapters, typeOfAddress)
    }

    if (alternateNumber is Optional.Present) {
      jsonWriter.name("alternate_number")
      NullableStringAdapter.present().toJson(jsonWriter,
          customScalarAdapters, alternateNumber)
    }

    if (saveInAddressBook is Optional.Present) {
      // Sent under save_in_address_book, the name the document declares, not under the Kotlin
      // argument name.
      jsonWriter.name("save_in_address_book")
      NullableBooleanAdapter.present().toJson(jsonWriter,
          customScalarAdapters, saveInAddressBook)
    }

    if (otherInstructions is Optional.Present) {
      jsonWriter.name("other_instructions")
      NullableStringAdapter.present().toJson(jsonWriter,
          customScalarAdapters, otherInstructions)
    }

    if (latitude is Optional.Present) {
      jsonWriter.name("latitude")
      NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters,
          latitude)
    }

    if (longitude is Optional.Present) {
      jsonWriter.name("longitude")
      NullableStringAdapter.present().toJson(jsonWriter,
          customScalarAdapters, longitude)
    }
  }

  /**
   * Compares all sixteen fields in declaration order and stops at the first difference.
   * newAddressCity is Absent on every instance, so it never decides the outcome.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is SaveCustomerAddressMutation) {
      return false;
    }
    if (firstname != other.firstname) {
      return false;
    }
    if (lastname != other.lastname) {
      return false;
    }
    if (street != other.street) {
      return false;
    }
    if (city != other.city) {
      return false;
    }
    if (newAddressCity != other.newAddressCity) {
      return false;
    }
    if (postcode != other.postcode) {
      return false;
    }
    if (region != other.region) {
      return false;
    }
    if (countryCode != other.countryCode) {
      return false;
    }
    if (regionName != other.regionName) {
      return false;
    }
    if (telephone != other.telephone) {
      return false;
    }
    if (typeOfAddress != other.typeOfAddress) {
      return false;
    }
    if (alternateNumber != other.alternateNumber) {
      return false;
    }
    if (saveInAddressBook != other.saveInAddressBook) {
      return false;
    }
    if (otherInstructions != other.otherInstructions) {
      return false;
    }
    if (latitude != other.latitude) {
      return false;
    }
    if (longitude != other.longitude) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // Starts from firstname's hash and folds in each remaining field with 31, fifteen times in
    // all. Int overflow wraps silently, so large or negative results are normal.
    var __result = firstname.hashCode();
    __result = 31 * __result + lastname.hashCode();
    __result = 31 * __result + street.hashCode();
    __result = 31 * __result + city.hashCode();
    __result = 31 * __result + newAddressCity.hashCode();
    __result = 31 * __result + postcode.hashCode();
    __result = 31 * __result + region.hashCode();
    __result = 31 * __result + countryCode.hashCode();
    __result = 31 * __result + regionName.hashCode();
    __result = 31 * __result + telephone.hashCode();
    __result = 31 * __result + typeOfAddress.hashCode();
    __result = 31 * __result + alternateNumber.hashCode();
    __result = 31 * __result + saveInAddressBook.hashCode();
    __result = 31 * __result + otherInstructions.hashCode();
    __result = 31 * __result + latitude.hashCode();
    __result = 31 * __result + longitude.hashCode();
    return __result;
  }

  /**
   * Labels use the GraphQL variable names, and every value is printed, Optional wrappers included.
   */
  override fun toString(): String = """SaveCustomerAddressMutation(firstname=$firstname, lastname=$lastname, street=$street, city=$city, new_address_city=$newAddressCity, postcode=$postcode, region=$region, country_code=$countryCode, region_name=$regionName, telephone=$telephone, type_of_address=$typeOfAddress, alternate_number=$alternateNumber, save_in_address_book=$saveInAddressBook, other_instructions=$otherInstructions, latitude=$latitude, longitude=$longitude)"""

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
