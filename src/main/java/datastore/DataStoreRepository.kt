package datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.model.CustomerModel
import androidx.datastore.preferences.core.longPreferencesKey
import app.preferences.dataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.runBlocking

/**
 * The signed-in user's stored session: token, guest flag, profile fields, the screen the sign-in
 * started from. One class for every caller (A1.DataStoreRepository and repository.DataStoreRepository
 * name it too). Reads and writes block until the store answers, like the other session setters.
 */
class DataStoreRepository(private val context: Context) {

    val preferenceStore = PreferenceStore(context.applicationContext)
    val featureFlags = FeatureFlags(preferenceStore)

    private fun read(key: androidx.datastore.preferences.core.Preferences.Key<String>): String =
        runBlocking { preferenceStore.getString(key) }

    private fun write(key: androidx.datastore.preferences.core.Preferences.Key<String>, value: String?) {
        runBlocking { preferenceStore.setString(key, value ?: "") }
    }

    fun isGuest(): Boolean = featureFlags.isGuest()

    /** The session flags (guest, language, registration), as the home and account callers name them. */
    val preferences: FeatureFlags get() = featureFlags

    /** The guest flag, read when collected. */
    fun loadDefault(): Flow<Boolean> = flow { emit(isGuest()) }

    /** The stored cart count (the cart badge), and each count stored after it. */
    fun buildFlow(): Flow<Int> = context.applicationContext.dataStore.data.map { it[CART_COUNT] ?: 0 }.distinctUntilChanged()

    /** Whether the customer is a loyalty (Caldeza) member. */
    fun hasConsent(): Boolean = isCaldezaMember()

    /** The stored delivery address text. */
    fun fetchToken(): String = read(DELIVERY_ADDRESS)

    /** The signed-in customer's stored profile. */
    val userInfo: Flow<CustomerModel?>
        get() = flow {
            emit(
                if (!isSignedIn()) null
                else CustomerModel(
                    id = getCustomerId(), firstName = getFirstName(), lastName = getLastName(),
                    email = read(EMAIL), mobileNumber = getMobile(), gender = null,
                    isCaldezaMember = isCaldezaMember()
                )
            )
        }

    /** Keeps the id of the express order placed, for its live tracking. */
    fun consumeOrder(orderId: String) = write(EXPRESS_ORDER_ID, orderId)

    fun isSignedIn(): Boolean = runBlocking { preferenceStore.getBoolean(IS_LOGIN_USER) }

    fun getAuthToken(): String = read(USER_TOKEN)

    /**
     * The server refused the session (HTTP 400/401, or a graphql-authorization error): the stored
     * customer is forgotten, so the app asks for sign-in again.
     */
    fun refreshCache() = clearSession()

    /** Stores the customer token and marks the user as signed in. */
    fun setSearchTerm(token: String?) {
        write(USER_TOKEN, token)
        runBlocking { preferenceStore.setBoolean(IS_LOGIN_USER, true) }
    }

    /**
     * Stores the guest flag. A guest is not signed in, whatever token was stored (sessionFlow stores a guest's
     * placeholder token through setSearchTerm before it marks the guest).
     */
    fun setMuted(guest: Boolean) {
        runBlocking { preferenceStore.setBoolean(FeatureFlags.IS_GUEST, guest) }
        if (guest) runBlocking { preferenceStore.setBoolean(IS_LOGIN_USER, false) }
    }

    fun getFirstName(): String = read(FIRST_NAME)
    fun setCountry(firstName: String?) = write(FIRST_NAME, firstName)

    fun getLastName(): String = read(LAST_NAME)
    fun setArtist(lastName: String?) = write(LAST_NAME, lastName)

    fun getMobile(): String = read(MOBILE)
    fun getMobileNumber(): String = read(MOBILE)
    fun setAlbum(mobile: String?) = write(MOBILE, mobile)

    fun getDialCode(): String = read(DIAL_CODE)
    fun setDialCode(dialCode: String?) = write(DIAL_CODE, dialCode)

    fun getUserEmail(): Flow<String> = flow { emit(preferenceStore.getString(EMAIL)) }
    fun setAddress(email: String?) = write(EMAIL, email)

    /** The signed-in customer's mobile, or their email when no mobile is stored. */
    fun currentValue(): String = getMobile().ifEmpty { read(EMAIL) }

