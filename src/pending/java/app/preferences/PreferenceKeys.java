/*
 * Holds the named e_2 keys used across the app, each created once at class load. Most come from
 * one of the ScreenUtils factories (createMemberName, createTagName, createFieldName,
 * createEntryName), one comes straight from the e_2 constructor, and the string passed in is the
 * key's identity. Fields with inline initializers are set first in declaration order, then the
 * static block fills the remaining final fields and runs its other factory calls.
 */
package app.preferences;

import app.ui3.ScreenUtils;
import k2.e_2;

public abstract class PreferenceKeys {
    /**
     * Left unassigned here. Like every field without an inline initializer, it is set in the
     * static block, and Java requires each such final field to be assigned exactly once there.
     */
    public static final e_2 cartAmount;
    public static final e_2 cartCount;

    /**
     * The Java field name and the key string are separate: renaming this field leaves the key
     * unchanged, but editing the string gives a different key.
     */
    public static final e_2 countryName = ScreenUtils.createMemberName("pref_country_name");
    public static final e_2 customerCartId;
    public static final e_2 customerWishlistId;
    public static final e_2 deliveryAddress = ScreenUtils.createMemberName("pref_delivery_address");
    public static final e_2 email = ScreenUtils.createMemberName("pref_key_email");
    public static final e_2 firstName = ScreenUtils.createMemberName("pref_key_first_name");
    public static final e_2 guestCartId;
    /**
     * The only key built with createFieldName. Switching it to another factory would change the
     * kind of e_2 produced.
     */
    public static final e_2 introScreenShownTime = ScreenUtils.createFieldName("pref_key_intro_screen_shown_time");
    /**
     * createTagName is used for the keys named as flags, such as the is_* keys and
     * onboarding_shown.
     */
    public static final e_2 isGuest = ScreenUtils.createTagName("pref_key_is_guest");
    public static final e_2 isLoginUser = ScreenUtils.createTagName("pref_key_is_login_user");
    public static final e_2 isLocationGranted;
    public static final e_2 isMaintenance;
    public static final e_2 isMukkafa = ScreenUtils.createTagName("pref_key_is_mukkafa");
    public static final e_2 language;
    public static final e_2 lastName;
    public static final e_2 latitude;
    public static final e_2 loginFrom = ScreenUtils.createMemberName("pref_login_from");
    public static final e_2 locationName;
    public static final e_2 longitude;
    public static final e_2 mobile = ScreenUtils.createMemberName("pref_key_mobile");
    public static final e_2 onboardingShown;
    public static final e_2 expressOrderId;
    public static final e_2 userId = ScreenUtils.createMemberName("pref_key_user_id");
    public static final e_2 userToken = ScreenUtils.createMemberName("pref_key_user_token");

    static {
        // The remaining assignments happen in this block in textual order. It runs after all the
        // inline field initializers above, so they are already set when it starts.
        ScreenUtils.createMemberName("pref_key_my_profile");
        guestCartId = ScreenUtils.createMemberName("pref_key_guest_cart_id");
        customerCartId = ScreenUtils.createMemberName("pref_key_customer_cart_id");
        customerWishlistId = ScreenUtils.createMemberName("pref_key_customer_wishlist_id");
        language = ScreenUtils.createMemberName("pref_key_language");
        ScreenUtils.createMemberName("pref_key_default_store_id");
        ScreenUtils.createMemberName("pref_key_default_store_name");
        ScreenUtils.createTagName("pref_key_is_active_store");
        // The one key made with the e_2 constructor directly, bypassing the ScreenUtils factories
        // that every other key uses.
        cartCount = new e_2("pref_key_cart_count");
        // createEntryName is used for the cart amount and the latitude and longitude keys below.
        cartAmount = ScreenUtils.createEntryName("pref_key_cart_amount");
        ScreenUtils.createMemberName("pref_key_recent_search");
        isMaintenance = ScreenUtils.createTagName("pref_key_is_maintenance");
        ScreenUtils.createMemberName("pref_key_dail_code");
        lastName = ScreenUtils.createMemberName("pref_key_last_name");
        ScreenUtils.createMemberName("pref_key_image");
        ScreenUtils.createMemberName("pref_key_dob");
        ScreenUtils.createMemberName("pref_key_referral");
        locationName = ScreenUtils.createMemberName("pref_key_location_name");
        latitude = ScreenUtils.createEntryName("pref_key_latitude");
        longitude = ScreenUtils.createEntryName("pref_key_longitude");
        isLocationGranted = ScreenUtils.createTagName("pref_key_is_location_granted");
        ScreenUtils.createTagName("pref_key_pause_notification");
        ScreenUtils.createTagName("pref_key_enable_location");
        onboardingShown = ScreenUtils.createTagName("pref_key_onboarding_shown");
        expressOrderId = ScreenUtils.createMemberName("pref_key_express_order_id");
        ScreenUtils.createTagName("pref_key_mukkafa_applied");
    }
}
