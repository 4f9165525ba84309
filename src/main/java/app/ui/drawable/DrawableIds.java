/*
 * Holds a table of named integer identifiers as static fields of one class, so other code can
 * refer to an entry by field name instead of a raw number. Nothing here computes anything: each
 * field gets a literal value once, when the class is initialized. Values rise strictly from top to
 * bottom in the same order in which the names sort alphabetically, and no two fields share a
 * value. The fields are not final, so they are not compile-time constants: readers fetch the
 * current value at run time, and an assignment from anywhere changes what later readers see.
 */
package app.ui.drawable;

/**
 * Declared final so it cannot be subclassed. With no constructor written, the compiler supplies a
 * public no-argument one, so instances can be made, but they carry no state because every field is
 * static. The first read of any field triggers class initialization, which runs these initializers
 * in source order. Because the fields are not constant expressions, none of them can serve as a
 * switch case label, and callers are not compiled with the literal values copied in.
 */
public final class DrawableIds {
  /**
   * Starts a fully contiguous run. Values step by exactly one from 2131230767 here to 2131230845
   * at abc_vector_test, which is 79 fields over 79 consecutive numbers. Inserting a name inside
   * this run without renumbering would either collide with a neighbour's value or break the rising
   * order the rest of the table keeps.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230767;
  public static int abc_action_bar_item_background_material = 2131230768;
  public static int abc_btn_borderless_material = 2131230769;
  public static int abc_btn_check_material = 2131230770;
  /**
   * Takes 2131230771, one above abc_btn_check_material at 2131230770. Adjacent values here follow
   * adjacent names in sorted order, not any link between the two entries.
   */
  public static int abc_btn_check_material_anim = 2131230771;
  public static int abc_btn_check_to_on_mtrl_000 = 2131230772;
  public static int abc_btn_check_to_on_mtrl_015 = 2131230773;
  public static int abc_btn_colored_material = 2131230774;
  public static int abc_btn_default_mtrl_shape = 2131230775;
  public static int abc_btn_radio_material = 2131230776;
  public static int abc_btn_radio_material_anim = 2131230777;
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230778;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230779;
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230780;
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230781;
  public static int abc_cab_background_internal_bg = 2131230782;
  public static int abc_cab_background_top_material = 2131230783;
  public static int abc_cab_background_top_mtrl_alpha = 2131230784;
  public static int abc_control_background_material = 2131230785;
  public static int abc_dialog_material_background = 2131230786;
  public static int abc_edit_text_material = 2131230787;
  public static int abc_ic_ab_back_material = 2131230788;
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230789;
  public static int abc_ic_clear_material = 2131230790;
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230791;
  public static int abc_ic_go_search_api_material = 2131230792;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230793;
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230794;
  public static int abc_ic_menu_overflow_material = 2131230795;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230796;
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230797;
  public static int abc_ic_menu_share_mtrl_alpha = 2131230798;
  public static int abc_ic_search_api_material = 2131230799;
  public static int abc_ic_voice_search_api_material = 2131230800;
  public static int abc_item_background_holo_dark = 2131230801;
  public static int abc_item_background_holo_light = 2131230802;
  public static int abc_list_divider_material = 2131230803;
  public static int abc_list_divider_mtrl_alpha = 2131230804;
  public static int abc_list_focused_holo = 2131230805;
  public static int abc_list_longpressed_holo = 2131230806;
  public static int abc_list_pressed_holo_dark = 2131230807;
  public static int abc_list_pressed_holo_light = 2131230808;
  public static int abc_list_selector_background_transition_holo_dark = 2131230809;
  public static int abc_list_selector_background_transition_holo_light = 2131230810;
  public static int abc_list_selector_disabled_holo_dark = 2131230811;
  public static int abc_list_selector_disabled_holo_light = 2131230812;
  public static int abc_list_selector_holo_dark = 2131230813;
  public static int abc_list_selector_holo_light = 2131230814;
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230815;
  public static int abc_popup_background_mtrl_mult = 2131230816;
  public static int abc_ratingbar_indicator_material = 2131230817;
  public static int abc_ratingbar_material = 2131230818;
  public static int abc_ratingbar_small_material = 2131230819;
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230820;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230821;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230822;
  public static int abc_scrubber_primary_mtrl_alpha = 2131230823;
  public static int abc_scrubber_track_mtrl_alpha = 2131230824;
  public static int abc_seekbar_thumb_material = 2131230825;
  public static int abc_seekbar_tick_mark_material = 2131230826;
  public static int abc_seekbar_track_material = 2131230827;
  public static int abc_spinner_mtrl_am_alpha = 2131230828;
  public static int abc_spinner_textfield_background_material = 2131230829;
  public static int abc_star_black_48dp = 2131230830;
  public static int abc_star_half_black_48dp = 2131230831;
  public static int abc_switch_thumb_material = 2131230832;
  public static int abc_switch_track_mtrl_alpha = 2131230833;
  public static int abc_tab_indicator_material = 2131230834;
  public static int abc_tab_indicator_mtrl_alpha = 2131230835;
  public static int abc_text_cursor_material = 2131230836;
  public static int abc_text_select_handle_left_mtrl = 2131230837;
  public static int abc_text_select_handle_middle_mtrl = 2131230838;
  public static int abc_text_select_handle_right_mtrl = 2131230839;
  public static int abc_textfield_activated_mtrl_alpha = 2131230840;
  public static int abc_textfield_default_mtrl_alpha = 2131230841;
  public static int abc_textfield_search_activated_mtrl_alpha = 2131230842;
  public static int abc_textfield_search_default_mtrl_alpha = 2131230843;
  public static int abc_textfield_search_material = 2131230844;
  public static int abc_vector_test = 2131230845;
  /**
   * The first contiguous run ends at 2131230845 and this field jumps to 2131230849, so 2131230846
   * to 2131230848 belong to no field. Code that steps from one value to the next by adding one
   * cannot assume it lands on a listed entry.
   */
  public static int avd_hide_password = 2131230849;
  public static int avd_show_password = 2131230850;
  /**
   * Begins eight values, 2131230865 to 2131230872, with no gaps. The jump from avd_show_password
   * at 2131230850 is 15, which shows that the distance between neighbouring fields carries no
   * fixed meaning.
   */
  public static int btn_checkbox_checked_mtrl = 2131230865;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230866;
  public static int btn_checkbox_unchecked_mtrl = 2131230867;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230868;
  public static int btn_radio_off_mtrl = 2131230869;
  public static int btn_radio_off_to_on_mtrl_animation = 2131230870;
  public static int btn_radio_on_mtrl = 2131230871;
  public static int btn_radio_on_to_off_mtrl_animation = 2131230872;
  /**
   * Begins nineteen consecutive values from 2131230886 to 2131230904. Names that differ only in a
   * suffix such as _focused, _normal or _normal_background still get separate values, so no one
   * field can stand in for another.
   */
  public static int common_full_open_on_phone = 2131230886;
  public static int common_google_signin_btn_icon_dark = 2131230887;
  public static int common_google_signin_btn_icon_dark_focused = 2131230888;
  public static int common_google_signin_btn_icon_dark_normal = 2131230889;
  public static int common_google_signin_btn_icon_dark_normal_background = 2131230890;
  public static int common_google_signin_btn_icon_disabled = 2131230891;
  public static int common_google_signin_btn_icon_light = 2131230892;
  public static int common_google_signin_btn_icon_light_focused = 2131230893;
  public static int common_google_signin_btn_icon_light_normal = 2131230894;
  public static int common_google_signin_btn_icon_light_normal_background = 2131230895;
  public static int common_google_signin_btn_text_dark = 2131230896;
  public static int common_google_signin_btn_text_dark_focused = 2131230897;
  public static int common_google_signin_btn_text_dark_normal = 2131230898;
  public static int common_google_signin_btn_text_dark_normal_background = 2131230899;
  public static int common_google_signin_btn_text_disabled = 2131230900;
  public static int common_google_signin_btn_text_light = 2131230901;
  public static int common_google_signin_btn_text_light_focused = 2131230902;
  public static int common_google_signin_btn_text_light_normal = 2131230903;
  public static int common_google_signin_btn_text_light_normal_background = 2131230904;
  public static int design_fab_background = 2131230907;
  public static int design_ic_visibility = 2131230908;
  public static int design_ic_visibility_off = 2131230909;
  public static int design_password_eye = 2131230910;
  public static int design_snackbar_background = 2131230911;
  /**
   * The numbering jumps by 103 here, from 2131230911 to 2131231014, the widest gap between
   * neighbours in the table.
   */
  public static int googleg_disabled_color_18 = 2131231014;
  public static int googleg_standard_color_18 = 2131231015;
  /**
   * From here the ic_ values are spread unevenly. Some neighbours differ by one and others by
   * more: ic_action_share at 2131231028 and ic_arrow_back at 2131231033 are five apart, and
   * ic_call_decline_low at 2131231044 and ic_clear_black_24 at 2131231075 are 31 apart.
   */
  public static int ic_action_share = 2131231028;
  public static int ic_arrow_back = 2131231033;
  public static int ic_arrow_back_black_24 = 2131231034;
  public static int ic_call_answer = 2131231039;
  public static int ic_call_answer_low = 2131231040;
  public static int ic_call_answer_video = 2131231041;
  public static int ic_call_answer_video_low = 2131231042;
  public static int ic_call_decline = 2131231043;
  public static int ic_call_decline_low = 2131231044;
  public static int ic_clear_black_24 = 2131231075;
  public static int ic_clock_black_24dp = 2131231076;
  public static int ic_close = 2131231077;
  public static int ic_filter_list = 2131231092;
  public static int ic_follow_publication_empty = 2131231093;
  public static int ic_follow_publication_filled = 2131231094;
  public static int ic_history_outlined = 2131231097;
  public static int ic_how_to_nav_bookmarks = 2131231100;
  public static int ic_how_to_nav_content_overview = 2131231101;
  public static int ic_how_to_nav_pdf_mode = 2131231102;
  public static int ic_how_to_nav_swipe_right_to_left = 2131231103;
  public static int ic_how_to_nav_tap_on_screen = 2131231104;
  public static int ic_how_to_nav_text_mode = 2131231105;
  public static int ic_how_to_nav_text_tools = 2131231106;
  public static int ic_icon_filled_sort = 2131231108;
  public static int ic_keyboard_black_24dp = 2131231112;
  /**
   * ic_m3_chip_check at 2131231119 and ic_mtrl_chip_checked_circle at 2131231125 fall where their
   * full spelling sorts. Entries are grouped only by how their names sort, not by any shared
   * prefix meaning.
   */
  public static int ic_m3_chip_check = 2131231119;
  public static int ic_m3_chip_checked_circle = 2131231120;
  public static int ic_m3_chip_close = 2131231121;
  public static int ic_mtrl_checked_circle = 2131231123;
  public static int ic_mtrl_chip_checked_black = 2131231124;
  public static int ic_mtrl_chip_checked_circle = 2131231125;
  public static int ic_mtrl_chip_close_circle = 2131231126;
  public static int ic_push_notif = 2131231135;
  public static int ic_search_black_24 = 2131231140;
  public static int ic_search_outlined = 2131231142;
  public static int ic_toolbar_logo = 2131231154;
  public static int ic_world = 2131231164;
  /**
   * Sits at 2131231166, between ic_world at 2131231164 and m3_avd_hide_password at 2131231170.
   * This keeps value order aligned with alphabetical order even across a gap.
   */
  public static int indeterminate_static = 2131231166;
  /**
   * Starts the longest contiguous run: 58 fields from 2131231170 through
   * mtrl_tabs_default_indicator at 2131231227, each one above the previous.
   */
  public static int m3_avd_hide_password = 2131231170;
  public static int m3_avd_show_password = 2131231171;
  public static int m3_bottom_sheet_drag_handle = 2131231172;
  public static int m3_password_eye = 2131231173;
  public static int m3_popupmenu_background_overlay = 2131231174;
  public static int m3_radiobutton_ripple = 2131231175;
  public static int m3_selection_control_ripple = 2131231176;
  public static int m3_tabs_background = 2131231177;
  public static int m3_tabs_line_indicator = 2131231178;
  public static int m3_tabs_rounded_line_indicator = 2131231179;
  public static int m3_tabs_transparent_background = 2131231180;
  public static int material_cursor_drawable = 2131231181;
  public static int material_ic_calendar_black_24dp = 2131231182;
  public static int material_ic_clear_black_24dp = 2131231183;
  public static int material_ic_edit_black_24dp = 2131231184;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231185;
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231186;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231187;
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231188;
  public static int material_ic_menu_arrow_down_black_24dp = 2131231189;
  public static int material_ic_menu_arrow_up_black_24dp = 2131231190;
  public static int mtrl_bottomsheet_drag_handle = 2131231191;
  public static int mtrl_checkbox_button = 2131231192;
  public static int mtrl_checkbox_button_checked_unchecked = 2131231193;
  public static int mtrl_checkbox_button_icon = 2131231194;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231195;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231196;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231197;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231198;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231199;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231200;
  public static int mtrl_checkbox_button_unchecked_checked = 2131231201;
  public static int mtrl_dialog_background = 2131231202;
  public static int mtrl_dropdown_arrow = 2131231203;
  public static int mtrl_ic_arrow_drop_down = 2131231204;
  public static int mtrl_ic_arrow_drop_up = 2131231205;
  public static int mtrl_ic_cancel = 2131231206;
  public static int mtrl_ic_check_mark = 2131231207;
  public static int mtrl_ic_checkbox_checked = 2131231208;
  public static int mtrl_ic_checkbox_unchecked = 2131231209;
  public static int mtrl_ic_error = 2131231210;
  public static int mtrl_ic_indeterminate = 2131231211;
  public static int mtrl_navigation_bar_item_background = 2131231212;
  public static int mtrl_popupmenu_background = 2131231213;
  public static int mtrl_popupmenu_background_overlay = 2131231214;
  /**
   * The mtrl_switch_thumb fields take ten consecutive values, 2131231215 to 2131231224. Names
   * built from the same words in a different order get different values, such as
   * mtrl_switch_thumb_checked_pressed at 2131231217 and mtrl_switch_thumb_pressed_checked at
   * 2131231220, so the two are not interchangeable when passed around as ints.
   */
  public static int mtrl_switch_thumb = 2131231215;
  public static int mtrl_switch_thumb_checked = 2131231216;
  public static int mtrl_switch_thumb_checked_pressed = 2131231217;
  public static int mtrl_switch_thumb_checked_unchecked = 2131231218;
  public static int mtrl_switch_thumb_pressed = 2131231219;
  public static int mtrl_switch_thumb_pressed_checked = 2131231220;
  public static int mtrl_switch_thumb_pressed_unchecked = 2131231221;
  public static int mtrl_switch_thumb_unchecked = 2131231222;
  public static int mtrl_switch_thumb_unchecked_checked = 2131231223;
  public static int mtrl_switch_thumb_unchecked_pressed = 2131231224;
  public static int mtrl_switch_track = 2131231225;
  public static int mtrl_switch_track_decoration = 2131231226;
  public static int mtrl_tabs_default_indicator = 2131231227;
  /**
   * Takes 2131231229 after mtrl_tabs_default_indicator at 2131231227, leaving 2131231228
   * unassigned here.
   */
  public static int navigation_empty_icon = 2131231229;
  /**
   * Begins thirteen consecutive values, 2131231232 to 2131231244. They cover the notification_
   * names and then notify_panel_notification_icon_bg, which sorts after them.
   */
  public static int notification_action_background = 2131231232;
  public static int notification_bg = 2131231233;
  public static int notification_bg_low = 2131231234;
  public static int notification_bg_low_normal = 2131231235;
  public static int notification_bg_low_pressed = 2131231236;
  public static int notification_bg_normal = 2131231237;
  public static int notification_bg_normal_pressed = 2131231238;
  public static int notification_icon_background = 2131231239;
  public static int notification_oversize_large_icon_bg = 2131231240;
  public static int notification_template_icon_bg = 2131231241;
  public static int notification_template_icon_low_bg = 2131231242;
  public static int notification_tile_bg = 2131231243;
  public static int notify_panel_notification_icon_bg = 2131231244;
  /**
   * Follows a gap of eleven unused numbers, 2131231245 to 2131231255, after the last
   * notification-related value.
   */
  public static int placeholder = 2131231256;
  public static int tab_indicator_default = 2131231266;
  public static int tab_indicator_selected = 2131231267;
  /**
   * Takes 2131231269 after tab_indicator_selected at 2131231267, leaving 2131231268 unassigned
   * here.
   */
  public static int test_level_drawable = 2131231269;
  public static int tooltip_frame_dark = 2131231270;
  /**
   * Holds the largest value in the table, 2131231271, which is still below the int maximum of
   * 2147483647. Every value here is therefore positive and stored without overflow. No field is
   * read or written by code inside this class.
   */
  public static int tooltip_frame_light = 2131231271;
}
