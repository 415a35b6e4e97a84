/*
 * Holds named int constants for ids. Almost all are fixed literals; number_picker and tv_message
 * are copied from R.id in com.priverel.coremark instead. Names are sorted by character code, so
 * the digits inside a name sort as text. The literal values climb strictly along that order and
 * none is used twice, so list order and numeric order agree wherever both can be seen.
 */
package com.priverel.numberpicker;

import com.priverel.coremark.R;

/**
 * The class is abstract and made only of static fields, so it acts as a namespace and is never
 * constructed. Each literal field is a compile-time constant that Java copies into every reading
 * class, so a changed number reaches callers only after they are recompiled. Every literal here
 * lies between 2131361808 and 2131363845, above the highest literal in DrawableIds, so a literal
 * from one table never equals a literal from the other.
 */
public abstract class IdResources {
   /**
    * This entry opens the table at its lowest value, 2131361808, one below the first custom
    * action.
    */
   public static final int accessibility_action_clickable_span = 2131361808;
   /**
    * The 32 custom action entries fill 2131361809 through 2131361840 without gaps, but in text
    * order, where 10 to 19 come right after 1. An index therefore cannot be added to the base:
    * 2131361809 + 2 = 2131361811 is accessibility_custom_action_10, while
    * accessibility_custom_action_2 is 2131361821. A lookup by index has to name each field.
    */
   public static final int accessibility_custom_action_0 = 2131361809;
   public static final int accessibility_custom_action_1 = 2131361810;
   public static final int accessibility_custom_action_10 = 2131361811;
   public static final int accessibility_custom_action_11 = 2131361812;
   public static final int accessibility_custom_action_12 = 2131361813;
   public static final int accessibility_custom_action_13 = 2131361814;
   public static final int accessibility_custom_action_14 = 2131361815;
   public static final int accessibility_custom_action_15 = 2131361816;
   public static final int accessibility_custom_action_16 = 2131361817;
   public static final int accessibility_custom_action_17 = 2131361818;
   public static final int accessibility_custom_action_18 = 2131361819;
   public static final int accessibility_custom_action_19 = 2131361820;
   public static final int accessibility_custom_action_2 = 2131361821;
   public static final int accessibility_custom_action_20 = 2131361822;
   public static final int accessibility_custom_action_21 = 2131361823;
   public static final int accessibility_custom_action_22 = 2131361824;
   public static final int accessibility_custom_action_23 = 2131361825;
   public static final int accessibility_custom_action_24 = 2131361826;
   public static final int accessibility_custom_action_25 = 2131361827;
   public static final int accessibility_custom_action_26 = 2131361828;
   public static final int accessibility_custom_action_27 = 2131361829;
   public static final int accessibility_custom_action_28 = 2131361830;
   public static final int accessibility_custom_action_29 = 2131361831;
   public static final int accessibility_custom_action_3 = 2131361832;
   public static final int accessibility_custom_action_30 = 2131361833;
   public static final int accessibility_custom_action_31 = 2131361834;
   public static final int accessibility_custom_action_4 = 2131361835;
   public static final int accessibility_custom_action_5 = 2131361836;
   public static final int accessibility_custom_action_6 = 2131361837;
   public static final int accessibility_custom_action_7 = 2131361838;
   public static final int accessibility_custom_action_8 = 2131361839;
   public static final int accessibility_custom_action_9 = 2131361840;
   /**
    * The action_bar_ group takes seven consecutive numbers, 2131361851 to 2131361857. After it the
    * values skip, so neighbouring names do not imply neighbouring numbers.
    */
   public static final int action_bar = 2131361851;
   public static final int action_bar_activity_content = 2131361852;
   public static final int action_bar_container = 2131361853;
   public static final int action_bar_root = 2131361854;
   public static final int action_bar_spinner = 2131361855;
   public static final int action_bar_subtitle = 2131361856;
   public static final int action_bar_title = 2131361857;
   public static final int action_container = 2131361863;
   public static final int action_context_bar = 2131361864;
   public static final int action_divider = 2131361872;
   public static final int action_image = 2131361881;
   public static final int action_menu_divider = 2131361884;
   public static final int action_menu_presenter = 2131361885;
   public static final int action_mode_bar = 2131361886;
   public static final int action_mode_bar_stub = 2131361887;
   public static final int action_mode_close_button = 2131361888;
   public static final int action_text = 2131361916;
   public static final int actions = 2131361919;
   public static final int activity_chooser_view_content = 2131361920;
   public static final int add = 2131361921;
   public static final int alertTitle = 2131361924;
   public static final int async = 2131361942;
   public static final int blocking = 2131361990;
   public static final int buttonPanel = 2131362058;
   public static final int checkbox = 2131362084;
   public static final int checked = 2131362085;
   public static final int chronometer = 2131362104;
   public static final int content = 2131362133;
   public static final int contentPanel = 2131362134;
   public static final int custom = 2131362146;
   public static final int customPanel = 2131362147;
   public static final int decor_content_parent = 2131362174;
   public static final int default_activity_button = 2131362175;
   public static final int dialog_button = 2131362187;
   public static final int edit_query = 2131362219;
   public static final int edit_text_id = 2131362220;
   public static final int expand_activities_button = 2131362264;
   public static final int expanded_menu = 2131362265;
   public static final int forever = 2131362327;
   public static final int fragment_container_view_tag = 2131362328;
   public static final int group_divider = 2131362382;
   public static final int hide_ime_id = 2131362414;
   public static final int home = 2131362421;
   public static final int icon = 2131362431;
   public static final int icon_group = 2131362432;
   public static final int image = 2131362437;
   public static final int info = 2131362443;
   public static final int italic = 2131362449;
   /**
    * line1 and line3 hold the consecutive numbers 2131362730 and 2131362731, with no entry between
    * them.
    */
   public static final int line1 = 2131362730;
   public static final int line3 = 2131362731;
   /**
    * listMode comes before list_item because uppercase letters have lower character codes than the
    * underscore. Keep that character-code order when inserting names, since the ascending numbers
    * follow it.
    */
   public static final int listMode = 2131362733;
   public static final int list_item = 2131362736;
   public static final int message = 2131362813;
   public static final int multiply = 2131362850;
   public static final int none = 2131362875;
   public static final int normal = 2131362876;
   public static final int notification_background = 2131362878;
   public static final int notification_main_column = 2131362879;
   public static final int notification_main_column_container = 2131362880;
   /**
    * number_picker is taken from R.id of com.priverel.coremark instead of a literal, so its value
    * follows that class. It sits in name order between notification_main_column_container and off,
    * but its number cannot be checked against theirs here.
    */
   public static final int number_picker = R.id.number_picker;
   public static final int off = 2131362888;
   public static final int on = 2131362889;
   public static final int parentPanel = 2131362922;
   public static final int progress_circular = 2131362948;
   public static final int progress_horizontal = 2131362950;
   public static final int radio = 2131362954;
   public static final int report_drawn = 2131362986;
   public static final int right_icon = 2131363000;
   public static final int right_side = 2131363001;
   public static final int screen = 2131363092;
   public static final int scrollIndicatorDown = 2131363094;
   public static final int scrollIndicatorUp = 2131363095;
   public static final int scrollView = 2131363096;
   public static final int search_badge = 2131363100;
   public static final int search_bar = 2131363101;
   public static final int search_button = 2131363102;
   public static final int search_close_btn = 2131363103;
   public static final int search_edit_frame = 2131363104;
   public static final int search_go_btn = 2131363106;
   public static final int search_mag_icon = 2131363107;
   public static final int search_plate = 2131363108;
   public static final int search_src_text = 2131363109;
   public static final int search_voice_btn = 2131363111;
   public static final int select_dialog_listview = 2131363113;
   public static final int shortcut = 2131363142;
   public static final int spacer = 2131363179;
   public static final int special_effects_controller_view_tag = 2131363180;
   public static final int split_action_bar = 2131363186;
   public static final int src_atop = 2131363192;
   public static final int src_in = 2131363193;
   public static final int src_over = 2131363194;
   public static final int submenuarrow = 2131363210;
   public static final int submit_area = 2131363211;
   public static final int tabMode = 2131363231;
   /**
    * The tag_ entries run without gaps from 2131363233 to 2131363245, which is thirteen names in
    * character order.
    */
   public static final int tag_accessibility_actions = 2131363233;
   public static final int tag_accessibility_clickable_spans = 2131363234;
   public static final int tag_accessibility_heading = 2131363235;
   public static final int tag_accessibility_pane_title = 2131363236;
   public static final int tag_on_apply_window_listener = 2131363237;
   public static final int tag_on_receive_content_listener = 2131363238;
   public static final int tag_on_receive_content_mime_types = 2131363239;
   public static final int tag_screen_reader_focusable = 2131363240;
   public static final int tag_state_description = 2131363241;
   public static final int tag_transition_group = 2131363242;
   public static final int tag_unhandled_key_event_manager = 2131363243;
   public static final int tag_unhandled_key_listeners = 2131363244;
   public static final int tag_window_insets_animation_callback = 2131363245;
   public static final int text = 2131363251;
   public static final int text2 = 2131363252;
   public static final int textSpacerNoButtons = 2131363254;
   public static final int textSpacerNoTitle = 2131363255;
   public static final int time = 2131363294;
   public static final int title = 2131363296;
   public static final int titleDividerNoCustom = 2131363297;
   public static final int title_template = 2131363298;
   public static final int topPanel = 2131363344;
   /**
    * tv_message, like number_picker, is read from R.id of com.priverel.coremark; these two entries
    * are what the file's one import is used for.
    */
   public static final int tv_message = R.id.tv_message;
   public static final int unchecked = 2131363745;
   public static final int uniform = 2131363746;
   public static final int up = 2131363748;
   /**
    * The four view_tree_ entries are consecutive, 2131363825 through 2131363828.
    */
   public static final int view_tree_lifecycle_owner = 2131363825;
   public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363826;
   public static final int view_tree_saved_state_registry_owner = 2131363827;
   public static final int view_tree_view_model_store_owner = 2131363828;
   public static final int visible_removing_fragment_view_tag = 2131363831;
   /**
    * wrap_content closes the table at its highest value, 2131363845.
    */
   public static final int wrap_content = 2131363845;
}
