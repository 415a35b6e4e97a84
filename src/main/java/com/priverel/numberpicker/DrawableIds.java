/*
 * Holds named int constants for drawables. Nearly all are fixed literals; ic_minus_symbol and
 * ic_plus_symbol are copied from the R class of com.priverel.coremark instead. Nothing here
 * computes or checks anything, and callers read the fields by name. The literal values rise
 * strictly in the order the names are listed, so a new literal placed in that order should also
 * fall between its neighbours' numbers.
 */
package com.priverel.numberpicker;

import com.priverel.coremark.R;

/**
 * The class is abstract and has only static fields, so it is never instantiated and serves only as
 * a namespace. Each literal field is a compile-time constant, so Java copies its number into every
 * class that reads it. A changed value here reaches a caller only after that caller is recompiled.
 */
public abstract class DrawableIds {
   /**
    * This is the lowest literal in the table. The abc_ block runs without a gap from here to
    * abc_vector_test, 2131230766 through 2131230844, which is 79 names on 79 consecutive numbers.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230766;
   public static final int abc_action_bar_item_background_material = 2131230767;
   public static final int abc_btn_borderless_material = 2131230768;
   public static final int abc_btn_check_material = 2131230769;
   public static final int abc_btn_check_material_anim = 2131230770;
   /**
    * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 sit on adjacent numbers even
    * though their suffixes differ by fifteen, so a number cannot be worked out from a name suffix.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230771;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230772;
   public static final int abc_btn_colored_material = 2131230773;
   public static final int abc_btn_default_mtrl_shape = 2131230774;
   public static final int abc_btn_radio_material = 2131230775;
   public static final int abc_btn_radio_material_anim = 2131230776;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230777;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230778;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230779;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230780;
   public static final int abc_cab_background_internal_bg = 2131230781;
   public static final int abc_cab_background_top_material = 2131230782;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230783;
   public static final int abc_control_background_material = 2131230784;
   public static final int abc_dialog_material_background = 2131230785;
   public static final int abc_edit_text_material = 2131230786;
   public static final int abc_ic_ab_back_material = 2131230787;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230788;
   public static final int abc_ic_clear_material = 2131230789;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230790;
   public static final int abc_ic_go_search_api_material = 2131230791;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230792;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230793;
   public static final int abc_ic_menu_overflow_material = 2131230794;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230795;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230796;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230797;
   public static final int abc_ic_search_api_material = 2131230798;
   public static final int abc_ic_voice_search_api_material = 2131230799;
   public static final int abc_item_background_holo_dark = 2131230800;
   public static final int abc_item_background_holo_light = 2131230801;
   public static final int abc_list_divider_material = 2131230802;
   public static final int abc_list_divider_mtrl_alpha = 2131230803;
   public static final int abc_list_focused_holo = 2131230804;
   public static final int abc_list_longpressed_holo = 2131230805;
   public static final int abc_list_pressed_holo_dark = 2131230806;
   public static final int abc_list_pressed_holo_light = 2131230807;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230808;
   public static final int abc_list_selector_background_transition_holo_light = 2131230809;
   public static final int abc_list_selector_disabled_holo_dark = 2131230810;
   public static final int abc_list_selector_disabled_holo_light = 2131230811;
   public static final int abc_list_selector_holo_dark = 2131230812;
   public static final int abc_list_selector_holo_light = 2131230813;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230814;
   public static final int abc_popup_background_mtrl_mult = 2131230815;
   public static final int abc_ratingbar_indicator_material = 2131230816;
   public static final int abc_ratingbar_material = 2131230817;
   public static final int abc_ratingbar_small_material = 2131230818;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230819;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230820;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230821;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230822;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230823;
   public static final int abc_seekbar_thumb_material = 2131230824;
   public static final int abc_seekbar_tick_mark_material = 2131230825;
   public static final int abc_seekbar_track_material = 2131230826;
   public static final int abc_spinner_mtrl_am_alpha = 2131230827;
   public static final int abc_spinner_textfield_background_material = 2131230828;
   public static final int abc_star_black_48dp = 2131230829;
   public static final int abc_star_half_black_48dp = 2131230830;
   public static final int abc_switch_thumb_material = 2131230831;
   public static final int abc_switch_track_mtrl_alpha = 2131230832;
   public static final int abc_tab_indicator_material = 2131230833;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230834;
   public static final int abc_text_cursor_material = 2131230835;
   public static final int abc_text_select_handle_left_mtrl = 2131230836;
   public static final int abc_text_select_handle_middle_mtrl = 2131230837;
   public static final int abc_text_select_handle_right_mtrl = 2131230838;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230839;
   public static final int abc_textfield_default_mtrl_alpha = 2131230840;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230841;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230842;
   public static final int abc_textfield_search_material = 2131230843;
   public static final int abc_vector_test = 2131230844;
   /**
    * The numbering jumps here from 2131230844 to 2131230903, so code must not assume the table
    * covers every number between its lowest and highest values.
    */
   public static final int btn_checkbox_checked_mtrl = 2131230903;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230904;
   public static final int btn_checkbox_unchecked_mtrl = 2131230905;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230906;
   /**
    * Another jump follows, from 2131230906 to 2131230913. The four radio entries below are
    * consecutive among themselves.
    */
   public static final int btn_radio_off_mtrl = 2131230913;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230914;
   public static final int btn_radio_on_mtrl = 2131230915;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230916;
   /**
    * The ic_call_ entries take six consecutive numbers, 2131231001 through 2131231006, with each
    * plain name followed by its _low partner.
    */
   public static final int ic_call_answer = 2131231001;
   public static final int ic_call_answer_low = 2131231002;
   public static final int ic_call_answer_video = 2131231003;
   public static final int ic_call_answer_video_low = 2131231004;
   public static final int ic_call_decline = 2131231005;
   public static final int ic_call_decline_low = 2131231006;
   /**
    * Unlike the literals, this value comes from R.drawable in com.priverel.coremark, so it follows
    * that class instead of being fixed here; it and ic_plus_symbol are what the file's one import
    * is used for. Their numbers are not visible here, so the ascending-order rule cannot be
    * checked for these two entries.
    */
   public static final int ic_minus_symbol = R.drawable.ic_minus_symbol;
   public static final int ic_plus_symbol = R.drawable.ic_plus_symbol;
   /**
    * The notification_ and notify_ block resumes at 2131231263 and stays consecutive through
    * notify_panel_notification_icon_bg at 2131231275, which makes thirteen names.
    */
   public static final int notification_action_background = 2131231263;
   public static final int notification_bg = 2131231264;
   public static final int notification_bg_low = 2131231265;
   public static final int notification_bg_low_normal = 2131231266;
   public static final int notification_bg_low_pressed = 2131231267;
   public static final int notification_bg_normal = 2131231268;
   public static final int notification_bg_normal_pressed = 2131231269;
   public static final int notification_icon_background = 2131231270;
   public static final int notification_oversize_large_icon_bg = 2131231271;
   public static final int notification_template_icon_bg = 2131231272;
   public static final int notification_template_icon_low_bg = 2131231273;
   public static final int notification_tile_bg = 2131231274;
   public static final int notify_panel_notification_icon_bg = 2131231275;
   /**
    * test_level_drawable and the two tooltip_ entries come after gaps. tooltip_frame_light, at
    * 2131231298, is the highest literal in the table.
    */
   public static final int test_level_drawable = 2131231291;
   public static final int tooltip_frame_dark = 2131231297;
   public static final int tooltip_frame_light = 2131231298;
}
