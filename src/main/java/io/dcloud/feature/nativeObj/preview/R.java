package io.dcloud.feature.nativeObj.preview;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int uni_app_image_dialog_enter = 2130772002;

    public static int uni_app_image_dialog_exit = 2130772003;

    public static int uni_app_image_fade_in = 2130772004;

    public static int uni_app_image_fade_out = 2130772005;

    private anim() {
    }
  }

  public static final class attr {
    public static int image_color = 2130969048;

    public static int image_gallery_select_shade = 2130969049;

    public static int image_gallery_span_count = 2130969050;

    public static int image_stroke_color = 2130969051;

    private attr() {
    }
  }

  public static final class color {
    public static int image_color_accent = 2131099773;

    public static int image_color_black = 2131099774;

    public static int image_color_blue = 2131099775;

    public static int image_color_cyan = 2131099776;

    public static int image_color_green = 2131099777;

    public static int image_color_primary = 2131099778;

    public static int image_color_purple = 2131099779;

    public static int image_color_red = 2131099780;

    public static int image_color_white = 2131099781;

    public static int image_color_yellow = 2131099782;

    public static int uni_app_dcloud_gallery_default_text_color = 2131099895;

    public static int uni_app_image_color_backgroud = 2131099896;

    public static int uni_app_image_color_text = 2131099897;

    private color() {
    }
  }

  public static final class dimen {
    public static int image_color = 2131165373;

    public static int image_color_margin = 2131165374;

    public static int image_mode_space = 2131165375;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int uni_app_dcloud_circle_white_progress = 2131230938;

    public static int uni_app_dcloud_dialog_loading = 2131230939;

    public static int uni_app_dcloud_gallery_action_btn = 2131230940;

    public static int uni_app_dcloud_gallery_btn_selected = 2131230941;

    public static int uni_app_dcloud_gallery_btn_selected_drawable = 2131230942;

    public static int uni_app_dcloud_gallery_btn_unselected = 2131230943;

    public static int uni_app_dcloud_gallery_default_check = 2131230944;

    public static int uni_app_dcloud_gallery_default_image = 2131230945;

    public static int uni_app_dcloud_gallery_ic_back = 2131230946;

    public static int uni_app_dcloud_gallery_text_indicator = 2131230947;

    public static int uni_app_dcloud_gallery_video = 2131230948;

    public static int uni_app_dcloud_snow_white = 2131230949;

    public static int uni_app_dcloud_snow_white_progress = 2131230950;

    public static int uni_app_image_bg_bottom = 2131230951;

    public static int uni_app_image_bg_edit_check = 2131230952;

    public static int uni_app_image_bg_top = 2131230953;

    public static int uni_app_image_btn_finish = 2131230954;

    public static int uni_app_image_btn_undo = 2131230955;

    public static int uni_app_image_edit_cursor = 2131230956;

    public static int uni_app_image_edit_trans_background = 2131230957;

    private drawable() {
    }
  }

  public static final class id {
    public static int bar_title = 2131296346;

    public static int bg = 2131296352;

    public static int bottom = 2131296355;

    public static int btn_back = 2131296362;

    public static int btn_clip = 2131296363;

    public static int btn_text = 2131296367;

    public static int btn_undo = 2131296368;

    public static int category_btn = 2131296376;

    public static int cb_box = 2131296377;

    public static int cb_original = 2131296378;

    public static int cg_colors = 2131296384;

    public static int check_image = 2131296388;

    public static int check_layout = 2131296389;

    public static int check_origin_image = 2131296390;

    public static int check_origin_image_layout = 2131296391;

    public static int cover = 2131296429;

    public static int cr_red = 2131296430;

    public static int cr_white = 2131296431;

    public static int dcloud_image_edit_foot = 2131296439;

    public static int dcloud_image_edit_head = 2131296440;

    public static int dialog_title = 2131296458;

    public static int done = 2131296466;

    public static int et_text = 2131296489;

    public static int footer = 2131296515;

    public static int gallery_preview_edit = 2131296519;

    public static int gif_info = 2131296522;

    public static int ib_clip_cancel = 2131296540;

    public static int ib_clip_done = 2131296541;

    public static int ib_clip_rotate = 2131296542;

    public static int image_btn_enable = 2131296679;

    public static int image_canvas = 2131296680;

    public static int image_menu_done = 2131296681;

    public static int image_rv_menu = 2131296682;

    public static int indicator = 2131296685;

    public static int layout_footer = 2131296708;

    public static int layout_op_sub = 2131296709;

    public static int loading = 2131296733;

    public static int loading_background = 2131296734;

    public static int mask_view = 2131296737;

    public static int media_image = 2131296760;

    public static int name = 2131296797;

    public static int path = 2131296832;

    public static int photoview = 2131296837;

    public static int play_view = 2131296839;

    public static int preview = 2131296843;

    public static int progressBar = 2131296845;

    public static int rb_doodle = 2131296850;

    public static int rb_mosaic = 2131296851;

    public static int rb_select = 2131296852;

    public static int recycler_view = 2131296854;

    public static int rg_modes = 2131296857;

    public static int root = 2131296863;

    public static int rv_images = 2131296867;

    public static int select_origin_image_text = 2131296891;

    public static int select_text = 2131296892;

    public static int size = 2131296902;

    public static int textView_gif = 2131296965;

    public static int textView_size = 2131296966;

    public static int textview_1 = 2131296976;

    public static int title = 2131296978;

    public static int top = 2131296982;

    public static int tv_album_folder = 2131296998;

    public static int tv_cancel = 2131297003;

    public static int tv_clip_reset = 2131297004;

    public static int tv_done = 2131297007;

    public static int tv_name = 2131297011;

    public static int tv_preview = 2131297012;

    public static int video_info = 2131297032;

    public static int viewpager = 2131297046;

    public static int vs_op = 2131297052;

    public static int vs_op_sub = 2131297053;

    public static int vs_tips_stub = 2131297057;

    private id() {
    }
  }

  public static final class layout {
    public static int uni_app_dcloud_dialog_loading = 2131493003;

    public static int uni_app_dcloud_gallery_folders_view_item = 2131493004;

    public static int uni_app_dcloud_gallery_media_view_item = 2131493005;

    public static int uni_app_dcloud_gallery_picker_actionbar = 2131493006;

    public static int uni_app_dcloud_gallery_picker_main = 2131493007;

    public static int uni_app_dcloud_gallery_preview_actionbar = 2131493008;

    public static int uni_app_dcloud_gallery_preview_bottombar = 2131493009;

    public static int uni_app_dcloud_gallery_preview_fragment_item = 2131493010;

    public static int uni_app_dcloud_gallery_preview_main = 2131493011;

    public static int uni_app_dcloud_gallery_system_pick_activity = 2131493012;

    public static int uni_app_dcloud_snow_white_progress = 2131493013;

    public static int uni_app_image_color_layout = 2131493014;

    public static int uni_app_image_edit_activity = 2131493015;

    public static int uni_app_image_edit_clip_layout = 2131493016;

    public static int uni_app_image_edit_opt_layout = 2131493017;

    public static int uni_app_image_gallery_activity = 2131493018;

    public static int uni_app_image_inc_gallery_request_permission = 2131493019;

    public static int uni_app_image_layout_gallery_menu_item = 2131493020;

    public static int uni_app_image_layout_gallery_pop = 2131493021;

    public static int uni_app_image_layout_image = 2131493022;

    public static int uni_app_image_text_dialog = 2131493023;

    private layout() {
    }
  }

  public static final class menu {
    public static int uni_app_image_menu_gallery = 2131558400;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int uni_app_dcloud_gallery_edit_back = 2131623938;

    public static int uni_app_dcloud_gallery_edit_cancel = 2131623939;

    public static int uni_app_dcloud_gallery_edit_clip = 2131623940;

    public static int uni_app_dcloud_gallery_edit_doodle = 2131623941;

    public static int uni_app_dcloud_gallery_edit_mosaic = 2131623942;

    public static int uni_app_dcloud_gallery_edit_ok = 2131623943;

    public static int uni_app_dcloud_gallery_edit_revert = 2131623944;

    public static int uni_app_dcloud_gallery_edit_rotate = 2131623945;

    public static int uni_app_dcloud_gallery_edit_text = 2131623946;

    public static int uni_app_image_ic_adjust = 2131623947;

    public static int uni_app_image_ic_delete = 2131623948;

    public static int uni_app_image_ic_undo = 2131623949;

    public static int uni_app_image_ic_undo_disable = 2131623950;

    private mipmap() {
    }
  }

  public static final class string {
    public static int dcloud_dialog_loading = 2131820606;

    public static int dcloud_gallery_Next = 2131820607;

    public static int dcloud_gallery_all_dir_name = 2131820608;

    public static int dcloud_gallery_all_image = 2131820609;

    public static int dcloud_gallery_all_video = 2131820610;

    public static int dcloud_gallery_cant_play_video = 2131820611;

    public static int dcloud_gallery_count_string = 2131820612;

    public static int dcloud_gallery_done = 2131820613;

    public static int dcloud_gallery_edit = 2131820614;

    public static int dcloud_gallery_edit_image_all_photo = 2131820615;

    public static int dcloud_gallery_edit_image_cancel = 2131820616;

    public static int dcloud_gallery_edit_image_clip = 2131820617;

    public static int dcloud_gallery_edit_image_done = 2131820618;

    public static int dcloud_gallery_edit_image_doodle = 2131820619;

    public static int dcloud_gallery_edit_image_enable_storage_permission = 2131820620;

    public static int dcloud_gallery_edit_image_enable_storage_tips = 2131820621;

    public static int dcloud_gallery_edit_image_mosaic = 2131820622;

    public static int dcloud_gallery_edit_image_mosaic_tip = 2131820623;

    public static int dcloud_gallery_edit_image_original = 2131820624;

    public static int dcloud_gallery_edit_image_preview = 2131820625;

    public static int dcloud_gallery_edit_image_reset = 2131820626;

    public static int dcloud_gallery_edit_image_rotate = 2131820627;

    public static int dcloud_gallery_edit_image_text = 2131820628;

    public static int dcloud_gallery_edit_image_undo = 2131820629;

    public static int dcloud_gallery_library_name = 2131820630;

    public static int dcloud_gallery_msg_amount_limit = 2131820631;

    public static int dcloud_gallery_msg_size_limit = 2131820632;

    public static int dcloud_gallery_permission_explainer = 2131820633;

    public static int dcloud_gallery_permission_grant_button = 2131820634;

    public static int dcloud_gallery_preview = 2131820635;

    public static int dcloud_gallery_read_external_storage = 2131820636;

    public static int dcloud_gallery_select = 2131820637;

    public static int dcloud_gallery_select_image_title = 2131820638;

    public static int dcloud_gallery_select_null = 2131820639;

    public static int dcloud_gallery_select_title = 2131820640;

    public static int dcloud_gallery_select_video_title = 2131820641;

    public static int dcloud_gallery_video = 2131820642;

    public static int dcloud_gallery_video_dir_name = 2131820643;

    private string() {
    }
  }

  public static final class style {
    public static int Default_Light = 2131886312;

    public static int ImageDialogAnimation = 2131886317;

    public static int ImageEditTheme = 2131886318;

    public static int ImageGalleryTheme = 2131886319;

    public static int ImageTextDialog = 2131886320;

    public static int SystemPickTheme = 2131886384;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] IMGColorRadio = { 2130969048, 2130969051};

    public static int IMGColorRadio_image_color = 0;

    public static int IMGColorRadio_image_stroke_color = 1;

    private styleable() {
    }
  }
}
