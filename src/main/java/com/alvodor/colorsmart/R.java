package com.alvodor.colorsmart;

public final class R {
	public static final class anim {
		public static final int fadein_anmation = 0x7f040000;
	}
	public static final class array {
		public static final int activity_paint_add_color_options = 0x7f050000;
		public static final int drawer_list = 0x7f050001;
		public static final int drawer_list_icon = 0x7f050002;
		public static final int paint_calc_spinner_value = 0x7f050003;
		public static final int provinces = 0x7f050004;
		public static final int toggleSpinner = 0x7f050005;
	}
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adUnitId = 0x7f010001;
		public static final int cameraBearing = 0x7f010003;
		public static final int cameraTargetLat = 0x7f010004;
		public static final int cameraTargetLng = 0x7f010005;
		public static final int cameraTilt = 0x7f010006;
		public static final int cameraZoom = 0x7f010007;
		public static final int mapType = 0x7f010002;
		public static final int uiCompass = 0x7f010008;
		public static final int uiRotateGestures = 0x7f010009;
		public static final int uiScrollGestures = 0x7f01000a;
		public static final int uiTiltGestures = 0x7f01000b;
		public static final int uiZoomControls = 0x7f01000c;
		public static final int uiZoomGestures = 0x7f01000d;
		public static final int useViewLifecycle = 0x7f01000e;
		public static final int zOrderOnTop = 0x7f01000f;
		public static final int isLarge = 0x7f010010;
	}
	public static final class color {
		public static final int BLACK = 0x7f060000;
		public static final int BLUE = 0x7f060001;
		public static final int BLUE_BUTTON = 0x7f060002;
		public static final int ORANGE = 0x7f060003;
		public static final int SKY_BLUE = 0x7f060004;
		public static final int WHITE = 0x7f060005;
		public static final int activity_paint_room_coordinate_view_bg = 0x7f060006;
		public static final int activity_paint_room_palette_contianer_bg = 0x7f060007;
		public static final int behr_grey = 0x7f060008;
		public static final int color_rect_selected = 0x7f060009;
		public static final int color_text_title = 0x7f06000a;
		public static final int com_sina_weibo_sdk_blue = 0x7f06000b;
		public static final int com_sina_weibo_sdk_loginview_text_color = 0x7f06000c;
		public static final int common_action_bar_splitter = 0x7f06000d;
		public static final int common_signin_btn_dark_text_default = 0x7f06000e;
		public static final int common_signin_btn_dark_text_disabled = 0x7f06000f;
		public static final int common_signin_btn_dark_text_focused = 0x7f060010;
		public static final int common_signin_btn_dark_text_pressed = 0x7f060011;
		public static final int common_signin_btn_default_background = 0x7f060012;
		public static final int common_signin_btn_light_text_default = 0x7f060013;
		public static final int common_signin_btn_light_text_disabled = 0x7f060014;
		public static final int common_signin_btn_light_text_focused = 0x7f060015;
		public static final int common_signin_btn_light_text_pressed = 0x7f060016;
		public static final int common_signin_btn_text_dark = 0x7f060029;
		public static final int common_signin_btn_text_light = 0x7f06002a;
		public static final int contact_blue_text = 0x7f060017;
		public static final int dark_blue = 0x7f060018;
		public static final int divider_color = 0x7f060019;
		public static final int drawer_item_font_color = 0x7f06001a;
		public static final int explore_color_main_panel = 0x7f06001b;
		public static final int grey = 0x7f06001c;
		public static final int hint_color = 0x7f06001d;
		public static final int light_blue = 0x7f06001e;
		public static final int light_blue_border = 0x7f06001f;
		public static final int light_grey = 0x7f060020;
		public static final int light_orange = 0x7f060021;
		public static final int nav_drawer_selected_color = 0x7f060022;
		public static final int navigation_drawer_bg = 0x7f060023;
		public static final int navigation_drawer_list_item_text_color = 0x7f060024;
		public static final int recalculatebuttontheme_color = 0x7f060025;
		public static final int screen_background = 0x7f060026;
		public static final int semitransparent_grey = 0x7f060027;
		public static final int subtitle_gray = 0x7f060028;
	}
	public static final class dimen {
		public static final int activity_color_detail_image_preview_size = 0x7f070000;
		public static final int activity_color_detail_image_preview_size_landscape = 0x7f070001;
		public static final int activity_coordinated_palette_image_preview_size = 0x7f070002;
		public static final int activity_horizontal_margin = 0x7f070003;
		public static final int activity_paint_calculator_values_icon_size = 0x7f070004;
		public static final int activity_paint_room_dialog_button_width = 0x7f070005;
		public static final int activity_paint_room_image_frame_landscape_size = 0x7f070006;
		public static final int activity_paint_room_image_frame_portriat_size = 0x7f070007;
		public static final int activity_paint_room_imgLargeHeight = 0x7f070008;
		public static final int activity_paint_room_imgLargeWidth = 0x7f070009;
		public static final int activity_paint_room_imgSmallHeight = 0x7f07000a;
		public static final int activity_paint_room_imgSmallWidth = 0x7f07000b;
		public static final int activity_paint_room_palette_medium_size = 0x7f07000c;
		public static final int activity_paint_room_palette_small_size = 0x7f07000d;
		public static final int activity_scan_color_swatch_height = 0x7f07000e;
		public static final int activity_scan_color_swatch_width = 0x7f07000f;
		public static final int activity_vertical_margin = 0x7f070010;
		public static final int closest_color_list_item_height = 0x7f070011;
		public static final int color_selected_strocke_size = 0x7f070012;
		public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f070013;
		public static final int com_sina_weibo_sdk_loginview_padding = 0x7f070014;
		public static final int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f070015;
		public static final int com_sina_weibo_sdk_loginview_padding_left = 0x7f070016;
		public static final int com_sina_weibo_sdk_loginview_padding_right = 0x7f070017;
		public static final int com_sina_weibo_sdk_loginview_padding_top = 0x7f070018;
		public static final int com_sina_weibo_sdk_loginview_text_size = 0x7f070019;
		public static final int custom_text_size = 0x7f07001a;
		public static final int dialog_add_project_cancel_button_size = 0x7f07001b;
		public static final int dialog_add_project_save_button_size = 0x7f07001c;
		public static final int divider_height = 0x7f07001d;
		public static final int favorite_color_list_item_height = 0x7f07001e;
		public static final int fragment_color_match_rect_indicator_size = 0x7f07001f;
		public static final int fragment_explore_colors_colorcategory_scroll_padding = 0x7f070020;
		public static final int fragment_explore_colors_edtSerach_text_size = 0x7f070021;
		public static final int fragment_explore_colors_padding_left = 0x7f070022;
		public static final int fragment_explore_colors_padding_right = 0x7f070023;
		public static final int height_0 = 0x7f070024;
		public static final int height_30 = 0x7f070025;
		public static final int height_50 = 0x7f070026;
		public static final int imageview_height = 0x7f070027;
		public static final int large_palette_size = 0x7f070028;
		public static final int large_text_size = 0x7f070029;
		public static final int list_divider_height = 0x7f07002a;
		public static final int list_item_avtar_max_height = 0x7f07002b;
		public static final int list_item_avtar_max_width = 0x7f07002c;
		public static final int margin_10 = 0x7f07002d;
		public static final int margin_15 = 0x7f07002e;
		public static final int margin_2 = 0x7f07002f;
		public static final int margin_20 = 0x7f070030;
		public static final int margin_3 = 0x7f070031;
		public static final int margin_4 = 0x7f070032;
		public static final int margin_5 = 0x7f070033;
		public static final int medium_palette_size = 0x7f070034;
		public static final int medium_text_size = 0x7f070035;
		public static final int navigation_drawer_width = 0x7f070036;
		public static final int padding_1 = 0x7f070037;
		public static final int padding_10 = 0x7f070038;
		public static final int padding_15 = 0x7f070039;
		public static final int padding_5 = 0x7f07003a;
		public static final int padding_8 = 0x7f07003b;
		public static final int palette_large_radius = 0x7f07003c;
		public static final int palette_small_radius = 0x7f07003d;
		public static final int radius_rect = 0x7f07003e;
		public static final int rectangle_color_background = 0x7f07003f;
		public static final int rectangle_color_category_size = 0x7f070040;
		public static final int rectangle_color_grid_item_size = 0x7f070041;
		public static final int rectangle_color_shade_type_size = 0x7f070042;
		public static final int room_thumb_height = 0x7f070043;
		public static final int room_thumb_width = 0x7f070044;
		public static final int round_page_indicator_radius = 0x7f070045;
		public static final int separator_height = 0x7f070046;
		public static final int small_palette_size = 0x7f070047;
		public static final int small_text_size = 0x7f070048;
		public static final int smallest_palette_size = 0x7f070049;
		public static final int smallest_text_size = 0x7f07004a;
		public static final int thumb_size = 0x7f07004b;
		public static final int twitter_portrait_height = 0x7f07004c;
		public static final int twitter_portrait_width = 0x7f07004d;
		public static final int width_0 = 0x7f07004e;
		public static final int width_50 = 0x7f07004f;
	}
	public static final class drawable {
		public static final int addbtn = 0x7f020000;
		public static final int apptheme_activated_background_holo_light = 0x7f020001;
		public static final int apptheme_btn_check_holo_light = 0x7f020002;
		public static final int apptheme_btn_check_off_disabled_focused_holo_light = 0x7f020003;
		public static final int apptheme_btn_check_off_disabled_holo_light = 0x7f020004;
		public static final int apptheme_btn_check_off_focused_holo_light = 0x7f020005;
		public static final int apptheme_btn_check_off_holo_light = 0x7f020006;
		public static final int apptheme_btn_check_off_pressed_holo_light = 0x7f020007;
		public static final int apptheme_btn_check_on_disabled_focused_holo_light = 0x7f020008;
		public static final int apptheme_btn_check_on_disabled_holo_light = 0x7f020009;
		public static final int apptheme_btn_check_on_focused_holo_light = 0x7f02000a;
		public static final int apptheme_btn_check_on_holo_light = 0x7f02000b;
		public static final int apptheme_btn_check_on_pressed_holo_light = 0x7f02000c;
		public static final int apptheme_btn_default_disabled_focused_holo_light = 0x7f02000d;
		public static final int apptheme_btn_default_disabled_holo_light = 0x7f02000e;
		public static final int apptheme_btn_default_focused_holo_light = 0x7f02000f;
		public static final int apptheme_btn_default_holo_light = 0x7f020010;
		public static final int apptheme_btn_default_normal_holo_light = 0x7f020011;
		public static final int apptheme_btn_default_pressed_holo_light = 0x7f020012;
		public static final int apptheme_btn_radio_holo_light = 0x7f020013;
		public static final int apptheme_btn_radio_off_disabled_focused_holo_light = 0x7f020014;
		public static final int apptheme_btn_radio_off_disabled_holo_light = 0x7f020015;
		public static final int apptheme_btn_radio_off_focused_holo_light = 0x7f020016;
		public static final int apptheme_btn_radio_off_holo_light = 0x7f020017;
		public static final int apptheme_btn_radio_off_pressed_holo_light = 0x7f020018;
		public static final int apptheme_btn_radio_on_disabled_focused_holo_light = 0x7f020019;
		public static final int apptheme_btn_radio_on_disabled_holo_light = 0x7f02001a;
		public static final int apptheme_btn_radio_on_focused_holo_light = 0x7f02001b;
		public static final int apptheme_btn_radio_on_holo_light = 0x7f02001c;
		public static final int apptheme_btn_radio_on_pressed_holo_light = 0x7f02001d;
		public static final int apptheme_btn_toggle_holo_light = 0x7f02001e;
		public static final int apptheme_btn_toggle_off_disabled_focused_holo_light = 0x7f02001f;
		public static final int apptheme_btn_toggle_off_disabled_holo_light = 0x7f020020;
		public static final int apptheme_btn_toggle_off_focused_holo_light = 0x7f020021;
		public static final int apptheme_btn_toggle_off_normal_holo_light = 0x7f020022;
		public static final int apptheme_btn_toggle_off_pressed_holo_light = 0x7f020023;
		public static final int apptheme_btn_toggle_on_disabled_focused_holo_light = 0x7f020024;
		public static final int apptheme_btn_toggle_on_disabled_holo_light = 0x7f020025;
		public static final int apptheme_btn_toggle_on_focused_holo_light = 0x7f020026;
		public static final int apptheme_btn_toggle_on_normal_holo_light = 0x7f020027;
		public static final int apptheme_btn_toggle_on_pressed_holo_light = 0x7f020028;
		public static final int apptheme_edit_text_holo_light = 0x7f020029;
		public static final int apptheme_fastscroll_thumb_default_holo = 0x7f02002a;
		public static final int apptheme_fastscroll_thumb_holo = 0x7f02002b;
		public static final int apptheme_fastscroll_thumb_pressed_holo = 0x7f02002c;
		public static final int apptheme_item_background_holo_light = 0x7f02002d;
		public static final int apptheme_list_activated_holo = 0x7f02002e;
		public static final int apptheme_list_focused_holo = 0x7f02002f;
		public static final int apptheme_list_longpressed_holo = 0x7f020030;
		public static final int apptheme_list_pressed_holo_light = 0x7f020031;
		public static final int apptheme_list_selector_background_transition_holo_light = 0x7f020032;
		public static final int apptheme_list_selector_disabled_holo_light = 0x7f020033;
		public static final int apptheme_list_selector_holo_light = 0x7f020034;
		public static final int apptheme_progress_bg_holo_light = 0x7f020035;
		public static final int apptheme_progress_horizontal_holo_light = 0x7f020036;
		public static final int apptheme_progress_indeterminate_horizontal_holo_light = 0x7f020037;
		public static final int apptheme_progress_primary_holo_light = 0x7f020038;
		public static final int apptheme_progress_secondary_holo_light = 0x7f020039;
		public static final int apptheme_progressbar_indeterminate_holo1 = 0x7f02003a;
		public static final int apptheme_progressbar_indeterminate_holo2 = 0x7f02003b;
		public static final int apptheme_progressbar_indeterminate_holo3 = 0x7f02003c;
		public static final int apptheme_progressbar_indeterminate_holo4 = 0x7f02003d;
		public static final int apptheme_progressbar_indeterminate_holo5 = 0x7f02003e;
		public static final int apptheme_progressbar_indeterminate_holo6 = 0x7f02003f;
		public static final int apptheme_progressbar_indeterminate_holo7 = 0x7f020040;
		public static final int apptheme_progressbar_indeterminate_holo8 = 0x7f020041;
		public static final int apptheme_scrubber_control_disabled_holo = 0x7f020042;
		public static final int apptheme_scrubber_control_focused_holo = 0x7f020043;
		public static final int apptheme_scrubber_control_normal_holo = 0x7f020044;
		public static final int apptheme_scrubber_control_pressed_holo = 0x7f020045;
		public static final int apptheme_scrubber_control_selector_holo_light = 0x7f020046;
		public static final int apptheme_scrubber_primary_holo = 0x7f020047;
		public static final int apptheme_scrubber_progress_horizontal_holo_light = 0x7f020048;
		public static final int apptheme_scrubber_secondary_holo = 0x7f020049;
		public static final int apptheme_scrubber_track_holo_light = 0x7f02004a;
		public static final int apptheme_spinner_background_holo_light = 0x7f02004b;
		public static final int apptheme_spinner_default_holo_light = 0x7f02004c;
		public static final int apptheme_spinner_disabled_holo_light = 0x7f02004d;
		public static final int apptheme_spinner_focused_holo_light = 0x7f02004e;
		public static final int apptheme_spinner_pressed_holo_light = 0x7f02004f;
		public static final int apptheme_text_select_handle_left = 0x7f020050;
		public static final int apptheme_text_select_handle_middle = 0x7f020051;
		public static final int apptheme_text_select_handle_right = 0x7f020052;
		public static final int apptheme_textfield_activated_holo_light = 0x7f020053;
		public static final int apptheme_textfield_default_holo_light = 0x7f020054;
		public static final int apptheme_textfield_disabled_focused_holo_light = 0x7f020055;
		public static final int apptheme_textfield_disabled_holo_light = 0x7f020056;
		public static final int apptheme_textfield_focused_holo_light = 0x7f020057;
		public static final int arts_and_crafts_kitchen_horizoa_nolight_118 = 0x7f020058;
		public static final int bath_mod_h1_118 = 0x7f020059;
		public static final int bb_bed_tw_h1_118 = 0x7f02005a;
		public static final int bed_ctry_h1_118 = 0x7f02005b;
		public static final int behr_logo = 0x7f02005c;
		public static final int behr_logo_land = 0x7f02005d;
		public static final int blue_btn = 0x7f02005e;
		public static final int bottom_left_right_curved_view = 0x7f02005f;
		public static final int c2e0954_118 = 0x7f020060;
		public static final int calculator_icon = 0x7f020061;
		public static final int casual_inside_f_c_118 = 0x7f020062;
		public static final int cf002953_1fis_a_118 = 0x7f020063;
		public static final int chong_004390_1fis_a_118 = 0x7f020064;
		public static final int classic_bathroom_a_118 = 0x7f020065;
		public static final int classic_inside_frnt_cov_alt_118 = 0x7f020066;
		public static final int classic_office_118 = 0x7f020067;
		public static final int color_indicator_arrow = 0x7f020068;
		public static final int color_indicator_rect = 0x7f020069;
		public static final int color_match_barcode_btn_bkg = 0x7f02006a;
		public static final int color_match_select_photo_btn_bkg = 0x7f02006b;
		public static final int color_match_take_photo_btn_bkg = 0x7f02006c;
		public static final int color_picker_indicator = 0x7f02006d;
		public static final int com_sina_weibo_sdk_button_blue = 0x7f02006e;
		public static final int com_sina_weibo_sdk_button_grey = 0x7f02006f;
		public static final int com_sina_weibo_sdk_login_button_with_account_text = 0x7f020070;
		public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 0x7f020071;
		public static final int com_sina_weibo_sdk_login_button_with_original_logo = 0x7f020072;
		public static final int common_signin_btn_icon_dark = 0x7f020073;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020074;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020075;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020076;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020077;
		public static final int common_signin_btn_icon_focus_dark = 0x7f020078;
		public static final int common_signin_btn_icon_focus_light = 0x7f020079;
		public static final int common_signin_btn_icon_light = 0x7f02007a;
		public static final int common_signin_btn_icon_normal_dark = 0x7f02007b;
		public static final int common_signin_btn_icon_normal_light = 0x7f02007c;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02007d;
		public static final int common_signin_btn_icon_pressed_light = 0x7f02007e;
		public static final int common_signin_btn_text_dark = 0x7f02007f;
		public static final int common_signin_btn_text_disabled_dark = 0x7f020080;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020081;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020082;
		public static final int common_signin_btn_text_disabled_light = 0x7f020083;
		public static final int common_signin_btn_text_focus_dark = 0x7f020084;
		public static final int common_signin_btn_text_focus_light = 0x7f020085;
		public static final int common_signin_btn_text_light = 0x7f020086;
		public static final int common_signin_btn_text_normal_dark = 0x7f020087;
		public static final int common_signin_btn_text_normal_light = 0x7f020088;
		public static final int common_signin_btn_text_pressed_dark = 0x7f020089;
		public static final int common_signin_btn_text_pressed_light = 0x7f02008a;
		public static final int curved_white_bg = 0x7f02008b;
		public static final int dlt_icn = 0x7f02008c;
		public static final int dr_trad_h1_118 = 0x7f02008d;
		public static final int drawer_shadow = 0x7f02008e;
		public static final int explore_icon = 0x7f02008f;
		public static final int facebook = 0x7f020090;
		public static final int facebook_icon = 0x7f020091;
		public static final int favorite = 0x7f020092;
		public static final int favorite_calculator = 0x7f020093;
		public static final int favorite_colors = 0x7f020094;
		public static final int favorite_pallete = 0x7f020095;
		public static final int favorite_project = 0x7f020096;
		public static final int favorite_store = 0x7f020097;
		public static final int gallery = 0x7f020098;
		public static final int global_br_118 = 0x7f020099;
		public static final int global_l_lr_118 = 0x7f02009a;
		public static final int global_laundry_118 = 0x7f02009b;
		public static final int gmail = 0x7f02009c;
		public static final int greenbath_midrange1_118 = 0x7f02009d;
		public static final int grey_bg_btn = 0x7f02009e;
		public static final int grey_btn = 0x7f02009f;
		public static final int hc_lb_h1_118 = 0x7f0200a0;
		public static final int home_color_match = 0x7f0200a1;
		public static final int home_color_preview = 0x7f0200a2;
		public static final int home_explore_color = 0x7f0200a3;
		public static final int ic_action_add_favorite = 0x7f0200a4;
		public static final int ic_action_add_project = 0x7f0200a5;
		public static final int ic_action_back = 0x7f0200a6;
		public static final int ic_action_calculator = 0x7f0200a7;
		public static final int ic_action_color_match = 0x7f0200a8;
		public static final int ic_action_explore_colors = 0x7f0200a9;
		public static final int ic_action_forward = 0x7f0200aa;
		public static final int ic_action_good = 0x7f0200ab;
		public static final int ic_action_important = 0x7f0200ac;
		public static final int ic_action_like = 0x7f0200ad;
		public static final int ic_action_new = 0x7f0200ae;
		public static final int ic_action_next_item = 0x7f0200af;
		public static final int ic_action_picture = 0x7f0200b0;
		public static final int ic_action_place = 0x7f0200b1;
		public static final int ic_action_place_drawer = 0x7f0200b2;
		public static final int ic_action_preview = 0x7f0200b3;
		public static final int ic_action_previous_item = 0x7f0200b4;
		public static final int ic_action_remove_favorite = 0x7f0200b5;
		public static final int ic_action_search = 0x7f0200b6;
		public static final int ic_action_share = 0x7f0200b7;
		public static final int ic_app_drawer = 0x7f0200b8;
		public static final int ic_com_sina_weibo_sdk_button_blue_focused = 0x7f0200b9;
		public static final int ic_com_sina_weibo_sdk_button_blue_normal = 0x7f0200ba;
		public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 0x7f0200bb;
		public static final int ic_com_sina_weibo_sdk_button_grey_focused = 0x7f0200bc;
		public static final int ic_com_sina_weibo_sdk_button_grey_normal = 0x7f0200bd;
		public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 0x7f0200be;
		public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 0x7f0200bf;
		public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 0x7f0200c0;
		public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 0x7f0200c1;
		public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 0x7f0200c2;
		public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 0x7f0200c3;
		public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 0x7f0200c4;
		public static final int ic_com_sina_weibo_sdk_login_with_text = 0x7f0200c5;
		public static final int ic_com_sina_weibo_sdk_logo = 0x7f0200c6;
		public static final int ic_drawer = 0x7f0200c7;
		public static final int ic_launcher = 0x7f0200c8;
		public static final int ic_plusone_medium_off_client = 0x7f0200c9;
		public static final int ic_plusone_small_off_client = 0x7f0200ca;
		public static final int ic_plusone_standard_off_client = 0x7f0200cb;
		public static final int ic_plusone_tall_off_client = 0x7f0200cc;
		public static final int ic_privacy_policy = 0x7f0200cd;
		public static final int ic_project_calculator = 0x7f0200ce;
		public static final int ic_pushpin = 0x7f0200cf;
		public static final int ic_share = 0x7f0200d0;
		public static final int ic_undo = 0x7f0200d1;
		public static final int kitch_cnty2_h2_a_118 = 0x7f0200d2;
		public static final int kitch_trad1_h1_i_118 = 0x7f0200d3;
		public static final int kitch_trad2_h1_118 = 0x7f0200d4;
		public static final int left_bottom_white_shade = 0x7f0200d5;
		public static final int list_bg_click = 0x7f0200d6;
		public static final int list_item_add_favorite = 0x7f0200d7;
		public static final int list_item_remove_favorite = 0x7f0200d8;
		public static final int list_selector = 0x7f0200d9;
		public static final int lr_mod_h1_118 = 0x7f0200da;
		public static final int marker = 0x7f0200db;
		public static final int new_photo = 0x7f0200dc;
		public static final int paint_calc_row_bg = 0x7f0200dd;
		public static final int paint_room_calc = 0x7f0200de;
		public static final int palette_icon = 0x7f0200df;
		public static final int pinterest_hdpi = 0x7f0200e0;
		public static final int pinterest_icon = 0x7f0200e1;
		public static final int pl_din_h1_modified_118 = 0x7f0200e2;
		public static final int preview_color = 0x7f0200e3;
		public static final int preview_icon = 0x7f0200e4;
		public static final int preview_placeholder = 0x7f0200e5;
		public static final int rate_this_app = 0x7f0200e6;
		public static final int recalculatebuttontheme_btn_default_disabled_focused_holo_light = 0x7f0200e7;
		public static final int recalculatebuttontheme_btn_default_disabled_holo_light = 0x7f0200e8;
		public static final int recalculatebuttontheme_btn_default_focused_holo_light = 0x7f0200e9;
		public static final int recalculatebuttontheme_btn_default_holo_light = 0x7f0200ea;
		public static final int recalculatebuttontheme_btn_default_normal_holo_light = 0x7f0200eb;
		public static final int recalculatebuttontheme_btn_default_pressed_holo_light = 0x7f0200ec;
		public static final int rect_palette_detail_border = 0x7f0200ed;
		public static final int right_bottom_white_shade = 0x7f0200ee;
		public static final int round_page_indicator = 0x7f0200ef;
		public static final int scan_color = 0x7f0200f0;
		public static final int separator = 0x7f0200f1;
		public static final int sinaweibo = 0x7f0200f2;
		public static final int splash_landscape = 0x7f0200f3;
		public static final int splash_portrait = 0x7f0200f4;
		public static final int square_bg = 0x7f0200f5;
		public static final int square_bg_normal = 0x7f0200f6;
		public static final int square_bg_selected = 0x7f0200f7;
		public static final int store_homedepot_image = 0x7f0200f8;
		public static final int store_icon = 0x7f0200f9;
		public static final int store_locate_me_bg = 0x7f0200fa;
		public static final int store_locateme_icon = 0x7f0200fb;
		public static final int store_map_bg_landscape = 0x7f0200fc;
		public static final int store_map_bg_portrait = 0x7f0200fd;
		public static final int top_bottom_white_shade = 0x7f0200fe;
		public static final int top_left_curved_view = 0x7f0200ff;
		public static final int top_left_right_curved_view = 0x7f020100;
		public static final int top_right_curved_view = 0x7f020101;
		public static final int twitter = 0x7f020102;
		public static final int twitter_icon = 0x7f020103;
		public static final int web_trad_lr_7_118 = 0x7f020104;
		public static final int web_trad_office_10_118 = 0x7f020105;
		public static final int white_border_bg = 0x7f020106;
		public static final int worldtravelerstudy_118 = 0x7f020107;
	}
	public static final class id {
		public static final int activity_color_detail_btnBuyColor = 0x7f0d0006;
		public static final int activity_color_detail_imgArrow = 0x7f0d0010;
		public static final int activity_color_detail_imgColor = 0x7f0d0008;
		public static final int activity_color_detail_imgFavorite = 0x7f0d0009;
		public static final int activity_color_detail_imgPreview = 0x7f0d0005;
		public static final int activity_color_detail_imgPreviewArrow = 0x7f0d0016;
		public static final int activity_color_detail_imgPreviewColor = 0x7f0d0015;
		public static final int activity_color_detail_paletteView = 0x7f0d000f;
		public static final int activity_color_detail_relCoOrdinateColor = 0x7f0d000e;
		public static final int activity_color_detail_relColorDetail = 0x7f0d000a;
		public static final int activity_color_detail_relDetailView = 0x7f0d0007;
		public static final int activity_color_detail_relPreviewColor = 0x7f0d0014;
		public static final int activity_color_detail_relProjectCreateOptions = 0x7f0d000d;
		public static final int activity_color_detail_separator = 0x7f0d0013;
		public static final int activity_color_detail_separator_bottom = 0x7f0d0019;
		public static final int activity_color_detail_txtColorCode = 0x7f0d000c;
		public static final int activity_color_detail_txtColorName = 0x7f0d000b;
		public static final int activity_color_detail_txtCorOrdinateSubTitle = 0x7f0d0012;
		public static final int activity_color_detail_txtCorOrdinateTitle = 0x7f0d0011;
		public static final int activity_color_detail_txtPreviewSubTitle = 0x7f0d0018;
		public static final int activity_color_detail_txtPreviewTitle = 0x7f0d0017;
		public static final int activity_color_match_photo_captured_img = 0x7f0d001b;
		public static final int activity_color_match_photo_frm = 0x7f0d001a;
		public static final int activity_color_match_photo_lblTouchPhoto = 0x7f0d001d;
		public static final int activity_color_match_photo_listClosestColor = 0x7f0d001c;
		public static final int activity_coordinated_palette_imgColor = 0x7f0d001f;
		public static final int activity_coordinated_palette_listPalette = 0x7f0d0023;
		public static final int activity_coordinated_palette_relColorDetail = 0x7f0d0020;
		public static final int activity_coordinated_palette_relDetailView = 0x7f0d001e;
		public static final int activity_coordinated_palette_txtColorCode = 0x7f0d0022;
		public static final int activity_coordinated_palette_txtColorName = 0x7f0d0021;
		public static final int activity_favorite_list = 0x7f0d0024;
		public static final int activity_home_landing_imgColorMatch = 0x7f0d0031;
		public static final int activity_home_landing_imgLogo = 0x7f0d002a;
		public static final int activity_home_landing_imgPreviewColor = 0x7f0d0036;
		public static final int activity_home_landing_imgTakeNewPhoto = 0x7f0d002c;
		public static final int activity_home_landing_lColorMatch = 0x7f0d0030;
		public static final int activity_home_landing_lColorMatch_divider = 0x7f0d0034;
		public static final int activity_home_landing_lExploreColor = 0x7f0d002b;
		public static final int activity_home_landing_lExploreColor_divider = 0x7f0d002f;
		public static final int activity_home_landing_lPreviewColor = 0x7f0d0035;
		public static final int activity_home_landing_lPreviewColor_divider = 0x7f0d0039;
		public static final int activity_home_landing_relSelectCategory = 0x7f0d0029;
		public static final int activity_home_landing_txtMsgExploreColor = 0x7f0d002e;
		public static final int activity_home_landing_txtMsgPreviewColor = 0x7f0d0038;
		public static final int activity_home_landing_txtMsgSelectPhoto = 0x7f0d0033;
		public static final int activity_home_landing_txtTitleColorMatch = 0x7f0d0032;
		public static final int activity_home_landing_txtTitleExploreColor = 0x7f0d002d;
		public static final int activity_home_landing_txtTitlePreviewColor = 0x7f0d0037;
		public static final int activity_paint_calculation_values_btnBuyColor = 0x7f0d003a;
		public static final int activity_paint_calculation_values_btnRecalculate = 0x7f0d004e;
		public static final int activity_paint_calculation_values_btnSaveProject = 0x7f0d004f;
		public static final int activity_paint_calculation_values_doorImgSep = 0x7f0d0044;
		public static final int activity_paint_calculation_values_relCeiling = 0x7f0d0049;
		public static final int activity_paint_calculation_values_relCeilingSep = 0x7f0d004c;
		public static final int activity_paint_calculation_values_relDoor = 0x7f0d0041;
		public static final int activity_paint_calculation_values_relTrim = 0x7f0d0045;
		public static final int activity_paint_calculation_values_relWalls = 0x7f0d003d;
		public static final int activity_paint_calculation_values_trimImgSep = 0x7f0d0048;
		public static final int activity_paint_calculation_values_txtCeilingGallon = 0x7f0d004a;
		public static final int activity_paint_calculation_values_txtDoorGallon = 0x7f0d0042;
		public static final int activity_paint_calculation_values_txtLblCeiling = 0x7f0d004b;
		public static final int activity_paint_calculation_values_txtLblDoor = 0x7f0d0043;
		public static final int activity_paint_calculation_values_txtLblTrim = 0x7f0d0047;
		public static final int activity_paint_calculation_values_txtLblWalls = 0x7f0d003f;
		public static final int activity_paint_calculation_values_txtMessage = 0x7f0d004d;
		public static final int activity_paint_calculation_values_txtResult = 0x7f0d003b;
		public static final int activity_paint_calculation_values_txtResultSep = 0x7f0d003c;
		public static final int activity_paint_calculation_values_txtTrimGallon = 0x7f0d0046;
		public static final int activity_paint_calculation_values_txtWallsGallon = 0x7f0d003e;
		public static final int activity_paint_calculation_values_wallsImgSep = 0x7f0d0040;
		public static final int activity_paint_room_btnBuyColor = 0x7f0d005a;
		public static final int activity_paint_room_btnSelectRoom = 0x7f0d0058;
		public static final int activity_paint_room_btnSelectRoom_landscape = 0x7f0d007f;
		public static final int activity_paint_room_frameRoomContainer = 0x7f0d0051;
		public static final int activity_paint_room_frameRoomContainer_landscape = 0x7f0d0078;
		public static final int activity_paint_room_frm = 0x7f0d0052;
		public static final int activity_paint_room_frmSelection = 0x7f0d0056;
		public static final int activity_paint_room_frmSelection_landscape = 0x7f0d007d;
		public static final int activity_paint_room_frm_landscape = 0x7f0d0079;
		public static final int activity_paint_room_imgAddColor = 0x7f0d006c;
		public static final int activity_paint_room_imgPaintCalc = 0x7f0d005f;
		public static final int activity_paint_room_imgPaletteColor1 = 0x7f0d0063;
		public static final int activity_paint_room_imgPaletteColor2 = 0x7f0d0064;
		public static final int activity_paint_room_imgPaletteColor3 = 0x7f0d0065;
		public static final int activity_paint_room_imgPaletteColor4 = 0x7f0d0066;
		public static final int activity_paint_room_imgRoomLarge = 0x7f0d0054;
		public static final int activity_paint_room_imgRoomLarge_landscape = 0x7f0d007b;
		public static final int activity_paint_room_imgRoomSmall = 0x7f0d0053;
		public static final int activity_paint_room_imgRoomSmall_landscape = 0x7f0d007a;
		public static final int activity_paint_room_imgSelect = 0x7f0d0057;
		public static final int activity_paint_room_imgSelect_landscape = 0x7f0d007e;
		public static final int activity_paint_room_imgUndo = 0x7f0d0055;
		public static final int activity_paint_room_imgUndo_landscape = 0x7f0d007c;
		public static final int activity_paint_room_linColor = 0x7f0d0069;
		public static final int activity_paint_room_linColorView = 0x7f0d006b;
		public static final int activity_paint_room_linColorViewContainer = 0x7f0d0068;
		public static final int activity_paint_room_linCoordinateBehrColor = 0x7f0d006e;
		public static final int activity_paint_room_linOtherDetail = 0x7f0d0081;
		public static final int activity_paint_room_linPaintCalc = 0x7f0d005e;
		public static final int activity_paint_room_linPaletteColor = 0x7f0d0062;
		public static final int activity_paint_room_linPaletteContainer = 0x7f0d0071;
		public static final int activity_paint_room_linPaletteView = 0x7f0d0060;
		public static final int activity_paint_room_linProjectDetail = 0x7f0d005b;
		public static final int activity_paint_room_linSimilarColor = 0x7f0d0074;
		public static final int activity_paint_room_linSimilarColorContainer = 0x7f0d0077;
		public static final int activity_paint_room_paletteView = 0x7f0d0061;
		public static final int activity_paint_room_progressView = 0x7f0d0059;
		public static final int activity_paint_room_progressView_landscape = 0x7f0d0080;
		public static final int activity_paint_room_relLayer = 0x7f0d0050;
		public static final int activity_paint_room_relProgressBar = 0x7f0d0072;
		public static final int activity_paint_room_scrlColorView = 0x7f0d006a;
		public static final int activity_paint_room_scrllPaletteContainer = 0x7f0d0070;
		public static final int activity_paint_room_scrllSimilarColorContainer = 0x7f0d0076;
		public static final int activity_paint_room_tempPalette = 0x7f0d0073;
		public static final int activity_paint_room_txtColorNameForColor = 0x7f0d006d;
		public static final int activity_paint_room_txtColorNameForPalette = 0x7f0d0067;
		public static final int activity_paint_room_txtCoordinate = 0x7f0d006f;
		public static final int activity_paint_room_txtDate = 0x7f0d005d;
		public static final int activity_paint_room_txtProjectName = 0x7f0d005c;
		public static final int activity_paint_room_txtSimilarColor = 0x7f0d0075;
		public static final int activity_palette_detail_btnBuyColor = 0x7f0d0082;
		public static final int activity_palette_detail_imgFirstPageIndi = 0x7f0d0089;
		public static final int activity_palette_detail_imgLeftArrow = 0x7f0d0086;
		public static final int activity_palette_detail_imgPreview = 0x7f0d0093;
		public static final int activity_palette_detail_imgRightArrow = 0x7f0d0087;
		public static final int activity_palette_detail_imgSecondPageIndi = 0x7f0d008a;
		public static final int activity_palette_detail_imgSeparator = 0x7f0d008b;
		public static final int activity_palette_detail_imgSeparatorPreview = 0x7f0d0091;
		public static final int activity_palette_detail_imgSeparatorPreviewEnd = 0x7f0d0097;
		public static final int activity_palette_detail_linScrollContainer = 0x7f0d0084;
		public static final int activity_palette_detail_relNaivigator = 0x7f0d0085;
		public static final int activity_palette_detail_relPageIndicator = 0x7f0d0088;
		public static final int activity_palette_detail_relPreviewColorNavigate = 0x7f0d0092;
		public static final int activity_palette_detail_relPreviewTitle = 0x7f0d0094;
		public static final int activity_palette_detail_relTitleContainer = 0x7f0d008c;
		public static final int activity_palette_detail_scrlView = 0x7f0d0083;
		public static final int activity_palette_detail_txtColorName = 0x7f0d0090;
		public static final int activity_palette_detail_txtPreviewSubTitle = 0x7f0d0096;
		public static final int activity_palette_detail_txtPreviewTitle = 0x7f0d0095;
		public static final int activity_palette_detail_txtSelectionText = 0x7f0d008e;
		public static final int activity_palette_detail_txtTitle = 0x7f0d008d;
		public static final int activity_palette_detail_viewPager = 0x7f0d008f;
		public static final int activity_room_selection_listRoom = 0x7f0d0098;
		public static final int activity_scan_color_swatch_btnBuyColor = 0x7f0d00a0;
		public static final int activity_scan_color_swatch_btnScanAgain = 0x7f0d009f;
		public static final int activity_scan_color_swatch_imgColorIcon = 0x7f0d009b;
		public static final int activity_scan_color_swatch_linearLayoutColorIcon = 0x7f0d009c;
		public static final int activity_scan_color_swatch_linearLayoutImage = 0x7f0d009a;
		public static final int activity_scan_color_swatch_listClosestColor = 0x7f0d00a1;
		public static final int activity_scan_color_swatch_relTop = 0x7f0d0099;
		public static final int activity_scan_color_swatch_txtLblStripeCards = 0x7f0d009e;
		public static final int activity_store_locator_map = 0x7f0d00a3;
		public static final int btn_buy_color = 0x7f0d00a4;
		public static final int buttonDismiss = 0x7f0d00b9;
		public static final int buttonDontShow = 0x7f0d00b8;
		public static final int buttonDownload = 0x7f0d00b7;
		public static final int closest_color_list_item_frmColor = 0x7f0d00a5;
		public static final int closest_color_list_item_imgAddFavorite = 0x7f0d00a6;
		public static final int closest_color_list_item_imgArrow = 0x7f0d00a7;
		public static final int closest_color_list_item_txtColor = 0x7f0d00a9;
		public static final int closest_color_list_item_txtName = 0x7f0d00a8;
		public static final int color_indicator_img = 0x7f0d00aa;
		public static final int content_frame = 0x7f0d0026;
		public static final int custom_palette_lLayout = 0x7f0d00ac;
		public static final int custom_palette_view_frmBottomLeftrightCurve = 0x7f0d00b1;
		public static final int custom_palette_view_frmTopLeftCurve = 0x7f0d00ad;
		public static final int custom_palette_view_frmWithoutCurve = 0x7f0d00b0;
		public static final int custom_palette_view_imgFavorite = 0x7f0d00af;
		public static final int custom_palette_view_relTopRightCurve = 0x7f0d00ae;
		public static final int delete = 0x7f0d017b;
		public static final int dialog_add_project_btnCancel = 0x7f0d00b3;
		public static final int dialog_add_project_btnSave = 0x7f0d00b4;
		public static final int dialog_add_project_edtProjectName = 0x7f0d00b2;
		public static final int dialog_btnPostEmail_divider = 0x7f0d00c4;
		public static final int dialog_btnPostWeibo = 0x7f0d00c5;
		public static final int dialog_btnSendEmail = 0x7f0d00c3;
		public static final int dialog_paint_room_tip_btnClose = 0x7f0d00bd;
		public static final int dialog_paint_room_tip_chkDontShow = 0x7f0d00bc;
		public static final int dialog_paint_room_tip_txtSubTitle = 0x7f0d00bb;
		public static final int dialog_paint_room_tip_txtTitle = 0x7f0d00ba;
		public static final int dialog_read_only_project_btnCancel = 0x7f0d00c1;
		public static final int dialog_read_only_project_btnSelect = 0x7f0d00c0;
		public static final int dialog_read_only_project_txtSubTitle = 0x7f0d00bf;
		public static final int dialog_read_only_project_txtTitle = 0x7f0d00be;
		public static final int drawer_layout = 0x7f0d0025;
		public static final int favorite_colors_list_item_frmColor = 0x7f0d00c7;
		public static final int favorite_colors_list_item_txtColorId = 0x7f0d00c9;
		public static final int favorite_colors_list_item_txtExclusive = 0x7f0d00ca;
		public static final int favorite_colors_list_item_txtName = 0x7f0d00c8;
		public static final int favorite_paint_calculations_item_imgArow = 0x7f0d00cd;
		public static final int favorite_paint_calculations_item_imgIcon = 0x7f0d00cb;
		public static final int favorite_paint_calculations_item_txtCalculationName = 0x7f0d00ce;
		public static final int favorite_paint_calculations_item_txtCount = 0x7f0d00cc;
		public static final int favorite_palettes_list_item_imgArrow = 0x7f0d00d0;
		public static final int favorite_palettes_list_item_imgDelete = 0x7f0d00d3;
		public static final int favorite_palettes_list_item_txtSubTitle = 0x7f0d00d2;
		public static final int favorite_palettes_list_item_txtTitle = 0x7f0d00d1;
		public static final int favorite_project_list_item_imgArrow = 0x7f0d00d4;
		public static final int favorite_project_list_item_imgDelete = 0x7f0d00d5;
		public static final int favorite_project_list_item_imgProjectIcon = 0x7f0d00d6;
		public static final int favorite_project_list_item_txtProjectName = 0x7f0d00d7;
		public static final int favorite_stores_list_item_btnMap = 0x7f0d00db;
		public static final int favorite_stores_list_item_imgFav = 0x7f0d00d8;
		public static final int favorite_stores_list_item_lRight = 0x7f0d00d9;
		public static final int favorite_stores_list_item_txtCity = 0x7f0d00de;
		public static final int favorite_stores_list_item_txtMiles = 0x7f0d00da;
		public static final int favorite_stores_list_item_txtPhNo = 0x7f0d00df;
		public static final int favorite_stores_list_item_txtStoreName = 0x7f0d00dc;
		public static final int favorite_stores_list_item_txtStreet = 0x7f0d00dd;
		public static final int fragment_color_match_imgScanColor = 0x7f0d00ec;
		public static final int fragment_color_match_imgSelectPhoto = 0x7f0d00e7;
		public static final int fragment_color_match_imgTakeNewPhoto = 0x7f0d00e2;
		public static final int fragment_color_match_lScanColor = 0x7f0d00eb;
		public static final int fragment_color_match_lScanColor_divider = 0x7f0d00ef;
		public static final int fragment_color_match_lSelectPhoto = 0x7f0d00e6;
		public static final int fragment_color_match_lSelectPhoto_divider = 0x7f0d00ea;
		public static final int fragment_color_match_lTakeNewPhoto = 0x7f0d00e1;
		public static final int fragment_color_match_lTakeNewPhoto_divider = 0x7f0d00e5;
		public static final int fragment_color_match_relSelectCategory = 0x7f0d00e0;
		public static final int fragment_color_match_txtMsgScanColor = 0x7f0d00ee;
		public static final int fragment_color_match_txtMsgSelectPhoto = 0x7f0d00e9;
		public static final int fragment_color_match_txtMsgTakeNewPhoto = 0x7f0d00e4;
		public static final int fragment_color_match_txtTitleScanColor = 0x7f0d00ed;
		public static final int fragment_color_match_txtTitleSelectPhoto = 0x7f0d00e8;
		public static final int fragment_color_match_txtTitleTakeNewPhoto = 0x7f0d00e3;
		public static final int fragment_explore_colors_edtSearch = 0x7f0d00f1;
		public static final int fragment_explore_colors_gridviewColor = 0x7f0d0107;
		public static final int fragment_explore_colors_imgCoolColor = 0x7f0d0105;
		public static final int fragment_explore_colors_imgMutedColor = 0x7f0d00fb;
		public static final int fragment_explore_colors_imgNext = 0x7f0d00f7;
		public static final int fragment_explore_colors_imgPrevious = 0x7f0d00f6;
		public static final int fragment_explore_colors_imgPureColor = 0x7f0d00fa;
		public static final int fragment_explore_colors_imgShadedColor = 0x7f0d00fc;
		public static final int fragment_explore_colors_imgWarmColor = 0x7f0d0102;
		public static final int fragment_explore_colors_linColorCateogry = 0x7f0d00f4;
		public static final int fragment_explore_colors_linContainerProgressBar = 0x7f0d010b;
		public static final int fragment_explore_colors_linShade = 0x7f0d00f9;
		public static final int fragment_explore_colors_linShadeWhite = 0x7f0d0100;
		public static final int fragment_explore_colors_listSearchColor = 0x7f0d0109;
		public static final int fragment_explore_colors_progressBarSearch = 0x7f0d010c;
		public static final int fragment_explore_colors_relColorCategory = 0x7f0d00f2;
		public static final int fragment_explore_colors_relCoolColor = 0x7f0d0104;
		public static final int fragment_explore_colors_relSearchColor = 0x7f0d0108;
		public static final int fragment_explore_colors_relSearchView = 0x7f0d00f0;
		public static final int fragment_explore_colors_relShaded = 0x7f0d00f5;
		public static final int fragment_explore_colors_relWarmColor = 0x7f0d0101;
		public static final int fragment_explore_colors_scrollColorCateogry = 0x7f0d00f3;
		public static final int fragment_explore_colors_scrollShade = 0x7f0d00f8;
		public static final int fragment_explore_colors_txtCoolColor = 0x7f0d0106;
		public static final int fragment_explore_colors_txtEmptyView = 0x7f0d010a;
		public static final int fragment_explore_colors_txtMutedColor = 0x7f0d00fe;
		public static final int fragment_explore_colors_txtPureColor = 0x7f0d00fd;
		public static final int fragment_explore_colors_txtShadedColor = 0x7f0d00ff;
		public static final int fragment_explore_colors_txtWarmColor = 0x7f0d0103;
		public static final int fragment_favorite_imgColors = 0x7f0d0113;
		public static final int fragment_favorite_imgColorsArrow = 0x7f0d0114;
		public static final int fragment_favorite_imgPaintCalculations = 0x7f0d011d;
		public static final int fragment_favorite_imgPaintCalculationsArrow = 0x7f0d011e;
		public static final int fragment_favorite_imgPalettes = 0x7f0d0118;
		public static final int fragment_favorite_imgPalettesArrow = 0x7f0d0119;
		public static final int fragment_favorite_imgProjects = 0x7f0d010e;
		public static final int fragment_favorite_imgProjectsArrow = 0x7f0d010f;
		public static final int fragment_favorite_imgStores = 0x7f0d0122;
		public static final int fragment_favorite_imgStoresArrow = 0x7f0d0123;
		public static final int fragment_favorite_lLayoutColors = 0x7f0d0112;
		public static final int fragment_favorite_lLayoutPaintCalculations = 0x7f0d011c;
		public static final int fragment_favorite_lLayoutPalettes = 0x7f0d0117;
		public static final int fragment_favorite_lLayoutProjects = 0x7f0d010d;
		public static final int fragment_favorite_lLayoutStores = 0x7f0d0121;
		public static final int fragment_favorite_txtColors = 0x7f0d0115;
		public static final int fragment_favorite_txtPaintCalculations = 0x7f0d011f;
		public static final int fragment_favorite_txtPalettes = 0x7f0d011a;
		public static final int fragment_favorite_txtProjects = 0x7f0d0110;
		public static final int fragment_favorite_txtStores = 0x7f0d0124;
		public static final int fragment_favorite_viewColorsSep = 0x7f0d0116;
		public static final int fragment_favorite_viewPaintCalcSep = 0x7f0d0120;
		public static final int fragment_favorite_viewPaletteSep = 0x7f0d011b;
		public static final int fragment_favorite_viewProjectsSep = 0x7f0d0111;
		public static final int fragment_favorite_viewStoresSep = 0x7f0d0125;
		public static final int fragment_paint_calc_btnCalculate = 0x7f0d0142;
		public static final int fragment_paint_calc_btnCustom = 0x7f0d012f;
		public static final int fragment_paint_calc_btnLarge = 0x7f0d012e;
		public static final int fragment_paint_calc_btnMedium = 0x7f0d012d;
		public static final int fragment_paint_calc_btnMetric = 0x7f0d0129;
		public static final int fragment_paint_calc_btnSmall = 0x7f0d012c;
		public static final int fragment_paint_calc_btnStandard = 0x7f0d0128;
		public static final int fragment_paint_calc_lRLengthDoors = 0x7f0d0130;
		public static final int fragment_paint_calc_lRLengthDoorsValues = 0x7f0d0134;
		public static final int fragment_paint_calc_lRWidthWindows = 0x7f0d0135;
		public static final int fragment_paint_calc_lRWidthWindowsValues = 0x7f0d013c;
		public static final int fragment_paint_calc_lRoomType = 0x7f0d012b;
		public static final int fragment_paint_calc_lUnit = 0x7f0d0127;
		public static final int fragment_paint_calc_seekBarDoors = 0x7f0d0138;
		public static final int fragment_paint_calc_seekBarRoomLength = 0x7f0d0133;
		public static final int fragment_paint_calc_seekBarRoomWidth = 0x7f0d013b;
		public static final int fragment_paint_calc_seekBarWindows = 0x7f0d013f;
		public static final int fragment_paint_calc_toggleTouchUpPaint = 0x7f0d0141;
		public static final int fragment_paint_calc_toggleVaultedCeiling = 0x7f0d0140;
		public static final int fragment_paint_calc_txtDoorsSeekValue = 0x7f0d0137;
		public static final int fragment_paint_calc_txtLblDoors = 0x7f0d0136;
		public static final int fragment_paint_calc_txtLblRoomLength = 0x7f0d0131;
		public static final int fragment_paint_calc_txtLblRoomType = 0x7f0d012a;
		public static final int fragment_paint_calc_txtLblRoomWidth = 0x7f0d0139;
		public static final int fragment_paint_calc_txtLblSelectUnit = 0x7f0d0126;
		public static final int fragment_paint_calc_txtLblWindows = 0x7f0d013d;
		public static final int fragment_paint_calc_txtRoomLengthSeekValue = 0x7f0d0132;
		public static final int fragment_paint_calc_txtRoomWidthSeekValue = 0x7f0d013a;
		public static final int fragment_paint_calc_txtWindowsSeekValue = 0x7f0d013e;
		public static final int fragment_privacy_policy_progressBar = 0x7f0d0144;
		public static final int fragment_privacy_policy_webView = 0x7f0d0143;
		public static final int fragment_rate_this_app_btnWriteReview = 0x7f0d014a;
		public static final int fragment_rate_this_app_imgLogo = 0x7f0d0145;
		public static final int fragment_rate_this_app_imgRateIcon = 0x7f0d0147;
		public static final int fragment_rate_this_app_lTitle = 0x7f0d0146;
		public static final int fragment_rate_this_app_txtRateMsg = 0x7f0d0149;
		public static final int fragment_rate_this_app_txtRateTitle = 0x7f0d0148;
		public static final int fragment_share_save_btnFacebookLogin = 0x7f0d0152;
		public static final int fragment_share_save_btnPinterestLogin = 0x7f0d0156;
		public static final int fragment_share_save_btnTwitterLogin = 0x7f0d014e;
		public static final int fragment_share_save_imgFacebook = 0x7f0d0150;
		public static final int fragment_share_save_imgPinterest = 0x7f0d0154;
		public static final int fragment_share_save_imgTwitter = 0x7f0d014c;
		public static final int fragment_share_save_relFacebook = 0x7f0d014f;
		public static final int fragment_share_save_relPinterest = 0x7f0d0153;
		public static final int fragment_share_save_relTwitter = 0x7f0d014b;
		public static final int fragment_share_save_txtFacebook = 0x7f0d0151;
		public static final int fragment_share_save_txtPinterest = 0x7f0d0155;
		public static final int fragment_share_save_txtTwitter = 0x7f0d014d;
		public static final int fragment_store_etSearch = 0x7f0d015a;
		public static final int fragment_store_imgBtnLocateMe = 0x7f0d0158;
		public static final int fragment_store_imgLogo = 0x7f0d015b;
		public static final int fragment_store_imgSearchIcon = 0x7f0d0159;
		public static final int fragment_store_lTopSearch = 0x7f0d0157;
		public static final int fragment_store_listStore = 0x7f0d015c;
		public static final int hybrid = 0x7f0d0000;
		public static final int imageView1 = 0x7f0d015e;
		public static final int imageView2 = 0x7f0d00ab;
		public static final int inflate_stripe_img = 0x7f0d015d;
		public static final int layout = 0x7f0d016a;
		public static final int left_drawer = 0x7f0d0027;
		public static final int linearLayout1 = 0x7f0d009d;
		public static final int map_direction_dialog_btnDirection = 0x7f0d0163;
		public static final int map_direction_dialog_txtAddress = 0x7f0d0160;
		public static final int map_direction_dialog_txtCity = 0x7f0d0161;
		public static final int map_direction_dialog_txtName = 0x7f0d015f;
		public static final int map_direction_dialog_txtPhNo = 0x7f0d0162;
		public static final int menu_add_project = 0x7f0d0178;
		public static final int menu_color_match_cancel = 0x7f0d017a;
		public static final int menu_edit = 0x7f0d017c;
		public static final int menu_favorite = 0x7f0d0177;
		public static final int menu_paint_calculator_add_project = 0x7f0d017e;
		public static final int menu_paint_calculator_favorite = 0x7f0d017d;
		public static final int menu_share = 0x7f0d0179;
		public static final int navigation_drawer_list_icon = 0x7f0d0164;
		public static final int navigation_drawer_list_txt = 0x7f0d0165;
		public static final int none = 0x7f0d0001;
		public static final int normal = 0x7f0d0002;
		public static final int relativeLayout1 = 0x7f0d00c2;
		public static final int row_coordinated_palette_imgArrow = 0x7f0d0168;
		public static final int row_coordinated_palette_paletteViewLeft = 0x7f0d0166;
		public static final int row_coordinated_palette_paletteViewRight = 0x7f0d0167;
		public static final int row_coordinated_palette_txtPaletteTitle = 0x7f0d0169;
		public static final int row_info_window_txtName = 0x7f0d016b;
		public static final int row_info_window_txtPhNo = 0x7f0d016c;
		public static final int row_palette_detail_paletteView = 0x7f0d016d;
		public static final int row_palette_paint_room_paletteLeft = 0x7f0d016e;
		public static final int row_palette_paint_room_paletteRight = 0x7f0d016f;
		public static final int row_palette_paint_room_txtTitle = 0x7f0d0170;
		public static final int row_palette_paletteView = 0x7f0d00cf;
		public static final int row_room_selection_dialog_imgRoom = 0x7f0d0171;
		public static final int row_room_selection_dialog_txtTitle = 0x7f0d0172;
		public static final int row_searched_color_imgColor = 0x7f0d0173;
		public static final int row_searched_color_txtColor = 0x7f0d0174;
		public static final int satellite = 0x7f0d0003;
		public static final int scrollView1 = 0x7f0d0028;
		public static final int splash_img = 0x7f0d00a2;
		public static final int terrain = 0x7f0d0004;
		public static final int textView = 0x7f0d00b5;
		public static final int textView2 = 0x7f0d00b6;
		public static final int undo_row_texttv = 0x7f0d0175;
		public static final int undo_row_undobutton = 0x7f0d0176;
		public static final int view1 = 0x7f0d00c6;
	}
	public static final class integer {
		public static final int color_category_neutral_db_table_row = 0x7f080000;
		public static final int color_category_white_db_table_row = 0x7f080001;
		public static final int google_play_services_version = 0x7f080002;
	}
	public static final class layout {
		public static final int activity_color_detail = 0x7f030000;
		public static final int activity_color_match_image = 0x7f030001;
		public static final int activity_coordinated_palette = 0x7f030002;
		public static final int activity_favorite_list = 0x7f030003;
		public static final int activity_home = 0x7f030004;
		public static final int activity_home_landing = 0x7f030005;
		public static final int activity_paint_calculator_values = 0x7f030006;
		public static final int activity_paint_room = 0x7f030007;
		public static final int activity_palette_detail = 0x7f030008;
		public static final int activity_room_selection = 0x7f030009;
		public static final int activity_scan_color_swatch = 0x7f03000a;
		public static final int activity_splash = 0x7f03000b;
		public static final int activity_store_locater_map = 0x7f03000c;
		public static final int activity_weibo = 0x7f03000d;
		public static final int button_buy_color = 0x7f03000e;
		public static final int closest_color_list_item = 0x7f03000f;
		public static final int color_picker_indicator = 0x7f030010;
		public static final int custom_palette_view = 0x7f030011;
		public static final int dialog_add_project = 0x7f030012;
		public static final int dialog_canada_version_available = 0x7f030013;
		public static final int dialog_paint_room_tip = 0x7f030014;
		public static final int dialog_read_only_project = 0x7f030015;
		public static final int dialog_share = 0x7f030016;
		public static final int divider = 0x7f030017;
		public static final int favorite_colors_list_item = 0x7f030018;
		public static final int favorite_paint_calculations_item = 0x7f030019;
		public static final int favorite_palettes_list_item = 0x7f03001a;
		public static final int favorite_project_list_item = 0x7f03001b;
		public static final int favorite_stores_list_item = 0x7f03001c;
		public static final int fragment_color_match = 0x7f03001d;
		public static final int fragment_explore_colors = 0x7f03001e;
		public static final int fragment_favorites = 0x7f03001f;
		public static final int fragment_paint_calculator = 0x7f030020;
		public static final int fragment_privacy_policy = 0x7f030021;
		public static final int fragment_rate_this_app = 0x7f030022;
		public static final int fragment_share_or_save = 0x7f030023;
		public static final int fragment_store_locator = 0x7f030024;
		public static final int inflate_stripe_image = 0x7f030025;
		public static final int list_row = 0x7f030026;
		public static final int map_direction_dialog = 0x7f030027;
		public static final int menu_collapsible_search = 0x7f030028;
		public static final int navigation_drawer_list_item = 0x7f030029;
		public static final int row_coordinated_palette = 0x7f03002a;
		public static final int row_map_info_window = 0x7f03002b;
		public static final int row_palette_detail = 0x7f03002c;
		public static final int row_palette_paint_room = 0x7f03002d;
		public static final int row_room_selection_dialog = 0x7f03002e;
		public static final int row_searched_color = 0x7f03002f;
		public static final int undo_row = 0x7f030030;
	}
	public static final class menu {
		public static final int menu_color_detail = 0x7f0c0000;
		public static final int menu_color_match = 0x7f0c0001;
		public static final int menu_delete = 0x7f0c0002;
		public static final int menu_favorite = 0x7f0c0003;
		public static final int menu_paint_calculator = 0x7f0c0004;
	}
	public static final class plurals {
		public static final int items = 0x7f090000;
	}
	public static final class string {
		public static final int DB_NAME = 0x7f0a0000;
		public static final int DB_PATH = 0x7f0a0001;
		public static final int action_delete = 0x7f0a0002;
		public static final int action_selected = 0x7f0a0003;
		public static final int action_settings = 0x7f0a0004;
		public static final int activity_color_detail_buy_color_lable = 0x7f0a0005;
		public static final int activity_color_detail_coordinate_color_subtitle = 0x7f0a0006;
		public static final int activity_color_detail_coordinate_color_title = 0x7f0a0007;
		public static final int activity_color_detail_preview_color_subtitle = 0x7f0a0008;
		public static final int activity_color_detail_preview_color_title = 0x7f0a0009;
		public static final int activity_color_detail_title = 0x7f0a000a;
		public static final int activity_coordinated_palette_title = 0x7f0a000b;
		public static final int activity_paint_room_already_available = 0x7f0a000c;
		public static final int activity_paint_room_already_exist_project = 0x7f0a000d;
		public static final int activity_paint_room_close = 0x7f0a000e;
		public static final int activity_paint_room_codrinate_behr_color = 0x7f0a000f;
		public static final int activity_paint_room_codrinate_behr_color_sub_title = 0x7f0a0010;
		public static final int activity_paint_room_delete_message = 0x7f0a0011;
		public static final int activity_paint_room_dont_show = 0x7f0a0012;
		public static final int activity_paint_room_enter_project_name = 0x7f0a0013;
		public static final int activity_paint_room_error_save_project = 0x7f0a0014;
		public static final int activity_paint_room_failed_message = 0x7f0a0015;
		public static final int activity_paint_room_ignore = 0x7f0a0016;
		public static final int activity_paint_room_my_project = 0x7f0a0017;
		public static final int activity_paint_room_no_room_alert = 0x7f0a0018;
		public static final int activity_paint_room_project_saved = 0x7f0a0019;
		public static final int activity_paint_room_remove_color = 0x7f0a001a;
		public static final int activity_paint_room_remove_color_popup = 0x7f0a001b;
		public static final int activity_paint_room_reset_dialog_message = 0x7f0a001c;
		public static final int activity_paint_room_reset_dialog_title = 0x7f0a001d;
		public static final int activity_paint_room_save_project_message = 0x7f0a001e;
		public static final int activity_paint_room_select_room = 0x7f0a001f;
		public static final int activity_paint_room_similar_color_sub_title = 0x7f0a0020;
		public static final int activity_paint_room_similar_color_title = 0x7f0a0021;
		public static final int activity_paint_room_tip_text = 0x7f0a0022;
		public static final int activity_paint_room_tip_title = 0x7f0a0023;
		public static final int activity_paint_room_title = 0x7f0a0024;
		public static final int activity_palette_detail_cancel = 0x7f0a0025;
		public static final int activity_palette_detail_palette_selected = 0x7f0a0026;
		public static final int activity_palette_detail_preview_color_subtitle = 0x7f0a0027;
		public static final int activity_palette_detail_preview_color_title = 0x7f0a0028;
		public static final int activity_palette_detail_save = 0x7f0a0029;
		public static final int activity_palette_detail_save_project = 0x7f0a002a;
		public static final int activity_palette_detail_title = 0x7f0a002b;
		public static final int added_to_favorite = 0x7f0a002c;
		public static final int already_exist_project_title = 0x7f0a002d;
		public static final int app_name = 0x7f0a002e;
		public static final int assests_folder = 0x7f0a002f;
		public static final int auth_client_needs_enabling_title = 0x7f0a0030;
		public static final int auth_client_needs_installation_title = 0x7f0a0031;
		public static final int auth_client_needs_update_title = 0x7f0a0032;
		public static final int auth_client_play_services_err_notification_msg = 0x7f0a0033;
		public static final int auth_client_requested_by_msg = 0x7f0a0034;
		public static final int auth_client_using_bad_version_title = 0x7f0a0035;
		public static final int bathrooms = 0x7f0a0036;
		public static final int bedrooms = 0x7f0a0037;
		public static final int canada_dialog_dont_show_again = 0x7f0a0038;
		public static final int canada_dialog_download_button_text = 0x7f0a0039;
		public static final int canada_dialog_text1 = 0x7f0a003a;
		public static final int canada_dialog_text2 = 0x7f0a003b;
		public static final int cancel = 0x7f0a003c;
		public static final int canda_dialog_dismiss = 0x7f0a003d;
		public static final int choose_email_client = 0x7f0a003e;
		public static final int color_match_barcode_scan_unsupported_msg = 0x7f0a003f;
		public static final int color_match_new_photo_msg = 0x7f0a0040;
		public static final int color_match_new_photo_title = 0x7f0a0041;
		public static final int color_match_scan_color_msg = 0x7f0a0042;
		public static final int color_match_scan_color_title = 0x7f0a0043;
		public static final int color_match_select_photo_msg = 0x7f0a0044;
		public static final int color_match_select_photo_title = 0x7f0a0045;
		public static final int column_name = 0x7f0a014e;
		public static final int com_sina_weibo_sdk_login = 0x7f0a0046;
		public static final int com_sina_weibo_sdk_login_with_weibo_account = 0x7f0a0047;
		public static final int com_sina_weibo_sdk_logout = 0x7f0a0048;
		public static final int common_google_play_services_enable_button = 0x7f0a0049;
		public static final int common_google_play_services_enable_text = 0x7f0a004a;
		public static final int common_google_play_services_enable_title = 0x7f0a004b;
		public static final int common_google_play_services_install_button = 0x7f0a004c;
		public static final int common_google_play_services_install_text_phone = 0x7f0a004d;
		public static final int common_google_play_services_install_text_tablet = 0x7f0a004e;
		public static final int common_google_play_services_install_title = 0x7f0a004f;
		public static final int common_google_play_services_invalid_account_text = 0x7f0a0050;
		public static final int common_google_play_services_invalid_account_title = 0x7f0a0051;
		public static final int common_google_play_services_network_error_text = 0x7f0a0052;
		public static final int common_google_play_services_network_error_title = 0x7f0a0053;
		public static final int common_google_play_services_unknown_issue = 0x7f0a0054;
		public static final int common_google_play_services_unsupported_date_text = 0x7f0a0055;
		public static final int common_google_play_services_unsupported_text = 0x7f0a0056;
		public static final int common_google_play_services_unsupported_title = 0x7f0a0057;
		public static final int common_google_play_services_update_button = 0x7f0a0058;
		public static final int common_google_play_services_update_text = 0x7f0a0059;
		public static final int common_google_play_services_update_title = 0x7f0a005a;
		public static final int common_signin_button_text = 0x7f0a005b;
		public static final int common_signin_button_text_long = 0x7f0a005c;
		public static final int complementary = 0x7f0a005d;
		public static final int confirm_location_request = 0x7f0a005e;
		public static final int cool = 0x7f0a005f;
		public static final int corrupted_image = 0x7f0a0060;
		public static final int could_not_launch_play_store = 0x7f0a0061;
		public static final int curren_location = 0x7f0a0062;
		public static final int database_error = 0x7f0a0063;
		public static final int date_format = 0x7f0a0064;
		public static final int dialog_cancel = 0x7f0a0065;
		public static final int dialog_email = 0x7f0a0066;
		public static final int dialog_facebook = 0x7f0a0067;
		public static final int dialog_pinterest = 0x7f0a0068;
		public static final int dialog_read_only_project_message = 0x7f0a0069;
		public static final int dialog_read_only_project_title = 0x7f0a006a;
		public static final int dialog_read_only_select = 0x7f0a006b;
		public static final int dialog_save_project_paint_calc = 0x7f0a006c;
		public static final int dialog_twitter = 0x7f0a006d;
		public static final int dialog_weibo = 0x7f0a006e;
		public static final int diningrooms = 0x7f0a006f;
		public static final int drawer_close = 0x7f0a0070;
		public static final int drawer_color_match = 0x7f0a0071;
		public static final int drawer_explore_colors = 0x7f0a0072;
		public static final int drawer_favorites = 0x7f0a0073;
		public static final int drawer_open = 0x7f0a0074;
		public static final int drawer_paint_calculator = 0x7f0a0075;
		public static final int drawer_preview_color = 0x7f0a0076;
		public static final int drawer_privacy = 0x7f0a0077;
		public static final int drawer_rate = 0x7f0a0078;
		public static final int drawer_share_save = 0x7f0a0079;
		public static final int drawer_store_locator = 0x7f0a007a;
		public static final int email_color_detail_img_link = 0x7f0a007b;
		public static final int email_message_extra = 0x7f0a007c;
		public static final int error_save = 0x7f0a007d;
		public static final int exteriors = 0x7f0a007e;
		public static final int facebook_color_detail_msg = 0x7f0a007f;
		public static final int facebook_color_detail_title = 0x7f0a0080;
		public static final int facebook_palette_detail_msg = 0x7f0a0081;
		public static final int facebook_palette_detail_title = 0x7f0a0082;
		public static final int facebook_preview_color_msg = 0x7f0a0083;
		public static final int facebook_preview_color_title = 0x7f0a0084;
		public static final int favorite_delete_tip = 0x7f0a0085;
		public static final int favorite_extra_palette = 0x7f0a0086;
		public static final int favorite_lbl_colors = 0x7f0a0087;
		public static final int favorite_lbl_colors_title = 0x7f0a0088;
		public static final int favorite_lbl_paint_calculations = 0x7f0a0089;
		public static final int favorite_lbl_paint_calculations_title = 0x7f0a008a;
		public static final int favorite_lbl_palettes = 0x7f0a008b;
		public static final int favorite_lbl_palettes_title = 0x7f0a008c;
		public static final int favorite_lbl_projects = 0x7f0a008d;
		public static final int favorite_lbl_projects_title = 0x7f0a008e;
		public static final int favorite_lbl_rooms = 0x7f0a008f;
		public static final int favorite_lbl_rooms_title = 0x7f0a0090;
		public static final int favorite_lbl_stores = 0x7f0a0091;
		public static final int favorite_lbl_stores_title = 0x7f0a0092;
		public static final int favorite_paint_calculations_name = 0x7f0a0093;
		public static final int fb_login = 0x7f0a0094;
		public static final int fb_msg_error = 0x7f0a0095;
		public static final int fb_msg_success = 0x7f0a0096;
		public static final int fragment_explore_colors_edtSearchHint = 0x7f0a0097;
		public static final int fragment_explore_colors_exclusive_color = 0x7f0a0098;
		public static final int fragment_explore_colors_exclusive_color_message = 0x7f0a0099;
		public static final int fragment_explore_colors_no_palette = 0x7f0a009a;
		public static final int fragment_explore_colors_o_palette = 0x7f0a014f;
		public static final int fragment_explore_colors_txtBluetoned = 0x7f0a009b;
		public static final int fragment_explore_colors_txtCool = 0x7f0a009c;
		public static final int fragment_explore_colors_txtEmptyList = 0x7f0a009d;
		public static final int fragment_explore_colors_txtInstruction = 0x7f0a009e;
		public static final int fragment_explore_colors_txtMutedColor = 0x7f0a009f;
		public static final int fragment_explore_colors_txtPureColor = 0x7f0a00a0;
		public static final int fragment_explore_colors_txtRedtoned = 0x7f0a00a1;
		public static final int fragment_explore_colors_txtSelectFamily = 0x7f0a00a2;
		public static final int fragment_explore_colors_txtShadedColor = 0x7f0a00a3;
		public static final int fragment_explore_colors_txtWarm = 0x7f0a00a4;
		public static final int fragment_explore_colors_txtWhites = 0x7f0a00a5;
		public static final int fragment_explore_colors_txtYellowtoned = 0x7f0a00a6;
		public static final int fragment_paint_calc_btn_calculate = 0x7f0a00a7;
		public static final int fragment_paint_calc_btn_calculate_msg_custom = 0x7f0a00a8;
		public static final int fragment_paint_calc_btn_calculate_msg_large = 0x7f0a00a9;
		public static final int fragment_paint_calc_btn_calculate_msg_medium = 0x7f0a00aa;
		public static final int fragment_paint_calc_btn_calculate_msg_small = 0x7f0a00ab;
		public static final int fragment_paint_calc_lbl_choose_room_size = 0x7f0a00ac;
		public static final int fragment_paint_calc_lbl_custom = 0x7f0a00ad;
		public static final int fragment_paint_calc_lbl_doors = 0x7f0a00ae;
		public static final int fragment_paint_calc_lbl_large = 0x7f0a00af;
		public static final int fragment_paint_calc_lbl_length_mtc = 0x7f0a00b0;
		public static final int fragment_paint_calc_lbl_length_std = 0x7f0a00b1;
		public static final int fragment_paint_calc_lbl_medium = 0x7f0a00b2;
		public static final int fragment_paint_calc_lbl_metric = 0x7f0a00b3;
		public static final int fragment_paint_calc_lbl_room = 0x7f0a00b4;
		public static final int fragment_paint_calc_lbl_select_unit = 0x7f0a00b5;
		public static final int fragment_paint_calc_lbl_small = 0x7f0a00b6;
		public static final int fragment_paint_calc_lbl_standard = 0x7f0a00b7;
		public static final int fragment_paint_calc_lbl_touch_ceiling = 0x7f0a00b8;
		public static final int fragment_paint_calc_lbl_vaulted_ceiling = 0x7f0a00b9;
		public static final int fragment_paint_calc_lbl_width_mtc = 0x7f0a00ba;
		public static final int fragment_paint_calc_lbl_width_std = 0x7f0a00bb;
		public static final int fragment_paint_calc_lbl_windows = 0x7f0a00bc;
		public static final int fragment_rate_this_app_btn_write_review = 0x7f0a00bd;
		public static final int fragment_rate_this_app_rate_msg = 0x7f0a00be;
		public static final int fragment_rate_this_app_rate_title = 0x7f0a00bf;
		public static final int fragment_share_or_save_title_btnLogin = 0x7f0a00c0;
		public static final int fragment_share_or_save_title_btnLogout = 0x7f0a00c1;
		public static final int fragment_share_save_lbl_facebook = 0x7f0a00c2;
		public static final int fragment_share_save_lbl_pinterest = 0x7f0a00c3;
		public static final int fragment_share_save_lbl_twitter = 0x7f0a00c4;
		public static final int gallon = 0x7f0a00c5;
		public static final int gallon_lbl = 0x7f0a00c6;
		public static final int get_direction = 0x7f0a00c7;
		public static final int hint_store_locator_search_by_zip = 0x7f0a00c8;
		public static final int home_landing_color_match = 0x7f0a00c9;
		public static final int home_landing_explore_color = 0x7f0a00ca;
		public static final int home_landing_preview_color = 0x7f0a00cb;
		public static final int intent_color_swatch = 0x7f0a00cc;
		public static final int intent_upc = 0x7f0a00cd;
		public static final int internet_connection_title = 0x7f0a00ce;
		public static final int invalid_upc = 0x7f0a00cf;
		public static final int kitchens = 0x7f0a00d0;
		public static final int livingrooms = 0x7f0a00d1;
		public static final int loading_message = 0x7f0a00d2;
		public static final int login = 0x7f0a00d3;
		public static final int login_error = 0x7f0a00d4;
		public static final int login_success = 0x7f0a00d5;
		public static final int menu_add_project = 0x7f0a00d6;
		public static final int menu_favorite = 0x7f0a00d7;
		public static final int menu_favorite_done = 0x7f0a00d8;
		public static final int menu_favorite_edit = 0x7f0a00d9;
		public static final int menu_search_title = 0x7f0a00da;
		public static final int menu_share = 0x7f0a00db;
		public static final int no = 0x7f0a00dc;
		public static final int no_data = 0x7f0a00dd;
		public static final int no_favorite = 0x7f0a00de;
		public static final int no_favorite_calculation = 0x7f0a00df;
		public static final int no_favorite_colors = 0x7f0a00e0;
		public static final int no_favorite_palette = 0x7f0a00e1;
		public static final int no_favorite_projects = 0x7f0a00e2;
		public static final int no_favorite_store = 0x7f0a00e3;
		public static final int no_internet = 0x7f0a00e4;
		public static final int ok = 0x7f0a00e5;
		public static final int others = 0x7f0a00e6;
		public static final int paint_calculation_values_btn_recalculate = 0x7f0a00e7;
		public static final int paint_calculation_values_btn_save_to_project = 0x7f0a00e8;
		public static final int paint_calculation_values_ceiling = 0x7f0a00e9;
		public static final int paint_calculation_values_doors = 0x7f0a00ea;
		public static final int paint_calculation_values_message = 0x7f0a00eb;
		public static final int paint_calculation_values_result = 0x7f0a00ec;
		public static final int paint_calculation_values_trim = 0x7f0a00ed;
		public static final int paint_calculation_values_walls = 0x7f0a00ee;
		public static final int pinterest_login = 0x7f0a00ef;
		public static final int pinterest_msg_error = 0x7f0a00f0;
		public static final int pinterest_msg_success = 0x7f0a00f1;
		public static final int pls_wait = 0x7f0a00f2;
		public static final int privacy_policy_url = 0x7f0a00f3;
		public static final int qunatity = 0x7f0a00f4;
		public static final int qunatity_lbl = 0x7f0a00f5;
		public static final int remove_color_title = 0x7f0a00f6;
		public static final int removed_from_favorite = 0x7f0a00f7;
		public static final int room_selection_dialog_fragment_subtype_title = 0x7f0a00f8;
		public static final int room_selection_dialog_fragment_type_title = 0x7f0a00f9;
		public static final int save_project = 0x7f0a00fa;
		public static final int save_project_title = 0x7f0a00fb;
		public static final int scan_color_swatch_btn_scan_again = 0x7f0a00fc;
		public static final int scan_color_swatch_lbl_stripe_cards = 0x7f0a00fd;
		public static final int select_photo = 0x7f0a00fe;
		public static final int shared_pref_fragment_pos = 0x7f0a00ff;
		public static final int shared_pref_show_delete_tip = 0x7f0a0100;
		public static final int shared_pref_show_tip = 0x7f0a0101;
		public static final int store_btn_map = 0x7f0a0102;
		public static final int store_miles = 0x7f0a0103;
		public static final int sub_group_11_1001 = 0x7f0a0104;
		public static final int sub_group_11_1002 = 0x7f0a0105;
		public static final int sub_group_11_1003 = 0x7f0a0106;
		public static final int sub_group_11_1004 = 0x7f0a0107;
		public static final int sub_group_11_1005 = 0x7f0a0108;
		public static final int sub_group_12_1007 = 0x7f0a0109;
		public static final int sub_group_12_1008 = 0x7f0a010a;
		public static final int sub_group_12_1009 = 0x7f0a010b;
		public static final int sub_group_12_1010 = 0x7f0a010c;
		public static final int sub_group_12_1011 = 0x7f0a010d;
		public static final int sub_group_12_1012 = 0x7f0a010e;
		public static final int sub_group_12_1054 = 0x7f0a010f;
		public static final int sub_group_13_1015 = 0x7f0a0110;
		public static final int sub_group_13_1016 = 0x7f0a0111;
		public static final int sub_group_13_1017 = 0x7f0a0112;
		public static final int sub_group_13_1018 = 0x7f0a0113;
		public static final int sub_group_13_1020 = 0x7f0a0114;
		public static final int sub_group_14_1023 = 0x7f0a0115;
		public static final int sub_group_14_1024 = 0x7f0a0116;
		public static final int sub_group_14_1025 = 0x7f0a0117;
		public static final int sub_group_14_1026 = 0x7f0a0118;
		public static final int sub_group_14_1027 = 0x7f0a0119;
		public static final int sub_group_15_1030 = 0x7f0a011a;
		public static final int sub_group_15_1031 = 0x7f0a011b;
		public static final int sub_group_15_1032 = 0x7f0a011c;
		public static final int sub_group_15_1033 = 0x7f0a011d;
		public static final int sub_group_15_1034 = 0x7f0a011e;
		public static final int sub_group_15_1035 = 0x7f0a011f;
		public static final int sub_group_16_1038 = 0x7f0a0120;
		public static final int sub_group_16_1039 = 0x7f0a0121;
		public static final int sub_group_16_1040 = 0x7f0a0122;
		public static final int sub_group_16_1041 = 0x7f0a0123;
		public static final int sub_group_17_1046 = 0x7f0a0124;
		public static final int sub_group_17_1047 = 0x7f0a0125;
		public static final int sub_group_17_1048 = 0x7f0a0126;
		public static final int sub_group_17_1049 = 0x7f0a0127;
		public static final int sub_group_17_1050 = 0x7f0a0128;
		public static final int subtle = 0x7f0a0129;
		public static final int switch_off = 0x7f0a012a;
		public static final int switch_on = 0x7f0a012b;
		public static final int take_new_photo_lbl_touch_photo = 0x7f0a012c;
		public static final int twitter_color_detail = 0x7f0a012d;
		public static final int twitter_error_msg = 0x7f0a012e;
		public static final int twitter_follow_msg = 0x7f0a012f;
		public static final int twitter_login = 0x7f0a0130;
		public static final int twitter_msg_error = 0x7f0a0131;
		public static final int twitter_msg_success = 0x7f0a0132;
		public static final int twitter_palette_detail = 0x7f0a0133;
		public static final int twitter_preview_color = 0x7f0a0134;
		public static final int under_development = 0x7f0a0135;
		public static final int undo_row_item_deleted = 0x7f0a0136;
		public static final int undo_row_tap_to_undo = 0x7f0a0137;
		public static final int warm = 0x7f0a0138;
		public static final int wt_dc_app_category = 0x7f0a0139;
		public static final int wt_dc_app_name = 0x7f0a013a;
		public static final int wt_dc_app_publisher = 0x7f0a013b;
		public static final int wt_dc_app_version = 0x7f0a013c;
		public static final int wt_dc_charge_threshold_minimum = 0x7f0a013d;
		public static final int wt_dc_dcsid = 0x7f0a013e;
		public static final int wt_dc_debug = 0x7f0a013f;
		public static final int wt_dc_enabled = 0x7f0a0140;
		public static final int wt_dc_event_retry_maximum = 0x7f0a0141;
		public static final int wt_dc_event_table_size_maximum = 0x7f0a0142;
		public static final int wt_dc_id_method = 0x7f0a0143;
		public static final int wt_dc_internet_check_url = 0x7f0a0144;
		public static final int wt_dc_location_enabled = 0x7f0a0145;
		public static final int wt_dc_location_method = 0x7f0a0146;
		public static final int wt_dc_session_maximum = 0x7f0a0147;
		public static final int wt_dc_session_timeout = 0x7f0a0148;
		public static final int wt_dc_timezone = 0x7f0a0149;
		public static final int wt_dc_url = 0x7f0a014a;
		public static final int wt_dc_use_uncaught_exception_handler = 0x7f0a014b;
		public static final int yes = 0x7f0a014c;
		public static final int your_result_lbl = 0x7f0a014d;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f0b0000;
		public static final int AppTheme = 0x7f0b0001;
		public static final int ButtonAppTheme = 0x7f0b0002;
		public static final int ButtonRecalculateButtonTheme = 0x7f0b0003;
		public static final int DrawerTextStyle = 0x7f0b0004;
		public static final int ImageButtonAppTheme = 0x7f0b0005;
		public static final int ImageButtonRecalculateButtonTheme = 0x7f0b0006;
		public static final int MooSpinnerItem = 0x7f0b0007;
		public static final int MooTextAppearanceSpinnerItem = 0x7f0b0008;
		public static final int ProgressBarAppTheme = 0x7f0b0009;
		public static final int SeekBarAppTheme = 0x7f0b000a;
		public static final int SpinnerAppTheme = 0x7f0b000b;
		public static final int TextLargeBlackNormalStyle = 0x7f0b000c;
		public static final int TextLargeBlackStyle = 0x7f0b000d;
		public static final int TextLargewhiteStyle = 0x7f0b000e;
		public static final int TextMediumBlackNormalStyle = 0x7f0b000f;
		public static final int TextMediumBlackStyle = 0x7f0b0010;
		public static final int TextMediumGrayStyle = 0x7f0b0011;
		public static final int TextMediumWhiteNormalStyle = 0x7f0b0012;
		public static final int TextMediumWhiteStyle = 0x7f0b0013;
		public static final int TextSmallBlackNormalStyle = 0x7f0b0014;
		public static final int TextSmallestWhiteNormalStyle = 0x7f0b0015;
		public static final int TextVerySmallBlackNormalStyle = 0x7f0b0016;
		public static final int TextVerySmallWhiteNormalStyle = 0x7f0b0017;
		public static final int ToggleAppTheme = 0x7f0b0018;
		public static final int com_sina_weibo_sdk_loginview_default_style = 0x7f0b0019;
		public static final int com_sina_weibo_sdk_loginview_silver_style = 0x7f0b001a;
	}
	public static final class styleable {
		/** Attributes that can be used with a PaletteView.
	   <p>Includes the following attributes:</p>
	   <table>
	   <colgroup align="left" />
	   <colgroup align="left" />
	   <tr><th>Attribute</th><th>Description</th></tr>
	   <tr><td><code>{@link #PaletteView_isLarge com.alvodor.colorsmart:isLarge}</code></td><td></td></tr>
	   </table>
	   @see #PaletteView_isLarge
	 */
		public static final int[] PaletteView = {
			0x7f010010
		};
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#isLarge}
		  attribute's value can be found in the {@link #PaletteView} array.


		  @attr name com.alvodor.colorsmart:isLarge
		*/
		public static final int PaletteView_isLarge = 0;
		/**
			Attributes that can be used with a Ads.

		   <p>Includes the following attributes:</p>

		   <table>
		   <colgroup align="left" />
		   <colgroup align="left" />
		   <tr><th>Attribute</th><th>Description</th></tr>

		   <tr><td><code>{@link #AdsAttrs_adSize com.alvodor.colorsmart:adSize}</code></td><td></td></tr>
		   <tr><td><code>{@link #AdsAttrs_adUnitId com.alvodor.colorsmart:adUnitId}</code></td><td></td></tr>
		   </table>
		   @see #AdsAttrs_adSize
		   @see #AdsAttrs_adUnitId
		 */
		public static final int[] AdsAttrs = {
			0x7f010000, 0x7f010001
		};
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#adSize}
		  attribute's value can be found in the {@link #AdsAttrs} array.

		  @attr name com.alvodor.colorsmart:adSize
		*/
		public static final int AdsAttrs_adSize = 0;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#adUnitId}
		  attribute's value can be found in the {@link #AdsAttrs} array.


		  @attr name com.alvodor.colorsmart:adUnitId
		*/
		public static final int AdsAttrs_adUnitId = 1;
		/**
			Attributes that can be used with a Map.

		   <p>Includes the following attributes:</p>

		   <table>
		   <colgroup align="left" />
		   <colgroup align="left" />
		   <tr><th>Attribute</th><th>Description</th></tr>

		   <tr><td><code>{@link #MapAttrs_cameraBearing com.alvodor.colorsmart:cameraBearing}</code></td><td>Desired bearing for the camera.</td></tr>
		   <tr><td><code>{@link #MapAttrs_cameraTargetLat com.alvodor.colorsmart:cameraTargetLat}</code></td><td>Desired latitude for the camera's target.</td></tr>
		   <tr><td><code>{@link #MapAttrs_cameraTargetLng com.alvodor.colorsmart:cameraTargetLng}</code></td><td>Desired longitude for the camera's target.</td></tr>
		   <tr><td><code>{@link #MapAttrs_cameraTilt com.alvodor.colorsmart:cameraTilt}</code></td><td>Desired tilt angle for the camera.</td></tr>
		   <tr><td><code>{@link #MapAttrs_cameraZoom com.alvodor.colorsmart:cameraZoom}</code></td><td>Desired zoom level for the camera.</td></tr>
		   <tr><td><code>{@link #MapAttrs_mapType com.alvodor.colorsmart:mapType}</code></td><td>Type of map tiles to draw.</td></tr>
		   <tr><td><code>{@link #MapAttrs_uiCompass com.alvodor.colorsmart:uiCompass}</code></td><td>Enables/disables the compass.</td></tr>
		   <tr><td><code>{@link #MapAttrs_uiRotateGestures com.alvodor.colorsmart:uiRotateGestures}</code></td><td>Enables/disables map rotation gestures.</td></tr>
		   <tr><td><code>{@link #MapAttrs_uiScrollGestures com.alvodor.colorsmart:uiScrollGestures}</code></td><td>Enables/disables map scrolling (moving the center of the map).</td></tr>
		   <tr><td><code>{@link #MapAttrs_uiTiltGestures com.alvodor.colorsmart:uiTiltGestures}</code></td><td>Enables/disables map tilt gestures.</td></tr>
		   <tr><td><code>{@link #MapAttrs_uiZoomControls com.alvodor.colorsmart:uiZoomControls}</code></td><td>Enables/disables zoom controls.</td></tr>
		   <tr><td><code>{@link #MapAttrs_uiZoomGestures com.alvodor.colorsmart:uiZoomGestures}</code></td><td>Enables/disables zoom gestures.</td></tr>
		   <tr><td><code>{@link #MapAttrs_useViewLifecycle com.alvodor.colorsmart:useViewLifecycle}</code></td><td>
		 Enables/disables the use of the view's lifecycle when the fragment is attached.</td></tr>
		   <tr><td><code>{@link #MapAttrs_zOrderOnTop com.alvodor.colorsmart:zOrderOnTop}</code></td><td>Enables/disables putting the Map's surface on top.</td></tr>
		   </table>
		   @see #MapAttrs_cameraBearing
		   @see #MapAttrs_cameraTargetLat
		   @see #MapAttrs_cameraTargetLng
		   @see #MapAttrs_cameraTilt
		   @see #MapAttrs_cameraZoom
		   @see #MapAttrs_mapType
		   @see #MapAttrs_uiCompass
		   @see #MapAttrs_uiRotateGestures
		   @see #MapAttrs_uiScrollGestures
		   @see #MapAttrs_uiTiltGestures
		   @see #MapAttrs_uiZoomControls
		   @see #MapAttrs_uiZoomGestures
		   @see #MapAttrs_useViewLifecycle
		   @see #MapAttrs_zOrderOnTop
		 */
		public static final int[] MapAttrs = {
			0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
			0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
			0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
			0x7f01000e, 0x7f01000f
		};
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#cameraBearing}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:cameraBearing
		*/
		public static final int MapAttrs_cameraBearing = 1;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#cameraTargetLat}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:cameraTargetLat
		*/
		public static final int MapAttrs_cameraTargetLat = 2;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#cameraTargetLng}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:cameraTargetLng
		*/
		public static final int MapAttrs_cameraTargetLng = 3;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#cameraTilt}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:cameraTilt
		*/
		public static final int MapAttrs_cameraTilt = 4;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#cameraZoom}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:cameraZoom
		*/
		public static final int MapAttrs_cameraZoom = 5;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#mapType}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:mapType
		*/
		public static final int MapAttrs_mapType = 0;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#uiCompass}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:uiCompass
		*/
		public static final int MapAttrs_uiCompass = 6;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#uiRotateGestures}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:uiRotateGestures
		*/
		public static final int MapAttrs_uiRotateGestures = 7;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#uiScrollGestures}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:uiScrollGestures
		*/
		public static final int MapAttrs_uiScrollGestures = 8;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#uiTiltGestures}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:uiTiltGestures
		*/
		public static final int MapAttrs_uiTiltGestures = 9;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#uiZoomControls}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:uiZoomControls
		*/
		public static final int MapAttrs_uiZoomControls = 10;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#uiZoomGestures}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:uiZoomGestures
		*/
		public static final int MapAttrs_uiZoomGestures = 11;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#useViewLifecycle}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:useViewLifecycle
		*/
		public static final int MapAttrs_useViewLifecycle = 12;
		/**
		  <p>This symbol is the offset where the {@link com.alvodor.colorsmart.R.attr#zOrderOnTop}
		  attribute's value can be found in the {@link #MapAttrs} array.

		  @attr name com.alvodor.colorsmart:zOrderOnTop
		*/
		public static final int MapAttrs_zOrderOnTop = 13;
	};
}