    fun getCustomerId(): String = read(USER_ID)
    fun setCustomerId(customerId: String?) = write(USER_ID, customerId)

    fun isCaldezaMember(): Boolean = runBlocking { preferenceStore.getBoolean(FeatureFlags.IS_MUKKAFA) }
    fun setCaldezaMember(member: Boolean?) {
        runBlocking { preferenceStore.setBoolean(FeatureFlags.IS_MUKKAFA, member) }
    }

    fun getAppLanguage(): String = read(FeatureFlags.LANGUAGE).ifEmpty { "en" }

    /** The screen the sign-in was opened from ("CART" or empty). */
    fun getTitle(): String = read(LOGIN_FROM)
    fun setSortOrder(loginFrom: String) = write(LOGIN_FROM, loginFrom)

    fun getGuestCartId(): String = read(GUEST_CART_ID)
    fun setGuestCartId(cartId: String?) = write(GUEST_CART_ID, cartId)
    fun getCustomerCartId(): String = read(CUSTOMER_CART_ID)
    fun setCustomerCartId(cartId: String?) = write(CUSTOMER_CART_ID, cartId)

    /** The current cart's id: the guest cart for a guest, else the customer's cart (the cart flows' getStatusText). */
    fun getStatusText(): String = if (isGuest()) getGuestCartId() else getCustomerCartId()

    /** Stores the cart's item count (the cart badge). */
    fun setRepeatMode(count: Int) {
        runBlocking { context.applicationContext.dataStore.edit { it[CART_COUNT] = count } }
    }

    /** Stores the cart's grand total. */
    fun setSpeed(amount: Double) {
        runBlocking { preferenceStore.setDouble(CART_AMOUNT, amount) }
    }

    /** The stored cart total (what setSpeed stores), read when collected; buildFlow() gives the count. */
    fun loadAlternate(): Flow<Double> = flow { emit(preferenceStore.getDouble(CART_AMOUNT)) }

    fun isOnboardingCompleted(): Boolean = runBlocking { preferenceStore.getBoolean(ONBOARDING_SHOWN) }
    fun setOnboardingCompleted() {
        runBlocking { preferenceStore.setBoolean(ONBOARDING_SHOWN, true) }
    }

    /** When the intro was last shown (epoch milliseconds). */
    fun setIntroShownTime(timeMillis: Long) {
        runBlocking { context.applicationContext.dataStore.edit { it[INTRO_SHOWN_TIME] = timeMillis } }
    }

    /** Forgets the signed-in customer (log out, deleted account, expired session). */
    fun clearSession() {
        listOf(USER_TOKEN, FIRST_NAME, LAST_NAME, MOBILE, DIAL_CODE, EMAIL, USER_ID, CUSTOMER_CART_ID)
            .forEach { write(it, "") }
        runBlocking {
            preferenceStore.setBoolean(IS_LOGIN_USER, false)
            preferenceStore.setBoolean(FeatureFlags.IS_MUKKAFA, false)
        }
    }

    companion object {
        val USER_TOKEN = stringPreferencesKey("pref_key_user_token")
        val IS_LOGIN_USER = booleanPreferencesKey("pref_key_is_login_user")
        val FIRST_NAME = stringPreferencesKey("pref_key_first_name")
        val LAST_NAME = stringPreferencesKey("pref_key_last_name")
        val MOBILE = stringPreferencesKey("pref_key_mobile")
        val DIAL_CODE = stringPreferencesKey("pref_key_dail_code")
        val EMAIL = stringPreferencesKey("pref_key_email")
        val USER_ID = stringPreferencesKey("pref_key_user_id")
        val LOGIN_FROM = stringPreferencesKey("pref_login_from")
        val GUEST_CART_ID = stringPreferencesKey("pref_key_guest_cart_id")
        val CUSTOMER_CART_ID = stringPreferencesKey("pref_key_customer_cart_id")
        val ONBOARDING_SHOWN = booleanPreferencesKey("pref_key_onboarding_shown")
        val INTRO_SHOWN_TIME = longPreferencesKey("pref_key_intro_screen_shown_time")
        val CART_COUNT = intPreferencesKey("pref_key_cart_count")
        val CART_AMOUNT = doublePreferencesKey("pref_key_cart_amount")
        val DELIVERY_ADDRESS = stringPreferencesKey("pref_delivery_address")
        val EXPRESS_ORDER_ID = stringPreferencesKey("pref_key_express_order_id")
    }
}
