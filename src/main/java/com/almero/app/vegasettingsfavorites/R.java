package com.almero.app.vegasettingsfavorites;

public final class R {
    public static final class anim {
        public static final int favorite_anime_start_enter=0x7f040000;
        public static final int favorite_anime_start_exit=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int crypt_keeper_clock_am_pm=0x7f060010;
        public static final int crypt_keeper_clock_background=0x7f06000e;
        public static final int crypt_keeper_clock_foreground=0x7f06000f;
        public static final int dark_orange=0x7f060015;
        public static final int divider_color=0x7f060011;
        public static final int favorite_main_background=0x7f060004;
        public static final int fogment_list_norbg=0x7f060018;
        public static final int fogment_list_norbg_main=0x7f060019;
        public static final int fogment_list_norbg_sub=0x7f06001a;
        public static final int fogment_list_selbg=0x7f060017;
        public static final int fogment_pressed=0x7f06001b;
        public static final int listview_default_text_color=0x7f06001c;
        public static final int listview_sub_text_color=0x7f06001d;
        public static final int main_divider_color=0x7f060003;
        public static final int main_separator_text_color=0x7f060002;
        public static final int memory_apps_usage=0x7f060007;
        public static final int memory_avail=0x7f060006;
        public static final int memory_cache=0x7f06000b;
        public static final int memory_dcim=0x7f060009;
        public static final int memory_downloads=0x7f060008;
        public static final int memory_misc=0x7f06000c;
        public static final int memory_music=0x7f06000a;
        public static final int memory_used=0x7f060005;
        public static final int memory_user_dark=0x7f06000d;
        public static final int nude_dark_orange=0x7f060016;
        public static final int red=0x7f060001;
        public static final int setup_divider_color=0x7f060013;
        public static final int title_color=0x7f060012;
        public static final int white=0x7f060014;
    }
    public static final class dimen {
        public static final int action_bar_switch_padding=0x7f070004;
        public static final int app_icon_size=0x7f070005;
        public static final int appwidget_min_height=0x7f07001d;
        public static final int appwidget_min_width=0x7f07001c;
        public static final int appwidget_preview_height=0x7f070020;
        public static final int appwidget_preview_width=0x7f07001f;
        public static final int bind_app_widget_dialog_checkbox_bottom_padding=0x7f07000c;
        public static final int content_margin_left=0x7f070009;
        public static final int crypt_clock_size=0x7f070011;
        public static final int data_usage_chart_height=0x7f07000e;
        public static final int data_usage_chart_optimalWidth=0x7f07000f;
        public static final int description_margin_sides=0x7f07000b;
        public static final int description_margin_top=0x7f07000a;
        public static final int device_memory_usage_button_height=0x7f070003;
        public static final int device_memory_usage_button_width=0x7f070002;
        public static final int divider_height=0x7f070018;
        public static final int divider_margin_bottom=0x7f07001a;
        public static final int divider_margin_top=0x7f070019;
        public static final int favorite_main_height=0x7f070000;
        public static final int favorite_main_width=0x7f070001;
        public static final int header_icon_width=0x7f07001b;
        public static final int installed_app_details_bullet_offset=0x7f07000d;
        public static final int keyguard_appwidget_picker_margin_left=0x7f070022;
        public static final int keyguard_appwidget_picker_margin_right=0x7f070023;
        public static final int keyguard_appwidget_picker_max_width=0x7f070021;
        public static final int pager_tabs_padding=0x7f07001e;
        public static final int screen_margin_bottom=0x7f070008;
        public static final int screen_margin_sides=0x7f070006;
        public static final int screen_margin_top=0x7f070007;
        public static final int search_view_width=0x7f070024;
        public static final int setup_border_width=0x7f070013;
        public static final int setup_button_size=0x7f070016;
        public static final int setup_item_margin=0x7f070017;
        public static final int setup_margin_bottom=0x7f070014;
        public static final int setup_title_height=0x7f070012;
        public static final int setup_title_size=0x7f070015;
        public static final int volume_seekbar_side_margin=0x7f070010;
    }
    public static final class drawable {
        public static final int actionbar_icon_favorit_off=0x7f020000;
        public static final int actionbar_icon_favorit_on=0x7f020001;
        public static final int actionbar_icon_favorit_on_off_b=0x7f020002;
        public static final int actionbar_icon_favorit_on_off_w=0x7f020003;
        public static final int btn_default_disabled_focused_holo_light=0x7f020004;
        public static final int btn_default_disabled_holo_light=0x7f020005;
        public static final int btn_default_focused_holo_light=0x7f020006;
        public static final int btn_default_normal_holo_light=0x7f020007;
        public static final int btn_default_pressed_holo_light=0x7f020008;
        public static final int btn_divider_default_normal_holo_light=0x7f020009;
        public static final int btn_dropdown_close_nor=0x7f02000a;
        public static final int btn_dropdown_close_sel=0x7f02000b;
        public static final int btn_dropdown_open_nor=0x7f02000c;
        public static final int btn_dropdown_open_sel=0x7f02000d;
        public static final int btn_star_non=0x7f02000e;
        public static final int btn_star_non_dark=0x7f02000f;
        public static final int btn_star_sel=0x7f020010;
        public static final int btn_star_sel_dark=0x7f020011;
        public static final int category_folding_check=0x7f020012;
        public static final int default_button=0x7f020013;
        public static final int favorite_knob_close_nor=0x7f020014;
        public static final int favorite_knob_open_focus=0x7f020015;
        public static final int favorite_knob_open_nor=0x7f020016;
        public static final int favorite_knob_open_press=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int ic_no_contents_default=0x7f020019;
        public static final int n_shortcut_icon23=0x7f02001a;
        public static final int notification_panel_dark_header=0x7f02001b;
        public static final int preference_header=0x7f02001c;
        public static final int preference_header_sub=0x7f02001d;
        public static final int pt_dark_header=0x7f02001e;
        public static final int pt_list_focused_holo=0x7f02001f;
        public static final int pt_list_focused_holo_dark=0x7f020020;
        public static final int pt_list_pressed_holo_dark=0x7f020021;
        public static final int pt_list_pressed_holo_light=0x7f020022;
        public static final int pt_list_selected_holo_dark=0x7f020023;
        public static final int pt_list_selected_holo_light=0x7f020024;
        public static final int pt_list_title_bg=0x7f020025;
        public static final int quicksetting_editmode_sorting_bg=0x7f020026;
        public static final int stat_sys_data_bluetooth=0x7f020027;
    }
    public static final class id {
        public static final int action_search=0x7f0b0011;
        public static final int container=0x7f0b0008;
        public static final int divider=0x7f0b0007;
        public static final int favorite_main_layout=0x7f0b000c;
        public static final int icon=0x7f0b000a;
        public static final int icon_layout=0x7f0b0009;
        public static final int knob_close=0x7f0b000f;
        public static final int list_view2=0x7f0b0001;
        public static final int listview=0x7f0b0006;
        public static final int no_contents=0x7f0b0010;
        public static final int search_view=0x7f0b0000;
        public static final int selected_count=0x7f0b000d;
        public static final int settings_favorite_guide=0x7f0b0002;
        public static final int settings_menu_list=0x7f0b000e;
        public static final int summary=0x7f0b0005;
        public static final int switchWidget=0x7f0b000b;
        public static final int title=0x7f0b0004;
        public static final int title_layout=0x7f0b0003;
    }
    public static final class integer {
        public static final int keyguard_appwidget_picker_cols=0x7f080000;
    }
    public static final class layout {
        public static final int custom_action_bar=0x7f030000;
        public static final int list_header=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int preference_header_item=0x7f030003;
        public static final int vega_settings_favorites=0x7f030004;
        public static final int vega_settings_search=0x7f030005;
    }
    public static final class menu {
        public static final int searchview_in_menu=0x7f0a0000;
    }
    public static final class string {
        public static final int apply=0x7f090009;
        public static final int hint_settings=0x7f090006;
        public static final int no_contents=0x7f090008;
        public static final int search_hint=0x7f09000b;
        public static final int search_label=0x7f09000a;
        public static final int selected_item_count_1=0x7f090002;
        public static final int selected_item_count_2=0x7f090003;
        public static final int settings=0x7f090000;
        public static final int settings_favorite=0x7f090001;
        public static final int settings_favorite_guide=0x7f090004;
        public static final int warning_max_count=0x7f090005;
        public static final int toast_complete=0x7f090007;
    }
    public static final class xml {
        public static final int searchable=0x7f050000;
        public static final int searchable2=0x7f050001;
    }
}
