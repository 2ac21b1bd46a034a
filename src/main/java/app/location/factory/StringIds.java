/*
 * Holds a flat set of named integer identifiers as static fields of a class that cannot be
 * instantiated. Other code reads them by name. No logic here derives or checks the values.
 */
package app.location.factory;

/**
 * Final with a private constructor, so it is neither subclassed nor instantiated; every member is
 * static.
 */
public final class StringIds {
   /**
    * These fields are public static but not final, so they are not compile-time constants. Reads
    * are not inlined into callers, the values cannot serve as switch case labels, and any code may
    * reassign one for every reader.
    */
   public static int abc_action_bar_home_description = 2131951638;
   public static int abc_action_bar_up_description = 2131951639;
   public static int abc_action_menu_overflow_description = 2131951640;
   public static int abc_action_mode_done = 2131951641;
   public static int abc_activity_chooser_view_see_all = 2131951642;
   public static int abc_activitychooserview_choose_application = 2131951643;
   public static int abc_capital_off = 2131951644;
   public static int abc_capital_on = 2131951645;
   public static int abc_menu_alt_shortcut_label = 2131951646;
   public static int abc_menu_ctrl_shortcut_label = 2131951647;
   public static int abc_menu_delete_shortcut_label = 2131951648;
   public static int abc_menu_enter_shortcut_label = 2131951649;
   public static int abc_menu_function_shortcut_label = 2131951650;
   public static int abc_menu_meta_shortcut_label = 2131951651;
   public static int abc_menu_shift_shortcut_label = 2131951652;
   public static int abc_menu_space_shortcut_label = 2131951653;
   public static int abc_menu_sym_shortcut_label = 2131951654;
   public static int abc_prepend_shortcut_label = 2131951655;
   public static int abc_search_hint = 2131951656;
   public static int abc_searchview_description_clear = 2131951657;
   public static int abc_searchview_description_query = 2131951658;
   public static int abc_searchview_description_search = 2131951659;
   public static int abc_searchview_description_submit = 2131951660;
   public static int abc_searchview_description_voice = 2131951661;
   public static int abc_shareactionprovider_share_with = 2131951662;
   public static int abc_shareactionprovider_share_with_application = 2131951663;
   public static int abc_toolbar_collapse_description = 2131951664;
   /**
    * Names run in alphabetical order and values rise with them, consecutive inside a run:
    * abc_action_bar_home_description at 2131951638 through abc_toolbar_collapse_description at
    * 2131951664 is 27 fields. The jump to 2131951704 here shows gaps between runs.
    */
   public static int app_name = 2131951704;
   public static int common_google_play_services_enable_button = 2131951852;
   public static int common_google_play_services_enable_text = 2131951853;
   public static int common_google_play_services_enable_title = 2131951854;
   public static int common_google_play_services_install_button = 2131951855;
   public static int common_google_play_services_install_text = 2131951856;
   public static int common_google_play_services_install_title = 2131951857;
   public static int common_google_play_services_notification_channel_name = 2131951858;
   public static int common_google_play_services_notification_ticker = 2131951859;
   public static int common_google_play_services_unknown_issue = 2131951860;
   public static int common_google_play_services_unsupported_text = 2131951861;
   public static int common_google_play_services_update_button = 2131951862;
   public static int common_google_play_services_update_text = 2131951863;
   public static int common_google_play_services_update_title = 2131951864;
   public static int common_google_play_services_updating_text = 2131951865;
   public static int common_google_play_services_wear_update_text = 2131951866;
   public static int common_open_on_phone = 2131951867;
   public static int common_signin_button_text = 2131951868;
   public static int common_signin_button_text_long = 2131951869;
   public static int location_permission_name_for_title = 2131952222;
   public static int location_permission_settings_message = 2131952223;
   /**
    * The three permission_not_available fields keep alphabetical order, so message (2131952539)
    * precedes open_settings_option (2131952540) and title (2131952541).
    */
   public static int permission_not_available_message = 2131952539;
   public static int permission_not_available_open_settings_option = 2131952540;
   public static int permission_not_available_title = 2131952541;
   public static int search_menu_title = 2131952660;
   public static int status_bar_notification_info_overflow = 2131952714;

   /**
    * Being private and empty, this constructor only blocks instantiation from outside the class.
    */
   private StringIds() {
   }
}
