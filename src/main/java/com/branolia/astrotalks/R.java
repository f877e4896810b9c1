package com.branolia.astrotalks;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 2131034209;

        private color() {}
    }

    public static final class drawable {
        public static int node_modules_reactnativecountrypickermodal_lib_assets_images_close = 2131165398;
        public static int node_modules_reactnativecountrypickermodal_lib_assets_images_closeios = 2131165399;
        public static int node_modules_reactnativeelementdropdown_src_assets_close = 2131165400;
        public static int node_modules_reactnativeelementdropdown_src_assets_down = 2131165401;
        public static int node_modules_reactnativeelements_node_modules_reactnativeratings_dist_images_airbnbstar = 2131165402;
        public static int node_modules_reactnativeelements_node_modules_reactnativeratings_dist_images_airbnbstarselected = 2131165403;
        public static int node_modules_reactnativeelements_node_modules_reactnativeratings_dist_images_bell = 2131165404;
        public static int node_modules_reactnativeelements_node_modules_reactnativeratings_dist_images_heart = 2131165405;
        public static int node_modules_reactnativeelements_node_modules_reactnativeratings_dist_images_rocket = 2131165406;
        public static int node_modules_reactnativeelements_node_modules_reactnativeratings_dist_images_star = 2131165407;
        public static int node_modules_reactnativeratings_dist_images_airbnbstar = 2131165408;
        public static int node_modules_reactnativeratings_dist_images_airbnbstarselected = 2131165409;
        public static int node_modules_reactnativeratings_dist_images_bell = 2131165410;
        public static int node_modules_reactnativeratings_dist_images_heart = 2131165411;
        public static int node_modules_reactnativeratings_dist_images_rocket = 2131165412;
        public static int node_modules_reactnativeratings_dist_images_star = 2131165413;
        public static int node_modules_reactnativespeedometer_images_speedometerneedle = 2131165414;
        public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_blackgradient = 2131165415;
        public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_blackgradientrotated = 2131165416;
        public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_colorwheel = 2131165417;
        public static int node_modules_reactnavigation_drawer_src_views_assets_toggledrawericon = 2131165418;
        public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131165419;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131165420;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_background = 2131165421;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_icon_minimize = 2131165422;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_icon_more_vertical = 2131165423;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_icon_nav_back = 2131165424;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_icon_nav_flip = 2131165425;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_icon_request_cohost = 2131165426;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_white_bottom_button_chat_off = 2131165427;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_white_bottom_button_chat_on = 2131165428;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_white_bottom_button_close = 2131165429;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_white_button_back = 2131165430;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_white_button_more = 2131165431;
        public static int node_modules_zegocloud_zegouikitprebuiltlivestreamingrn_lib_commonjs_resources_white_top_button_member = 2131165432;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_camera_off = 2131165433;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_camera_on = 2131165434;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_mic_off = 2131165435;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_mic_on = 2131165436;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_gray_icon_video_mic_speaking = 2131165437;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_pure_4a4b4d = 2131165438;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_video_view_full_screen_close = 2131165439;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_video_view_full_screen_open = 2131165440;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_bluetooth_off = 2131165441;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_camera_off = 2131165442;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_camera_on = 2131165443;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_flip_camera = 2131165444;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_hang_up = 2131165445;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_mic_off = 2131165446;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_mic_on = 2131165447;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_send_in_room_message_disable = 2131165448;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_send_in_room_message_enable = 2131165449;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_speaker_off = 2131165450;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_button_speaker_on = 2131165451;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_camera_off = 2131165452;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_camera_on = 2131165453;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_mic_off = 2131165454;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_mic_on = 2131165455;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_components_internal_resources_white_icon_video_mic_speaking = 2131165456;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_blue_button_audio_call = 2131165457;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_blue_button_video_call = 2131165458;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_button_call_audio_accept = 2131165459;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_button_call_cancel = 2131165460;
        public static int node_modules_zegocloud_zegouikitrn_lib_commonjs_plugins_invitation_resources_button_call_reject = 2131165461;
        public static int rn_edit_text_material = 2131165478;
        public static int src_image_astrologers1 = 2131165479;
        public static int src_image_astrologers2 = 2131165480;
        public static int src_image_astrologers3 = 2131165481;
        public static int src_image_astrologers4 = 2131165482;
        public static int src_image_astrologers5 = 2131165483;
        public static int src_image_astrologers6 = 2131165484;
        public static int src_image_astrologers7 = 2131165485;
        public static int src_image_astrologers8 = 2131165486;
        public static int src_image_astrology1 = 2131165487;
        public static int src_image_astrology2 = 2131165488;
        public static int src_image_astrology3 = 2131165489;
        public static int src_image_astrology4 = 2131165490;
        public static int src_image_astrology5 = 2131165491;
        public static int src_image_astrology6 = 2131165492;
        public static int src_image_astrology7 = 2131165493;
        public static int src_image_astrology8 = 2131165494;
        public static int src_image_background = 2131165495;
        public static int src_image_colorpicker = 2131165496;
        public static int src_image_descountparsanteg = 2131165497;
        public static int src_image_googlepay = 2131165498;
        public static int src_image_home1 = 2131165499;
        public static int src_image_home2 = 2131165500;
        public static int src_image_home3 = 2131165501;
        public static int src_image_home4 = 2131165502;
        public static int src_image_notification1 = 2131165503;
        public static int src_image_notification2 = 2131165504;
        public static int src_image_notification3 = 2131165505;
        public static int src_image_notification4 = 2131165506;
        public static int src_image_notification5 = 2131165507;
        public static int src_image_notification6 = 2131165508;
        public static int src_image_notification7 = 2131165509;
        public static int src_image_notification8 = 2131165510;
        public static int src_image_notification9 = 2131165511;
        public static int src_image_paypal = 2131165512;
        public static int src_image_paytmelog = 2131165513;
        public static int src_image_phonepay = 2131165514;
        public static int src_image_pooja1 = 2131165515;
        public static int src_image_pooja2 = 2131165516;
        public static int src_image_pooja3 = 2131165517;
        public static int src_image_pooja4 = 2131165518;
        public static int src_image_pooja5 = 2131165519;
        public static int src_image_pooja6 = 2131165520;
        public static int src_image_rupayimage = 2131165521;
        public static int src_image_shopmall1 = 2131165522;
        public static int src_image_shopmall2 = 2131165523;
        public static int src_image_shopmall3 = 2131165524;
        public static int src_image_visaimage = 2131165525;

        private drawable() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131296322;

        private integer() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131689501;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131755021;

        private style() {}
    }
}
