/*
 * Maps drawable resource names to int ids, one public static field per drawable, for code that
 * needs an id to load or compare a drawable. There is no logic: callers read a field such as
 * DrawableIds.zui_ic_send and pass the value on, so these fields are the only shared state. All
 * ids share the upper half 0x7f08, and the lower half rises as the names go down in alphabetical
 * order, so field order matches value order. The fields are not final, so any code can reassign
 * one, and every later reader then sees the new value.
 */
package nc;

/** Drawable resource ids. */
@SuppressWarnings("unused")
public final class DrawableIds {
  /**
   * Because these fields are static but not final, Java does not treat them as constant variables.
   * A caller reads the current value at run time rather than having it copied in at compile time,
   * and no field here can serve as a switch case label, so compare ids with if and ==. Worked
   * value: 0x7f08002f is 0x7f080000 plus 0x2f, which is 2130706432 + 524288 + 47 = 2131230767,
   * well inside the positive int range.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002f;
  public static int abc_action_bar_item_background_material = 0x7f080030;
  public static int abc_btn_borderless_material = 0x7f080031;
  /**
   * This id and the _anim variant on the next line sit on adjacent values, 0x7f080032 and
   * 0x7f080033. The same holds for the radio pair further down.
   */
  public static int abc_btn_check_material = 0x7f080032;
  public static int abc_btn_check_material_anim = 0x7f080033;
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080034;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080035;
  public static int abc_btn_colored_material = 0x7f080036;
  public static int abc_btn_default_mtrl_shape = 0x7f080037;
  public static int abc_btn_radio_material = 0x7f080038;
  public static int abc_btn_radio_material_anim = 0x7f080039;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08003a;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08003b;
  /**
   * The two switch entries take consecutive values, 0x7f08003c and 0x7f08003d, even though their
   * name suffixes jump from 00001 to 00012. Values follow the sorted names, not the numbers inside
   * them.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003c;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003d;
  public static int abc_cab_background_internal_bg = 0x7f08003e;
  public static int abc_cab_background_top_material = 0x7f08003f;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080040;
  public static int abc_control_background_material = 0x7f080041;
  public static int abc_dialog_material_background = 0x7f080042;
  public static int abc_edit_text_material = 0x7f080043;
  public static int abc_ic_ab_back_material = 0x7f080044;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080045;
  public static int abc_ic_clear_material = 0x7f080046;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080047;
  public static int abc_ic_go_search_api_material = 0x7f080048;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080049;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08004a;
  public static int abc_ic_menu_overflow_material = 0x7f08004b;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004c;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004d;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004e;
  public static int abc_ic_search_api_material = 0x7f08004f;
  public static int abc_ic_voice_search_api_material = 0x7f080050;
  public static int abc_item_background_holo_dark = 0x7f080051;
  public static int abc_item_background_holo_light = 0x7f080052;
  public static int abc_list_divider_material = 0x7f080053;
  public static int abc_list_divider_mtrl_alpha = 0x7f080054;
  public static int abc_list_focused_holo = 0x7f080055;
  public static int abc_list_longpressed_holo = 0x7f080056;
  public static int abc_list_pressed_holo_dark = 0x7f080057;
  public static int abc_list_pressed_holo_light = 0x7f080058;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080059;
  public static int abc_list_selector_background_transition_holo_light = 0x7f08005a;
  public static int abc_list_selector_disabled_holo_dark = 0x7f08005b;
  public static int abc_list_selector_disabled_holo_light = 0x7f08005c;
  public static int abc_list_selector_holo_dark = 0x7f08005d;
  public static int abc_list_selector_holo_light = 0x7f08005e;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005f;
  public static int abc_popup_background_mtrl_mult = 0x7f080060;
  public static int abc_ratingbar_indicator_material = 0x7f080061;
  public static int abc_ratingbar_material = 0x7f080062;
  public static int abc_ratingbar_small_material = 0x7f080063;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080064;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080065;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080066;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080067;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080068;
  public static int abc_seekbar_thumb_material = 0x7f080069;
  public static int abc_seekbar_tick_mark_material = 0x7f08006a;
  public static int abc_seekbar_track_material = 0x7f08006b;
  public static int abc_spinner_mtrl_am_alpha = 0x7f08006c;
  public static int abc_spinner_textfield_background_material = 0x7f08006d;
  public static int abc_star_black_48dp = 0x7f08006e;
  public static int abc_star_half_black_48dp = 0x7f08006f;
  public static int abc_switch_thumb_material = 0x7f080070;
  public static int abc_switch_track_mtrl_alpha = 0x7f080071;
  public static int abc_tab_indicator_material = 0x7f080072;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f080073;
  public static int abc_text_cursor_material = 0x7f080074;
  public static int abc_text_select_handle_left_mtrl = 0x7f080075;
  public static int abc_text_select_handle_middle_mtrl = 0x7f080076;
  public static int abc_text_select_handle_right_mtrl = 0x7f080077;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080078;
  public static int abc_textfield_default_mtrl_alpha = 0x7f080079;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08007a;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f08007b;
  public static int abc_textfield_search_material = 0x7f08007c;
  public static int abc_vector_test = 0x7f08007d;
  /**
   * No field here holds 0x7f08007e through 0x7f080080, the three values between abc_vector_test
   * and this one. Finding an id by adding an offset to a neighbouring field can therefore land on
   * a value this class does not name.
   */
  public static int avd_hide_password = 0x7f080081;
  public static int avd_show_password = 0x7f080082;
  /**
   * The btn_ entries start at 0x7f080091, fourteen values after avd_show_password at 0x7f080082.
   * The eight btn_ ids that follow run without a break up to 0x7f080098.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080091;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080092;
  public static int btn_checkbox_unchecked_mtrl = 0x7f080093;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080094;
  public static int btn_radio_off_mtrl = 0x7f080095;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080096;
  public static int btn_radio_on_mtrl = 0x7f080097;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080098;
  /**
   * The five design_ ids are consecutive, 0x7f0800bb to 0x7f0800bf.
   */
  public static int design_fab_background = 0x7f0800bb;
  public static int design_ic_visibility = 0x7f0800bc;
  public static int design_ic_visibility_off = 0x7f0800bd;
  public static int design_password_eye = 0x7f0800be;
  public static int design_snackbar_background = 0x7f0800bf;
  /**
   * The six ic_call_ ids run from 0x7f08013f to 0x7f080144 with no break, each base name followed
   * by its _low form.
   */
  public static int ic_call_answer = 0x7f08013f;
  public static int ic_call_answer_low = 0x7f080140;
  public static int ic_call_answer_video = 0x7f080141;
  public static int ic_call_answer_video_low = 0x7f080142;
  public static int ic_call_decline = 0x7f080143;
  public static int ic_call_decline_low = 0x7f080144;
  /**
   * The entries between here and material_cursor_drawable are spread out: 0x7f080164, 0x7f080188,
   * then 0x7f080193 to 0x7f080196. Only the final group of four is contiguous.
   */
  public static int ic_clock_black_24dp = 0x7f080164;
  public static int ic_keyboard_black_24dp = 0x7f080188;
  public static int ic_mtrl_checked_circle = 0x7f080193;
  public static int ic_mtrl_chip_checked_black = 0x7f080194;
  public static int ic_mtrl_chip_checked_circle = 0x7f080195;
  public static int ic_mtrl_chip_close_circle = 0x7f080196;
  /**
   * The ten material_ ids fill 0x7f0801cd to 0x7f0801d6 without a gap.
   */
  public static int material_cursor_drawable = 0x7f0801cd;
  public static int material_ic_calendar_black_24dp = 0x7f0801ce;
  public static int material_ic_clear_black_24dp = 0x7f0801cf;
  public static int material_ic_edit_black_24dp = 0x7f0801d0;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801d1;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801d2;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801d3;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801d4;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0801d5;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0801d6;
  public static int mtrl_dialog_background = 0x7f0801e2;
  public static int mtrl_dropdown_arrow = 0x7f0801e3;
  public static int mtrl_ic_arrow_drop_down = 0x7f0801e4;
  public static int mtrl_ic_arrow_drop_up = 0x7f0801e5;
  public static int mtrl_ic_cancel = 0x7f0801e6;
  /**
   * The mtrl_ values skip from 0x7f0801e6 to 0x7f0801ea here. They skip again to 0x7f0801ec and
   * then to 0x7f0801fb, so no fixed stride holds inside this prefix.
   */
  public static int mtrl_ic_error = 0x7f0801ea;
  public static int mtrl_navigation_bar_item_background = 0x7f0801ec;
  public static int mtrl_popupmenu_background = 0x7f0801ed;
  public static int mtrl_tabs_default_indicator = 0x7f0801fb;
  public static int navigation_empty_icon = 0x7f0801fd;
  /**
   * The thirteen entries from here through notify_panel_notification_icon_bg fill 0x7f080200 to
   * 0x7f08020c in order. notify_ sorts after notification_ because 'i' comes before 'y'.
   */
  public static int notification_action_background = 0x7f080200;
  public static int notification_bg = 0x7f080201;
  public static int notification_bg_low = 0x7f080202;
  public static int notification_bg_low_normal = 0x7f080203;
  public static int notification_bg_low_pressed = 0x7f080204;
  public static int notification_bg_normal = 0x7f080205;
  public static int notification_bg_normal_pressed = 0x7f080206;
  public static int notification_icon_background = 0x7f080207;
  public static int notification_oversize_large_icon_bg = 0x7f080208;
  public static int notification_template_icon_bg = 0x7f080209;
  public static int notification_template_icon_low_bg = 0x7f08020a;
  public static int notification_tile_bg = 0x7f08020b;
  public static int notify_panel_notification_icon_bg = 0x7f08020c;
  /**
   * This is read like every other entry, and its value 0x7f080225 follows the same ordering rule.
   * The two tooltip_frame_ ids come right after it at 0x7f080226 and 0x7f080227.
   */
  public static int test_level_drawable = 0x7f080225;
  public static int tooltip_frame_dark = 0x7f080226;
  public static int tooltip_frame_light = 0x7f080227;
  /**
   * The zui_ block is the longest contiguous run in the class, 0x7f080289 to 0x7f0802a7. That is
   * 0x1e apart, so it holds thirty-one ids, one per field from here to
   * zui_view_stacked_response_options_divider.
   */
  public static int zui_avatar_bot_default = 0x7f080289;
  public static int zui_avd_typing_indicator = 0x7f08028a;
  public static int zui_background_agent_cell = 0x7f08028b;
  public static int zui_background_attachments_indicator_counter = 0x7f08028c;
  public static int zui_background_cell_errored = 0x7f08028d;
  public static int zui_background_cell_file = 0x7f08028e;
  public static int zui_background_cell_options_content = 0x7f08028f;
  public static int zui_background_cell_options_footer = 0x7f080290;
  public static int zui_background_composer_disabled = 0x7f080291;
  public static int zui_background_composer_inactive = 0x7f080292;
  public static int zui_background_composer_pressed = 0x7f080293;
  public static int zui_background_composer_selected = 0x7f080294;
  public static int zui_background_end_user_cell = 0x7f080295;
  public static int zui_background_progressbar = 0x7f080296;
  public static int zui_background_response_option = 0x7f080297;
  public static int zui_background_response_option_selected = 0x7f080298;
  public static int zui_background_supplementary_label = 0x7f080299;
  public static int zui_background_typing_indicator_dot = 0x7f08029a;
  public static int zui_cell_option_background = 0x7f08029b;
  public static int zui_composer = 0x7f08029c;
  public static int zui_ic_article = 0x7f08029d;
  public static int zui_ic_attach_file = 0x7f08029e;
  public static int zui_ic_back = 0x7f08029f;
  public static int zui_ic_default_avatar_16 = 0x7f0802a0;
  public static int zui_ic_insert_drive_file = 0x7f0802a1;
  public static int zui_ic_send = 0x7f0802a2;
  public static int zui_ic_status_fail = 0x7f0802a3;
  public static int zui_ic_status_pending = 0x7f0802a4;
  public static int zui_ic_status_sent = 0x7f0802a5;
  public static int zui_shadow_toolbar = 0x7f0802a6;
  public static int zui_view_stacked_response_options_divider = 0x7f0802a7;
  /**
   * zuia_ names sort after every zui_ name because '_' has a lower character code than 'a'. Their
   * ids therefore continue straight on from 0x7f0802a8. The last field, zuia_ic_gallery at
   * 0x7f0802aa, holds the largest value in the class.
   */
  public static int zuia_ic_camera = 0x7f0802a8;
  public static int zuia_ic_document = 0x7f0802a9;
  public static int zuia_ic_gallery = 0x7f0802aa;
}
