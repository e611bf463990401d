package com.google.android.gms.ads;

public final class R {
    public static final class attr {
        public static final int circleCrop = 0x7f0100ca;
        public static final int imageAspectRatio = 0x7f0100c9;
        public static final int imageAspectRatioAdjust = 0x7f0100c8;
        public static final int adSize = 0x7f01001f;
        public static final int adSizes = 0x7f010020;
        public static final int adUnitId = 0x7f010021;
        public static final int buttonSize = 0x7f0100eb;
        public static final int colorScheme = 0x7f0100ec;
        public static final int scopeUris = 0x7f0100ed;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 0x7f0a0012;
        public static final int common_google_signin_btn_text_dark_default = 0x7f0a0013;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f0a0014;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0a0015;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f0a0016;
        public static final int common_google_signin_btn_text_light_default = 0x7f0a0017;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f0a0018;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0a0019;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f0a001a;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f0a001b;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0a001c;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f0a001d;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0a001e;
        public static final int common_plus_signin_btn_text_light_default = 0x7f0a001f;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f0a0020;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f0a0021;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f0a0022;
        public static final int common_google_signin_btn_text_dark = 0x7f0a005f;
        public static final int common_google_signin_btn_text_light = 0x7f0a0060;
        public static final int common_plus_signin_btn_text_dark = 0x7f0a0061;
        public static final int common_plus_signin_btn_text_light = 0x7f0a0062;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f02004e;
        public static final int common_google_signin_btn_icon_dark = 0x7f02004f;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020050;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020051;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020052;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020053;
        public static final int common_google_signin_btn_icon_light = 0x7f020054;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020055;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020056;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020057;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020058;
        public static final int common_google_signin_btn_text_dark = 0x7f020059;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02005a;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02005b;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02005c;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02005d;
        public static final int common_google_signin_btn_text_light = 0x7f02005e;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02005f;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020060;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020061;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020062;
        public static final int common_ic_googleplayservices = 0x7f020063;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020064;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020065;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020066;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020067;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020068;
        public static final int common_plus_signin_btn_icon_light = 0x7f020069;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02006a;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02006b;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02006c;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02006d;
        public static final int common_plus_signin_btn_text_dark = 0x7f02006e;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02006f;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f020070;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020071;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020072;
        public static final int common_plus_signin_btn_text_light = 0x7f020073;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020074;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020075;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020076;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020077;
    }

    public static final class id {
        public static final int normal = 0x7f0b000c;
        public static final int none = 0x7f0b0010;
        public static final int dark = 0x7f0b003e;
        public static final int light = 0x7f0b003f;
        public static final int adjust_height = 0x7f0b0033;
        public static final int adjust_width = 0x7f0b0034;
        public static final int auto = 0x7f0b003d;
        public static final int icon_only = 0x7f0b003a;
        public static final int wide = 0x7f0b003c;
        public static final int standard = 0x7f0b003b;
        public static final int wrap_content = 0x7f0b001a;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f090006;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f050024;
        public static final int common_google_play_services_unsupported_text = 0x7f050025;
        public static final int common_google_play_services_unsupported_title = 0x7f050026;
        public static final int common_google_play_services_update_button = 0x7f050027;
        public static final int common_google_play_services_update_text = 0x7f050028;
        public static final int common_google_play_services_update_title = 0x7f050029;
        public static final int common_google_play_services_updating_text = 0x7f05002a;
        public static final int common_google_play_services_updating_title = 0x7f05002b;
        public static final int common_google_play_services_wear_update_text = 0x7f05002c;
        public static final int common_open_on_phone = 0x7f05002d;
        public static final int common_signin_button_text = 0x7f05002e;
        public static final int common_signin_button_text_long = 0x7f05002f;
        public static final int common_google_play_services_enable_button = 0x7f050014;
        public static final int common_google_play_services_enable_text = 0x7f050015;
        public static final int common_google_play_services_enable_title = 0x7f050016;
        public static final int common_google_play_services_install_button = 0x7f050017;
        public static final int common_google_play_services_install_text_phone = 0x7f050018;
        public static final int common_google_play_services_install_text_tablet = 0x7f050019;
        public static final int common_google_play_services_install_title = 0x7f05001a;
        public static final int common_google_play_services_invalid_account_text = 0x7f05001b;
        public static final int common_google_play_services_invalid_account_title = 0x7f05001c;
        public static final int common_google_play_services_network_error_text = 0x7f05001d;
        public static final int common_google_play_services_network_error_title = 0x7f05001e;
        public static final int common_google_play_services_notification_ticker = 0x7f05001f;
        public static final int common_google_play_services_restricted_profile_text = 0x7f050020;
        public static final int common_google_play_services_restricted_profile_title = 0x7f050021;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f050022;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f050023;
        public static final int common_google_play_services_api_unavailable_text = 0x7f050013;
        public static final int create_calendar_message = 0x7f050041;
        public static final int create_calendar_title = 0x7f050042;
        public static final int decline = 0x7f050043;
        public static final int store_picture_message = 0x7f050044;
        public static final int store_picture_title = 0x7f050045;
        public static final int accept = 0x7f050037;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f05003d;
        public static final int auth_google_play_services_client_google_display_name = 0x7f05003e;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 0x7f080103;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f01001f, 0x7f010020, 0x7f010021 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f0100c8, 0x7f0100c9, 0x7f0100ca };
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int[] SignInButton = { 0x7f0100eb, 0x7f0100ec, 0x7f0100ed };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }

    public static final class dimen {}

    public static final class layout {}

    public static final class raw {}
}
