/*
 * Gives fixed int values a name, in a final class made only of public static final int fields with
 * no methods. Each field is a compile-time constant, so its value is copied into every class that
 * reads it, and a changed value reaches only code that is rebuilt. The fields may also serve as
 * switch case labels, where two cases with equal values in one switch would not compile.
 */
package com.dralatia.ultimatedemo;

/**
 * Entries are listed by name, not by value. For example, abc_action_bar_content_inset_material is
 * 2131230732, while abc_action_bar_default_height_material two entries later is 2131230721, so a
 * value can't be found from its position in the list.
 */
public final class DimenRes {
    public static final int abc_action_bar_content_inset_material = 2131230732;
    public static final int abc_action_bar_content_inset_with_nav = 2131230733;
    public static final int abc_action_bar_default_height_material = 2131230721;
    public static final int abc_action_bar_default_padding_end_material = 2131230734;
    public static final int abc_action_bar_default_padding_start_material = 2131230735;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230746;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230747;
    public static final int abc_action_bar_overflow_padding_start_material = 2131230748;
    public static final int abc_action_bar_progress_bar_size = 2131230722;
    public static final int abc_action_bar_stacked_max_height = 2131230749;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230750;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230751;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230752;
    public static final int abc_action_button_min_height_material = 2131230753;
    public static final int abc_action_button_min_width_material = 2131230754;
    public static final int abc_action_button_min_width_overflow_material = 2131230755;
    public static final int abc_alert_dialog_button_bar_height = 2131230720;
    public static final int abc_button_inset_horizontal_material = 2131230756;
    public static final int abc_button_inset_vertical_material = 2131230757;
    public static final int abc_button_padding_horizontal_material = 2131230758;
    public static final int abc_button_padding_vertical_material = 2131230759;
    public static final int abc_cascading_menus_min_smallest_width = 2131230760;
    public static final int abc_config_prefDialogWidth = 2131230725;
    public static final int abc_control_corner_material = 2131230761;
    public static final int abc_control_inset_material = 2131230762;
    public static final int abc_control_padding_material = 2131230763;
    public static final int abc_dialog_fixed_height_major = 2131230726;
    public static final int abc_dialog_fixed_height_minor = 2131230727;
    public static final int abc_dialog_fixed_width_major = 2131230728;
    public static final int abc_dialog_fixed_width_minor = 2131230729;
    public static final int abc_dialog_list_padding_vertical_material = 2131230764;
    public static final int abc_dialog_min_width_major = 2131230730;
    public static final int abc_dialog_min_width_minor = 2131230731;
    public static final int abc_dialog_padding_material = 2131230765;
    public static final int abc_dialog_padding_top_material = 2131230766;
    /**
     * These two are separate from the unprefixed disabled_alpha_material_dark and
     * disabled_alpha_material_light further down. Their values are 2131230767 and 2131230768
     * against 2131230825 and 2131230826, so the abc_ prefix decides which value a caller gets.
     */
    public static final int abc_disabled_alpha_material_dark = 2131230767;
    public static final int abc_disabled_alpha_material_light = 2131230768;
    public static final int abc_dropdownitem_icon_width = 2131230769;
    public static final int abc_dropdownitem_text_padding_left = 2131230770;
    public static final int abc_dropdownitem_text_padding_right = 2131230771;
    public static final int abc_edit_text_inset_bottom_material = 2131230772;
    public static final int abc_edit_text_inset_horizontal_material = 2131230773;
    public static final int abc_edit_text_inset_top_material = 2131230774;
    public static final int abc_floating_window_z = 2131230775;
    public static final int abc_list_item_padding_horizontal_material = 2131230776;
    public static final int abc_panel_menu_list_width = 2131230777;
    public static final int abc_progress_bar_height_material = 2131230778;
    public static final int abc_search_view_preferred_height = 2131230779;
    public static final int abc_search_view_preferred_width = 2131230780;
    public static final int abc_seekbar_track_background_height_material = 2131230781;
    public static final int abc_seekbar_track_progress_height_material = 2131230782;
    public static final int abc_select_dialog_padding_start_material = 2131230783;
    public static final int abc_switch_padding = 2131230744;
    public static final int abc_text_size_body_1_material = 2131230784;
    public static final int abc_text_size_body_2_material = 2131230785;
    public static final int abc_text_size_button_material = 2131230786;
    public static final int abc_text_size_caption_material = 2131230787;
    public static final int abc_text_size_display_1_material = 2131230788;
    public static final int abc_text_size_display_2_material = 2131230789;
    public static final int abc_text_size_display_3_material = 2131230790;
    public static final int abc_text_size_display_4_material = 2131230791;
    public static final int abc_text_size_headline_material = 2131230792;
    public static final int abc_text_size_large_material = 2131230793;
    public static final int abc_text_size_medium_material = 2131230794;
    public static final int abc_text_size_menu_header_material = 2131230795;
    public static final int abc_text_size_menu_material = 2131230796;
    public static final int abc_text_size_small_material = 2131230797;
    public static final int abc_text_size_subhead_material = 2131230798;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230723;
    /**
     * abc_text_size_title_material (2131230799) and abc_text_size_title_material_toolbar
     * (2131230724) are two unrelated constants rather than one value with a variant. The subtitle
     * toolbar entry works the same way, so callers must name the exact entry.
     */
    public static final int abc_text_size_title_material = 2131230799;
    public static final int abc_text_size_title_material_toolbar = 2131230724;
    /**
     * Horizontal and vertical margins are kept as separate constants, 2131230745 and 2131230800,
     * so each can be looked up on its own.
     */
    public static final int activity_horizontal_margin = 2131230745;
    public static final int activity_vertical_margin = 2131230800;
    public static final int cardview_compat_inset_shadow = 2131230801;
    public static final int cardview_default_elevation = 2131230802;
    public static final int cardview_default_radius = 2131230803;
    public static final int design_appbar_elevation = 2131230804;
    public static final int design_bottom_sheet_modal_elevation = 2131230805;
    public static final int design_bottom_sheet_modal_peek_height = 2131230806;
    public static final int design_fab_border_width = 2131230807;
    public static final int design_fab_elevation = 2131230808;
    public static final int design_fab_image_size = 2131230809;
    public static final int design_fab_size_mini = 2131230810;
    public static final int design_fab_size_normal = 2131230811;
    public static final int design_fab_translation_z_pressed = 2131230812;
    public static final int design_navigation_elevation = 2131230813;
    public static final int design_navigation_icon_padding = 2131230814;
    public static final int design_navigation_icon_size = 2131230815;
    public static final int design_navigation_max_width = 2131230736;
    public static final int design_navigation_padding_bottom = 2131230816;
    public static final int design_navigation_separator_vertical_padding = 2131230817;
    public static final int design_snackbar_action_inline_max_width = 2131230737;
    public static final int design_snackbar_background_corner_radius = 2131230738;
    public static final int design_snackbar_elevation = 2131230818;
    public static final int design_snackbar_extra_spacing_horizontal = 2131230739;
    public static final int design_snackbar_max_width = 2131230740;
    public static final int design_snackbar_min_width = 2131230741;
    public static final int design_snackbar_padding_horizontal = 2131230819;
    public static final int design_snackbar_padding_vertical = 2131230820;
    /**
     * design_snackbar_padding_vertical_2lines (2131230742) and design_tab_text_size_2line
     * (2131230824) are separate from their base entries (2131230820 and 2131230823). The suffixes
     * are spelled differently, 2lines against 2line, so each must be written exactly.
     */
    public static final int design_snackbar_padding_vertical_2lines = 2131230742;
    public static final int design_snackbar_text_size = 2131230821;
    public static final int design_tab_max_width = 2131230822;
    public static final int design_tab_scrollable_min_width = 2131230743;
    public static final int design_tab_text_size = 2131230823;
    public static final int design_tab_text_size_2line = 2131230824;
    public static final int disabled_alpha_material_dark = 2131230825;
    public static final int disabled_alpha_material_light = 2131230826;
    /**
     * colored, dark and light each have their own constant, 2131230827 through 2131230829.
     */
    public static final int highlight_alpha_material_colored = 2131230827;
    public static final int highlight_alpha_material_dark = 2131230828;
    public static final int highlight_alpha_material_light = 2131230829;
    /**
     * swipe_escape_max_velocity (2131230831) and swipe_escape_velocity (2131230832) are distinct
     * values; the max entry comes first only because of name order.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230830;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230831;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230832;
    public static final int notification_large_icon_height = 2131230833;
    public static final int notification_large_icon_width = 2131230834;
    public static final int notification_subtext_size = 2131230835;
}
