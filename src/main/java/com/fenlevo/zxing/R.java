package com.fenlevo.zxing;

public final class R {
  public static final class color {
    public static final int bg_color=0x7f0d0019;
    public static final int contents_text=0x7f0d003f;
    public static final int encode_view=0x7f0d0062;
    public static final int grgray=0x7f0d0078;
    public static final int header=0x7f0d0079;
    public static final int help_button_view=0x7f0d007a;
    public static final int help_view=0x7f0d007b;
    public static final int possible_result_points=0x7f0d00d2;
    public static final int red=0x7f0d00de;
    public static final int restaurant_name=0x7f0d00e0;
    public static final int result_image_border=0x7f0d00e1;
    public static final int result_minor_text=0x7f0d00e2;
    public static final int result_points=0x7f0d00e3;
    public static final int result_text=0x7f0d00e4;
    public static final int result_view=0x7f0d00e5;
    public static final int sbc_header_text=0x7f0d00ed;
    public static final int sbc_header_view=0x7f0d00ee;
    public static final int sbc_layout_view=0x7f0d00ef;
    public static final int sbc_list_item=0x7f0d00f0;
    public static final int sbc_page_number_text=0x7f0d00f1;
    public static final int sbc_snippet_text=0x7f0d00f2;
    public static final int share_text=0x7f0d00fc;
    public static final int share_view=0x7f0d00fd;
    public static final int status_text=0x7f0d0106;
    public static final int status_view=0x7f0d0107;
    public static final int transparent=0x7f0d0111;
    public static final int viewfinder_frame=0x7f0d0113;
    public static final int viewfinder_laser=0x7f0d0114;
    public static final int viewfinder_mask=0x7f0d0115;
    public static final int white=0x7f0d0118;
  }
  public static final class drawable {
    public static final int bar_code_center=0x7f020049;
    public static final int bar_code_center_grey=0x7f02004a;
    public static final int bar_code_four_corner=0x7f02004b;
    public static final int bar_code_four_corner_grey=0x7f02004c;
    public static final int bar_code_round=0x7f02004d;
    public static final int bar_code_round_grey=0x7f02004e;
    public static final int ic_launcher=0x7f02008c;
    public static final int progressbar=0x7f0200ce;
    public static final int qr_code_bg=0x7f0200d1;
    public static final int scan_line=0x7f0200db;
    public static final int shadow=0x7f0200e3;
    public static final int torch_off=0x7f0200ef;
    public static final int torch_on=0x7f0200f0;
  }
  public static final class id {
    public static final int btn_light_control=0x7f0e00a7;
    public static final int btn_scan=0x7f0e00a2;
    public static final int capture_container=0x7f0e0094;
    public static final int capture_crop_view=0x7f0e0096;
    public static final int capture_mask_bottom=0x7f0e0098;
    public static final int capture_mask_left=0x7f0e0099;
    public static final int capture_mask_right=0x7f0e009a;
    public static final int capture_mask_top=0x7f0e0095;
    public static final int capture_preview=0x7f0e0093;
    public static final int capture_scan_line=0x7f0e0097;
    public static final int decode=0x7f0e000b;
    public static final int decode_failed=0x7f0e000c;
    public static final int decode_succeeded=0x7f0e000d;
    public static final int preview_view=0x7f0e00a5;
    public static final int quit=0x7f0e0017;
    public static final int restart_preview=0x7f0e0018;
    public static final int result_image=0x7f0e009b;
    public static final int result_text=0x7f0e009c;
    public static final int return_scan_result=0x7f0e0019;
    public static final int tv_scan_result=0x7f0e00a1;
    public static final int viewfinder_view=0x7f0e00a6;
  }
  public static final class layout {
    public static final int activity_capture=0x7f040019;
    public static final int activity_result=0x7f04001a;
    public static final int barcode=0x7f04001c;
    public static final int camera_diy=0x7f04001e;
  }
  public static final class raw {
    public static final int beep=0x7f060000;
    public static final int realm_properties=0x7f060003;
  }
  public static final class string {
    public static final int app_name=0x7f070015;
  }
  public static final class style {
    public static final int AppBaseTheme=0x7f0a008c;
    public static final int AppTheme=0x7f0a008d;
  }
}
