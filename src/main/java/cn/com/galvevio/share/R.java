package cn.com.galvevio.share;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int share_in_from_down=0x7f050031;
        public static final int share_out_to_down=0x7f050032;
    }
    public static final class color {
        public static final int _333333=0x7f0d0002;
        public static final int black=0x7f0d001b;
        public static final int dialog_bg=0x7f0d005a;
        public static final int mm_btn_text=0x7f0d0125;
        public static final int mm_list_textcolor=0x7f0d0126;
        public static final int mm_style_one_btn_text=0x7f0d0127;
        public static final int mm_style_two_btn_text=0x7f0d0128;
        public static final int navpage=0x7f0d00c1;
        public static final int share_bt_blue_n=0x7f0d00fa;
        public static final int share_bt_blue_s=0x7f0d00fb;
        public static final int transparent=0x7f0d0111;
        public static final int white=0x7f0d0118;
    }
    public static final class drawable {
        public static final int btn_style_alert_dialog_background=0x7f020050;
        public static final int btn_style_one=0x7f020051;
        public static final int btn_style_one_disabled=0x7f020052;
        public static final int btn_style_one_focused=0x7f020053;
        public static final int btn_style_one_normal=0x7f020054;
        public static final int btn_style_one_pressed=0x7f020055;
        public static final int email_icon=0x7f020070;
        public static final int icon_friend_icon=0x7f02008d;
        public static final int qq_icon=0x7f0200cf;
        public static final int qq_zone_icon=0x7f0200d0;
        public static final int share_bt_blue_selector=0x7f0200e6;
        public static final int sina_icon=0x7f0200e8;
        public static final int weixin_friend_icon=0x7f0200f3;
        public static final int weixin_icon=0x7f0200f4;
        public static final int yixin_friend_icon=0x7f0200f5;
        public static final int yixin_icon=0x7f0200f6;
    }
    public static final class id {
        public static final int alert_dialog_item_iv=0x7f0e0112;
        public static final int alert_dialog_item_tv=0x7f0e0113;
        public static final int alert_dialog_menu_cancel_btn=0x7f0e0115;
        public static final int btn=0x7f0e0117;
        public static final int container=0x7f0e0116;
        public static final int content_gridview=0x7f0e0114;
    }
    public static final class layout {
        public static final int share_alert_dialog_menu_item=0x7f04004f;
        public static final int share_alert_dialog_menu_layout=0x7f040050;
        public static final int share_demo_activity_main=0x7f040051;
    }
    public static final class string {
        public static final int action_settings=0x7f070014;
        public static final int app_name=0x7f070015;
        public static final int cancel_download_weibo=0x7f070018;
        public static final int dialog_btn_cancel=0x7f07001b;
        public static final int email_txt=0x7f070020;
        public static final int errcode_cancel=0x7f070021;
        public static final int errcode_deny=0x7f070022;
        public static final int errcode_success=0x7f070023;
        public static final int errcode_unknown=0x7f070024;
        public static final int hello_world=0x7f070029;
        public static final int qq_txt=0x7f07003e;
        public static final int qq_zone_txt=0x7f07003f;
        public static final int sina_txt=0x7f070040;
        public static final int weibosdk_not_support_api_hint=0x7f07004f;
        public static final int weibosdk_toast_share_canceled=0x7f070050;
        public static final int weibosdk_toast_share_failed=0x7f070051;
        public static final int weibosdk_toast_share_response_args_failed=0x7f070052;
        public static final int weibosdk_toast_share_response_args_success=0x7f070053;
        public static final int weibosdk_toast_share_success=0x7f070054;
        public static final int weixin_friend_txt=0x7f070055;
        public static final int weixin_txt=0x7f070056;
        public static final int yixin_friend_txt=0x7f070057;
        public static final int yixin_txt=0x7f070058;
    }
    public static final class style {
        public static final int DataSheetAnimation=0x7f0a00ba;
        public static final int MMButton=0x7f0a00bb;
        public static final int MMLineActionButton=0x7f0a00bc;
        public static final int MMLineButton=0x7f0a00bd;
        public static final int MMTheme_DataSheet=0x7f0a00be;
        public static final int NavPage=0x7f0a00bf;
        public static final int Style_Cancle_Button_Blue=0x7f0a00c0;
    }
}
