package datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import location.SavedLocation

/**
 * The address the customer last gave (the billing/shipping form and the map): where it is, and
 * who receives the order. Kept in the app's preference store beside the session.
 */
data class AddressPreferences(
    val currentAddress: String = "",
    val currentCity: String = "",
    val shippingAddressId: String = "",
    val currentCountry: String = "",
    val currentState: String = "",
    val receiverMobileNumber: String = "",
    val receiverEmail: String = "",
    val receiverName: String = "",
)

private val CURRENT_ADDRESS = stringPreferencesKey("pref_key_current_address")
private val CURRENT_CITY = stringPreferencesKey("pref_key_current_city")
private val SHIPPING_ADDRESS_ID = stringPreferencesKey("pref_key_shipping_address_id")
private val CURRENT_COUNTRY = stringPreferencesKey("pref_key_current_country")
private val CURRENT_STATE = stringPreferencesKey("pref_key_current_state")
private val RECEIVER_MOBILE = stringPreferencesKey("pref_key_receiver_mobile")
private val RECEIVER_EMAIL = stringPreferencesKey("pref_key_receiver_email")
private val RECEIVER_NAME = stringPreferencesKey("pref_key_receiver_name")
private val CURRENT_LATITUDE = doublePreferencesKey("pref_key_current_latitude")
private val CURRENT_LONGITUDE = doublePreferencesKey("pref_key_current_longitude")
private val LOCATION_PERMISSION = booleanPreferencesKey("pref_key_location_permission")

/** The stored address details (empty texts until a form saved them). */
suspend fun DataStoreRepository.addressPreferences(): AddressPreferences = with(preferenceStore) {
    AddressPreferences(
        getString(CURRENT_ADDRESS), getString(CURRENT_CITY), getString(SHIPPING_ADDRESS_ID), getString(CURRENT_COUNTRY),
        getString(CURRENT_STATE), getString(RECEIVER_MOBILE), getString(RECEIVER_EMAIL), getString(RECEIVER_NAME),
    )
}

/** Stores the address details [transform] makes of the stored ones. */
suspend fun DataStoreRepository.updatePreferences(transform: (AddressPreferences) -> AddressPreferences) {
    val updated = transform(addressPreferences())
    with(preferenceStore) {
        setString(CURRENT_ADDRESS, updated.currentAddress)
        setString(CURRENT_CITY, updated.currentCity)
        setString(SHIPPING_ADDRESS_ID, updated.shippingAddressId)
        setString(CURRENT_COUNTRY, updated.currentCountry)
        setString(CURRENT_STATE, updated.currentState)
        setString(RECEIVER_MOBILE, updated.receiverMobileNumber)
        setString(RECEIVER_EMAIL, updated.receiverEmail)
        setString(RECEIVER_NAME, updated.receiverName)
    }
}

/** The stored country of the address, or null before one was saved. */
val DataStoreRepository.currentCountry: String?
    get() = runBlocking { preferenceStore.getString(CURRENT_COUNTRY) }.ifEmpty { null }

/** The stored address text, or null before one was saved. */
val DataStoreRepository.currentAddress: String?
    get() = runBlocking { preferenceStore.getString(CURRENT_ADDRESS) }.ifEmpty { null }

/** The delivery location chosen on the map; null coordinates before one was chosen. */
fun DataStoreRepository.getLocation(): SavedLocation = runBlocking {
    val latitude = preferenceStore.getDouble(CURRENT_LATITUDE)
    val longitude = preferenceStore.getDouble(CURRENT_LONGITUDE)
    val chosen = latitude != 0.0 || longitude != 0.0
    SavedLocation(preferenceStore.getString(CURRENT_ADDRESS).ifEmpty { null }, latitude.takeIf { chosen }, longitude.takeIf { chosen })
}

/** Keeps the map's confirmed address text as the delivery address. */
fun DataStoreRepository.setDisplayName(address: String) = runBlocking {
    preferenceStore.setString(DataStoreRepository.DELIVERY_ADDRESS, address)
    preferenceStore.setString(CURRENT_ADDRESS, address)
}

/** Keeps the delivery location chosen on the map (its address and coordinates). */
fun DataStoreRepository.setMediaInfo(location: SavedLocation) = runBlocking {
    preferenceStore.setString(CURRENT_ADDRESS, location.address ?: "")
    preferenceStore.setDouble(CURRENT_LATITUDE, location.latitude ?: 0.0)
    preferenceStore.setDouble(CURRENT_LONGITUDE, location.longitude ?: 0.0)
}

/** Keeps the country of the location chosen on the map. */
fun DataStoreRepository.setDeviceName(country: String) = runBlocking {
    preferenceStore.setString(CURRENT_COUNTRY, country)
}

/** Whether the customer let the app use the device location (asked on the map). */
fun DataStoreRepository.isLocationPermissionGranted(): Boolean = runBlocking { preferenceStore.getBoolean(LOCATION_PERMISSION) }

fun DataStoreRepository.setLocationPermissionGranted(granted: Boolean) = runBlocking {
    preferenceStore.setBoolean(LOCATION_PERMISSION, granted)
}

/** The stored settings (the payment result's SAS flag). */
val DataStoreRepository.dataStore: settings.SettingsStore get() = settings.SettingsStore(preferenceStore)
