package com.bratetra.horseman;

public final class R {
  private R() {}

  public static final class anim {
    public static final int enter_bottom_menu = 2130771996;

    public static final int exit_bottom_menu = 2130771997;

    private anim() {}
  }

  public static final class attr {
    public static final int ascv_defaultSelection = 2130903096;

    public static final int ascv_equalWidth = 2130903097;

    public static final int ascv_identifier = 2130903098;

    public static final int ascv_items = 2130903099;

    public static final int ascv_selectedColor = 2130903100;

    public static final int ascv_selectedTextColor = 2130903101;

    public static final int ascv_stretch = 2130903102;

    public static final int ascv_unselectedColor = 2130903103;

    public static final int ascv_unselectedTextColor = 2130903104;

    public static final int ascv_values = 2130903105;

    public static final int auto_adjust_add_count = 2130903115;

    public static final int backColor = 2130903116;

    public static final int backgroundColor = 2130903118;

    public static final int behavior_fitToContents = 2130903164;

    public static final int behavior_hideAble = 2130903166;

    public static final int behavior_middleHeight = 2130903168;

    public static final int behavior_peekHeight = 2130903170;

    public static final int behavior_skipCollapse = 2130903172;

    public static final int bgColor = 2130903174;

    public static final int bottomLineMarginLeft = 2130903179;

    public static final int bottomLineMarginRight = 2130903180;

    public static final int canNav = 2130903212;

    public static final int chanel_add_count = 2130903224;

    public static final int chanel_add_time = 2130903225;

    public static final int chanel_counts = 2130903226;

    public static final int checkedColor = 2130903230;

    public static final int circle = 2130903259;

    public static final int clipPadding = 2130903263;

    public static final int contentAppearance = 2130903335;

    public static final int contentStr = 2130903351;

    public static final int content_hint = 2130903352;

    public static final int content_singleLine = 2130903353;

    public static final int defaultColor = 2130903390;

    public static final int default_scale = 2130903394;

    public static final int default_textcolor = 2130903395;

    public static final int division_line = 2130903411;

    public static final int drawableHeight = 2130903418;

    public static final int drawableLeftSize = 2130903420;

    public static final int drawableLeft_marginRight = 2130903421;

    public static final int drawableSize = 2130903423;

    public static final int drawableWidth = 2130903428;

    public static final int ease_border_color = 2130903436;

    public static final int ease_border_width = 2130903437;

    public static final int ease_press_alpha = 2130903438;

    public static final int ease_press_color = 2130903439;

    public static final int ease_radius = 2130903440;

    public static final int edge_position = 2130903441;

    public static final int edge_width = 2130903442;

    public static final int editColor = 2130903443;

    public static final int editTextSize = 2130903446;

    public static final int edit_background = 2130903448;

    public static final int edit_gravity = 2130903449;

    public static final int edit_marginLeft = 2130903450;

    public static final int edit_marginRight = 2130903451;

    public static final int edit_paddingLeft = 2130903452;

    public static final int edit_paddingRight = 2130903453;

    public static final int es_shape_type = 2130903475;

    public static final int float_bg = 2130903507;

    public static final int footerColor = 2130903549;

    public static final int footerLineHeight = 2130903550;

    public static final int footerTriangleHeight = 2130903551;

    public static final int highlight_textcolor = 2130903570;

    public static final int hintTextColor = 2130903574;

    public static final int img_height = 2130903590;

    public static final int img_size = 2130903591;

    public static final int img_width = 2130903592;

    public static final int immersive = 2130903593;

    public static final int in_circle_color = 2130903594;

    public static final int indicatorColor = 2130903597;

    public static final int indicatorHeight = 2130903600;

    public static final int isBottom = 2130903605;

    public static final int isCancelBackground = 2130903606;

    public static final int isFakeBold = 2130903607;

    public static final int isHasMaxValue = 2130903608;

    public static final int isIndicator = 2130903609;

    public static final int isLeftSwitch = 2130903610;

    public static final int isPwd = 2130903614;

    public static final int isShowBottom = 2130903615;

    public static final int isShowRightImg = 2130903616;

    public static final int isSwitch = 2130903617;

    public static final int isSwitchSkin = 2130903618;

    public static final int isTop = 2130903619;

    public static final int isWaitInput = 2130903620;

    public static final int label = 2130903656;

    public static final int labelAppearance = 2130903657;

    public static final int labelBackground = 2130903658;

    public static final int labelTextColor = 2130903661;

    public static final int labelTextPaddingBottom = 2130903662;

    public static final int labelTextPaddingLeft = 2130903663;

    public static final int labelTextPaddingRight = 2130903664;

    public static final int labelTextPaddingTop = 2130903665;

    public static final int labelTextSize = 2130903666;

    public static final int left_src = 2130903738;

    public static final int lineMargin = 2130903743;

    public static final int main_bg_1 = 2130903765;

    public static final int main_bg_2 = 2130903766;

    public static final int main_bg_3 = 2130903767;

    public static final int maxHeight = 2130903813;

    public static final int maxLines = 2130903815;

    public static final int maxSelect = 2130903816;

    public static final int maxValue = 2130903817;

    public static final int max_barrage_counts_in_line = 2130903820;

    public static final int max_scale = 2130903821;

    public static final int minSelect = 2130903827;

    public static final int minValue = 2130903830;

    public static final int min_scale = 2130903832;

    public static final int name = 2130903861;

    public static final int nameAppearance = 2130903862;

    public static final int nameDesc = 2130903863;

    public static final int nameDescAppearance = 2130903864;

    public static final int name_dividerHeight = 2130903865;

    public static final int name_dividerWidth = 2130903866;

    public static final int name_hint = 2130903867;

    public static final int name_orientation = 2130903868;

    public static final int name_subtitle = 2130903869;

    public static final int numberAddBackground = 2130903880;

    public static final int numberSubBackground = 2130903881;

    public static final int paddingLeft = 2130903894;

    public static final int paddingRight = 2130903896;

    public static final int radius = 2130903946;

    public static final int ratio_w_h = 2130903951;

    public static final int ripple_gray = 2130903959;

    public static final int round = 2130903960;

    public static final int selectType = 2130903970;

    public static final int space = 2130904000;

    public static final int src = 2130904006;

    public static final int src_right = 2130904008;

    public static final int starBackground = 2130904076;

    public static final int starClickable = 2130904077;

    public static final int starDistance = 2130904078;

    public static final int starDrawBackground = 2130904079;

    public static final int starHeight = 2130904080;

    public static final int starWidth = 2130904081;

    public static final int starsNum = 2130904082;

    public static final int strokeWidth = 2130904098;

    public static final int switchColor = 2130904114;

    public static final int textColor = 2130904189;

    public static final int textLength = 2130904201;

    public static final int textSize = 2130904203;

    public static final int textSizeNormal = 2130904204;

    public static final int textSizeSelected = 2130904205;

    public static final int text_color = 2130904207;

    public static final int theme_color_1 = 2130904210;

    public static final int theme_color_2 = 2130904211;

    public static final int theme_color_3 = 2130904212;

    public static final int titlePadding = 2130904242;

    public static final int topLineMarginLeft = 2130904257;

    public static final int topLineMarginRight = 2130904258;

    public static final int value = 2130904282;

    public static final int waitInputColor = 2130904289;

    public static final int wordMargin = 2130904334;

    public static final int xTabBackgroundColor = 2130904335;

    public static final int xTabContentStart = 2130904336;

    public static final int xTabDisplayNum = 2130904337;

    public static final int xTabDividerColor = 2130904338;

    public static final int xTabDividerGravity = 2130904339;

    public static final int xTabDividerHeight = 2130904340;

    public static final int xTabDividerWidth = 2130904341;

    public static final int xTabDividerWidthWidthText = 2130904342;

    public static final int xTabGravity = 2130904343;

    public static final int xTabIndicatorColor = 2130904344;

    public static final int xTabIndicatorHeight = 2130904345;

    public static final int xTabIndicatorRoundX = 2130904346;

    public static final int xTabIndicatorRoundY = 2130904347;

    public static final int xTabIndicatorWidth = 2130904348;

    public static final int xTabMaxWidth = 2130904349;

    public static final int xTabMinWidth = 2130904350;

    public static final int xTabMode = 2130904351;

    public static final int xTabPadding = 2130904352;

    public static final int xTabPaddingBottom = 2130904353;

    public static final int xTabPaddingEnd = 2130904354;

    public static final int xTabPaddingStart = 2130904355;

    public static final int xTabPaddingTop = 2130904356;

    public static final int xTabSelectedBackgroundColor = 2130904357;

    public static final int xTabSelectedTextColor = 2130904358;

    public static final int xTabSelectedTextSize = 2130904359;

    public static final int xTabTextAllCaps = 2130904360;

    public static final int xTabTextAppearance = 2130904361;

    public static final int xTabTextBold = 2130904362;

    public static final int xTabTextColor = 2130904363;

    public static final int xTabTextSelectedBold = 2130904364;

    public static final int xTabTextSize = 2130904365;

    public static final int xnpb_current = 2130904366;

    public static final int xnpb_max = 2130904367;

    public static final int xnpb_reached_bar_height = 2130904368;

    public static final int xnpb_reached_color = 2130904369;

    public static final int xnpb_text_color = 2130904370;

    public static final int xnpb_text_offset = 2130904371;

    public static final int xnpb_text_size = 2130904372;

    public static final int xnpb_text_visibility = 2130904373;

    public static final int xnpb_unreached_bar_height = 2130904374;

    public static final int xnpb_unreached_color = 2130904375;

    public static final int zoom_duration = 2130904380;

    private attr() {}
  }

  public static final class color {
    public static final int _10 = 2131034112;

    public static final int _1a = 2131034113;

    public static final int _22 = 2131034114;

    public static final int _23 = 2131034115;

    public static final int _33 = 2131034116;

    public static final int _34 = 2131034117;

    public static final int _66 = 2131034118;

    public static final int _70 = 2131034119;

    public static final int _80 = 2131034120;

    public static final int _88 = 2131034121;

    public static final int _99 = 2131034122;

    public static final int aa = 2131034123;

    public static final int black = 2131034157;

    public static final int black80 = 2131034158;

    public static final int cc = 2131034171;

    public static final int cd = 2131034172;

    public static final int colorAppBg = 2131034174;

    public static final int color_0183FB = 2131034175;

    public static final int color_379af2 = 2131034176;

    public static final int color_37b64a = 2131034177;

    public static final int color_62d963 = 2131034178;

    public static final int color_7037b64a = 2131034179;

    public static final int color_DFDFDF = 2131034180;

    public static final int color_E7E7E7 = 2131034181;

    public static final int color_black_22 = 2131034182;

    public static final int color_blue_1a81fd = 2131034183;

    public static final int color_blue_527 = 2131034184;

    public static final int color_ff7a59 = 2131034185;

    public static final int color_gray_33 = 2131034186;

    public static final int color_gray_bf = 2131034187;

    public static final int color_gray_e5 = 2131034188;

    public static final int color_gray_ee = 2131034189;

    public static final int color_green_51ef2c = 2131034190;

    public static final int color_red_3d3d = 2131034191;

    public static final int color_red_f65665 = 2131034192;

    public static final int color_red_fd4140 = 2131034193;

    public static final int color_red_ff5050 = 2131034194;

    public static final int color_tran_95 = 2131034195;

    public static final int dd = 2131034196;

    public static final int ed = 2131034262;

    public static final int ee = 2131034263;

    public static final int f0 = 2131034269;

    public static final int f1 = 2131034270;

    public static final int f2 = 2131034271;

    public static final int f3 = 2131034272;

    public static final int f7 = 2131034273;

    public static final int fa = 2131034274;

    public static final int green = 2131034277;

    public static final int green_23bd41 = 2131034278;

    public static final int main_color = 2131034599;

    public static final int purple_200 = 2131034777;

    public static final int purple_500 = 2131034778;

    public static final int purple_700 = 2131034779;

    public static final int teal_200 = 2131034793;

    public static final int teal_700 = 2131034794;

    public static final int transparent = 2131034800;

    public static final int white = 2131034860;

    private color() {}
  }

  public static final class dimen {
    public static final int design_bottom_sheet_peek_height_min = 2131099757;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_20_cc = 2131165279;

    public static final int bg_20_dd = 2131165280;

    public static final int bg_30_cc = 2131165281;

    public static final int bg_30_ee = 2131165282;

    public static final int bg_37b64a_50 = 2131165283;

    public static final int bg_4_70 = 2131165284;

    public static final int bg_4_ff_25 = 2131165285;

    public static final int bg_5_dd = 2131165286;

    public static final int bg_6_ff = 2131165287;

    public static final int bg_6_main = 2131165288;

    public static final int bg_8 = 2131165289;

    public static final int bg_circular_green = 2131165290;

    public static final int bg_circular_grey = 2131165291;

    public static final int bg_circular_main = 2131165292;

    public static final int bg_circular_red = 2131165293;

    public static final int bg_circular_yellow = 2131165294;

    public static final int bg_d_4 = 2131165295;

    public static final int bg_e8871f_4 = 2131165296;

    public static final int bg_ed_4 = 2131165297;

    public static final int bg_f65665_25 = 2131165298;

    public static final int bg_f6_5 = 2131165299;

    public static final int bg_f6_corners_3 = 2131165300;

    public static final int bg_f7_10 = 2131165301;

    public static final int bg_f7_8 = 2131165302;

    public static final int bg_f7_corners_top_10 = 2131165303;

    public static final int bg_ff_12 = 2131165304;

    public static final int bg_ff_20 = 2131165305;

    public static final int bg_ff_5 = 2131165306;

    public static final int bg_ff_5_1 = 2131165307;

    public static final int bg_ff_8 = 2131165308;

    public static final int bg_fff_10 = 2131165309;

    public static final int bg_fff_12 = 2131165310;

    public static final int bg_gird_20 = 2131165311;

    public static final int bg_main_20 = 2131165312;

    public static final int bg_main_4 = 2131165313;

    public static final int bg_main_8 = 2131165314;

    public static final int bg_main_8_1 = 2131165315;

    public static final int bg_red_20 = 2131165316;

    public static final int bg_red_20_1 = 2131165317;

    public static final int bg_red_8 = 2131165318;

    public static final int bg_red_8_1 = 2131165319;

    public static final int bg_tran_50_18 = 2131165320;

    public static final int bg_tran_50_25 = 2131165321;

    public static final int bg_white_corners_10 = 2131165322;

    public static final int bg_white_corners_5 = 2131165323;

    public static final int cb_1 = 2131165332;

    public static final int frame_radius_999999_5 = 2131165338;

    public static final int ic_launcher_background = 2131165349;

    public static final int ic_launcher_foreground = 2131165350;

    public static final int rb_grab_orders = 2131165405;

    public static final int rb_my = 2131165406;

    public static final int rb_orders = 2131165407;

    public static final int shape_radius_62d963_5 = 2131165409;

    public static final int shape_radius_eee_4dp = 2131165410;

    public static final int shape_radius_ff4040_5 = 2131165411;

    public static final int shape_radius_gray_e4_3 = 2131165412;

    public static final int shape_radius_stroke_white_gry_5 = 2131165413;

    public static final int shape_radius_white_10 = 2131165414;

    public static final int shape_radius_white_5 = 2131165415;

    public static final int tv_main = 2131165419;

    private drawable() {}
  }

  public static final class id {
    public static final int MULTI = 2131230728;

    public static final int NONE = 2131230730;

    public static final int SINGLE = 2131230736;

    public static final int SINGLE_IRREVOCABLY = 2131230737;

    public static final int accountSuccessLayout = 2131230777;

    public static final int act_web_progress_bar = 2131230778;

    public static final int act_web_title_bar = 2131230779;

    public static final int act_web_view = 2131230780;

    public static final int aliNickName = 2131230806;

    public static final int appealDescLinear = 2131230812;

    public static final int appealDescName = 2131230813;

    public static final int appealDescValue = 2131230814;

    public static final int appealImg = 2131230815;

    public static final int appealReasonLinear = 2131230816;

    public static final int appealReasonName = 2131230817;

    public static final int appealReasonValue = 2131230818;

    public static final int appealRecycleView = 2131230819;

    public static final int appealTitle = 2131230820;

    public static final int bottom = 2131230835;

    public static final int bottomView = 2131230836;

    public static final int bottom_layout = 2131230837;

    public static final int bottom_sheet = 2131230838;

    public static final int cb_agree = 2131230853;

    public static final int center = 2131230854;

    public static final int certificationGuideLinesView = 2131230859;

    public static final int certificationGuidelinesView = 2131230860;

    public static final int cl_1 = 2131230873;

    public static final int cl_balance = 2131230874;

    public static final int cl_card = 2131230875;

    public static final int cl_chouti = 2131230876;

    public static final int cl_top = 2131230877;

    public static final int contactBuyerLayout = 2131230886;

    public static final int contactMerchantLayout = 2131230887;

    public static final int createTimeLinear = 2131230896;

    public static final int createTimeName = 2131230897;

    public static final int createTimeValue = 2131230898;

    public static final int cv_card = 2131230913;

    public static final int dataView = 2131230915;

    public static final int dialog_cancel = 2131230930;

    public static final int dialog_submit = 2131230931;

    public static final int et_1 = 2131230962;

    public static final int et_2 = 2131230963;

    public static final int et_3 = 2131230964;

    public static final int et_4 = 2131230965;

    public static final int et_5 = 2131230966;

    public static final int et_6 = 2131230967;

    public static final int et_amount = 2131230968;

    public static final int et_card = 2131230969;

    public static final int et_card_id = 2131230970;

    public static final int et_code = 2131230971;

    public static final int et_content = 2131230972;

    public static final int et_name = 2131230973;

    public static final int et_password = 2131230974;

    public static final int et_phone = 2131230975;

    public static final int first_content_value = 2131230987;

    public static final int fixed = 2131230993;

    public static final int frameLayout = 2131231000;

    public static final int gotoIcon = 2131231008;

    public static final int grade_image = 2131231009;

    public static final int healthCertificateCardInformationLayout = 2131231017;

    public static final int healthCertificateEndTimeView = 2131231018;

    public static final int healthCertificateExpirationTimeLayout = 2131231019;

    public static final int healthCertificateExpirationTimeTitle = 2131231020;

    public static final int healthCertificateFillInIdInformation = 2131231021;

    public static final int healthCertificateFillInIdInformationLayout = 2131231022;

    public static final int healthCertificateIdNumberEditText = 2131231023;

    public static final int healthCertificateIdNumberTitle = 2131231024;

    public static final int healthCertificateIssueUnitEditText = 2131231025;

    public static final int healthCertificateIssueUnitTitle = 2131231026;

    public static final int healthCertificateLayout = 2131231027;

    public static final int healthCertificateStartTimeView = 2131231028;

    public static final int healthCertificateTitleBar = 2131231029;

    public static final int healthCertificateUploadFrontImageView = 2131231030;

    public static final int healthCertificateUploadFrontLayout = 2131231031;

    public static final int healthCertificateUploadFrontRejectLayout = 2131231032;

    public static final int healthCertificateUploadFrontTips = 2131231033;

    public static final int healthCertificateUploadFrontTitle = 2131231034;

    public static final int healthCertificateUploadRejectReasonView = 2131231035;

    public static final int healthCertificateView = 2131231036;

    public static final int horizontal = 2131231042;

    public static final int input_sum = 2131231054;

    public static final int invisible = 2131231055;

    public static final int item_activity_cover = 2131231058;

    public static final int iv = 2131231060;

    public static final int ivLogo = 2131231061;

    public static final int ivUpdate = 2131231062;

    public static final int iv_1 = 2131231063;

    public static final int iv_2 = 2131231064;

    public static final int iv_3 = 2131231065;

    public static final int iv_4 = 2131231066;

    public static final int iv_5 = 2131231067;

    public static final int iv_back = 2131231068;

    public static final int iv_close = 2131231069;

    public static final int iv_code = 2131231070;

    public static final int iv_end = 2131231071;

    public static final int iv_head_img = 2131231072;

    public static final int iv_id_card_positive = 2131231073;

    public static final int iv_id_card_side = 2131231074;

    public static final int iv_img = 2131231075;

    public static final int iv_loading = 2131231076;

    public static final int iv_logo = 2131231077;

    public static final int iv_shop_logo = 2131231078;

    public static final int iv_start = 2131231079;

    public static final int layout_empty_img = 2131231085;

    public static final int layout_empty_operate_txt = 2131231086;

    public static final int layout_empty_root = 2131231087;

    public static final int layout_empty_txt = 2131231088;

    public static final int layout_recycler_empty_layout = 2131231089;

    public static final int layout_recycler_refresh_layout = 2131231090;

    public static final int left = 2131231091;

    public static final int linView = 2131231093;

    public static final int line = 2131231094;

    public static final int line1 = 2131231095;

    public static final int line2 = 2131231096;

    public static final int ll = 2131231101;

    public static final int llBar = 2131231102;

    public static final int llCode = 2131231103;

    public static final int llGo = 2131231104;

    public static final int llPhone = 2131231105;

    public static final int llShopName = 2131231106;

    public static final int llTime = 2131231107;

    public static final int ll_ = 2131231108;

    public static final int ll_1 = 2131231109;

    public static final int ll_2 = 2131231110;

    public static final int ll_about = 2131231111;

    public static final int ll_accountant = 2131231112;

    public static final int ll_bottom = 2131231113;

    public static final int ll_clear_cache = 2131231114;

    public static final int ll_code = 2131231116;

    public static final int ll_customer_service = 2131231117;

    public static final int ll_data = 2131231118;

    public static final int ll_end_date = 2131231119;

    public static final int ll_feedback = 2131231120;

    public static final int ll_finishTime = 2131231121;

    public static final int ll_friend = 2131231122;

    public static final int ll_head = 2131231123;

    public static final int ll_login = 2131231124;

    public static final int ll_name = 2131231125;

    public static final int ll_order = 2131231126;

    public static final int ll_password = 2131231127;

    public static final int ll_payPassword = 2131231128;

    public static final int ll_phone = 2131231129;

    public static final int ll_pickUpTime = 2131231130;

    public static final int ll_privacy_policy = 2131231131;

    public static final int ll_qq = 2131231132;

    public static final int ll_score = 2131231133;

    public static final int ll_setting = 2131231134;

    public static final int ll_share = 2131231135;

    public static final int ll_start_date = 2131231136;

    public static final int ll_state = 2131231137;

    public static final int ll_takeTime = 2131231138;

    public static final int ll_user_agreement = 2131231139;

    public static final int ll_wb = 2131231140;

    public static final int ll_wx = 2131231141;

    public static final int map = 2131231142;

    public static final int marker_name = 2131231143;

    public static final int maxPot = 2131231165;

    public static final int message_content = 2131231169;

    public static final int minPot = 2131231172;

    public static final int moneyValue = 2131231174;

    public static final int name_view = 2131231207;

    public static final int nestedScrollView = 2131231215;

    public static final int none = 2131231218;

    public static final int on_number = 2131231228;

    public static final int orderOutFoodView = 2131231233;

    public static final int orderRiderView = 2131231234;

    public static final int orderRiderViewLinear = 2131231235;

    public static final int outFoodView = 2131231238;

    public static final int page_title = 2131231243;

    public static final int page_title_layout = 2131231244;

    public static final int page_title_left_barrier = 2131231245;

    public static final int page_title_left_group = 2131231246;

    public static final int page_title_left_icon = 2131231247;

    public static final int page_title_left_text = 2131231248;

    public static final int page_title_right_barrier = 2131231249;

    public static final int page_title_right_group = 2131231250;

    public static final int page_title_right_icon = 2131231251;

    public static final int page_title_right_text = 2131231252;

    public static final int pic_code_image = 2131231265;

    public static final int rb_grab_orders = 2131231275;

    public static final int rb_my = 2131231276;

    public static final int rb_order = 2131231277;

    public static final int reasonRejectionDisplay = 2131231282;

    public static final int rectangle = 2131231283;

    public static final int rg = 2131231288;

    public static final int riderView = 2131231289;

    public static final int right = 2131231290;

    public static final int rlYaJin = 2131231294;

    public static final int root_view = 2131231297;

    public static final int round = 2131231298;

    public static final int rvList = 2131231301;

    public static final int rv_flowing_water = 2131231302;

    public static final int rv_goods = 2131231303;

    public static final int rv_img = 2131231304;

    public static final int rv_list = 2131231305;

    public static final int scrollable = 2131231316;

    public static final int sh_desc = 2131231332;

    public static final int sh_value = 2131231335;

    public static final int status_first = 2131231367;

    public static final int submitDataButton = 2131231371;

    public static final int swipe_refresh = 2131231373;

    public static final int tabLayout = 2131231374;

    public static final int tabView = 2131231376;

    public static final int tag_key_data = 2131231381;

    public static final int tag_key_position = 2131231382;

    public static final int time_value = 2131231414;

    public static final int tips_icon = 2131231417;

    public static final int titleView = 2131231420;

    public static final int title_toast = 2131231423;

    public static final int title_view = 2131231424;

    public static final int top = 2131231427;

    public static final int topToBottomLine = 2131231429;

    public static final int topToTopLine = 2131231430;

    public static final int top_view = 2131231432;

    public static final int top_view1 = 2131231433;

    public static final int tv = 2131231443;

    public static final int tv1 = 2131231444;

    public static final int tvArrTime = 2131231445;

    public static final int tvCancelGoShop = 2131231446;

    public static final int tvCount = 2131231447;

    public static final int tvGo = 2131231448;

    public static final int tvId = 2131231449;

    public static final int tvMonth = 2131231450;

    public static final int tvMyTuiGuangList = 2131231451;

    public static final int tvName = 2131231452;

    public static final int tvPerson = 2131231453;

    public static final int tvPhone = 2131231454;

    public static final int tvShop = 2131231455;

    public static final int tvShopName = 2131231456;

    public static final int tvTime = 2131231457;

    public static final int tvTitle = 2131231458;

    public static final int tvWeek = 2131231459;

    public static final int tvYJ = 2131231460;

    public static final int tv_1 = 2131231461;

    public static final int tv_2 = 2131231462;

    public static final int tv_account = 2131231463;

    public static final int tv_add = 2131231464;

    public static final int tv_album = 2131231465;

    public static final int tv_amount = 2131231466;

    public static final int tv_amount_tag = 2131231467;

    public static final int tv_approveTime = 2131231468;

    public static final int tv_auth = 2131231469;

    public static final int tv_back = 2131231470;

    public static final int tv_balance = 2131231471;

    public static final int tv_bank = 2131231472;

    public static final int tv_bank_name = 2131231473;

    public static final int tv_btPrice = 2131231474;

    public static final int tv_cancel = 2131231475;

    public static final int tv_cancel_text = 2131231476;

    public static final int tv_cancellation = 2131231477;

    public static final int tv_card_id = 2131231478;

    public static final int tv_card_name = 2131231479;

    public static final int tv_card_type = 2131231480;

    public static final int tv_change = 2131231481;

    public static final int tv_clear = 2131231482;

    public static final int tv_confirm = 2131231483;

    public static final int tv_content = 2131231484;

    public static final int tv_createTime = 2131231485;

    public static final int tv_determine = 2131231486;

    public static final int tv_distance = 2131231487;

    public static final int tv_distance_my = 2131231488;

    public static final int tv_end = 2131231489;

    public static final int tv_end_circular = 2131231490;

    public static final int tv_end_date = 2131231491;

    public static final int tv_end_line = 2131231492;

    public static final int tv_end_state = 2131231493;

    public static final int tv_end_time = 2131231494;

    public static final int tv_fail_content = 2131231495;

    public static final int tv_finishTime = 2131231496;

    public static final int tv_forget_password = 2131231497;

    public static final int tv_freightPrice = 2131231498;

    public static final int tv_get_code = 2131231499;

    public static final int tv_goods_name = 2131231500;

    public static final int tv_login = 2131231503;

    public static final int tv_logout = 2131231504;

    public static final int tv_look_appeal = 2131231505;

    public static final int tv_name = 2131231506;

    public static final int tv_num = 2131231507;

    public static final int tv_ok = 2131231508;

    public static final int tv_order_no = 2131231509;

    public static final int tv_photograph = 2131231510;

    public static final int tv_pickUpTime = 2131231511;

    public static final int tv_privacy_agreement = 2131231512;

    public static final int tv_receive = 2131231513;

    public static final int tv_register = 2131231514;

    public static final int tv_registration_agreement = 2131231515;

    public static final int tv_remark = 2131231516;

    public static final int tv_rest = 2131231517;

    public static final int tv_score = 2131231518;

    public static final int tv_shop_name = 2131231519;

    public static final int tv_spe = 2131231520;

    public static final int tv_start = 2131231521;

    public static final int tv_start_date = 2131231522;

    public static final int tv_state = 2131231523;

    public static final int tv_status = 2131231524;

    public static final int tv_takeTime = 2131231525;

    public static final int tv_time = 2131231526;

    public static final int tv_tips = 2131231527;

    public static final int tv_title = 2131231528;

    public static final int tv_totalMoney = 2131231529;

    public static final int tv_totalOrder = 2131231530;

    public static final int tv_uninterested = 2131231531;

    public static final int tv_withdrawal = 2131231533;

    public static final int tv_withdrawalAmount = 2131231534;

    public static final int tv_withdrawalCode = 2131231535;

    public static final int tv_withdrawal_records = 2131231536;

    public static final int versionUpdateLayout = 2131231558;

    public static final int vertical = 2131231559;

    public static final int video_fullView = 2131231561;

    public static final int view_banner = 2131231564;

    public static final int view_line = 2131231565;

    public static final int view_line_2 = 2131231566;

    public static final int view_pager = 2131231568;

    public static final int view_permission_cancel = 2131231569;

    public static final int view_permission_config = 2131231570;

    public static final int view_permission_desc = 2131231571;

    public static final int visible = 2131231572;

    public static final int web_view = 2131231629;

    private id() {}
  }

  public static final class layout {
    public static final int activity_accountant = 2131427356;

    public static final int activity_add_bank_card = 2131427357;

    public static final int activity_appeal = 2131427358;

    public static final int activity_appeal_item = 2131427359;

    public static final int activity_authentication = 2131427360;

    public static final int activity_authentication_result = 2131427361;

    public static final int activity_bank_card = 2131427362;

    public static final int activity_binding_phone = 2131427363;

    public static final int activity_certification_guide_lines = 2131427364;

    public static final int activity_change_name = 2131427365;

    public static final int activity_check_phone = 2131427366;

    public static final int activity_feedback = 2131427368;

    public static final int activity_hall_order_details = 2131427369;

    public static final int activity_health_certificate = 2131427370;

    public static final int activity_login = 2131427371;

    public static final int activity_main = 2131427372;

    public static final int activity_my_promotion = 2131427375;

    public static final int activity_order_detail = 2131427376;

    public static final int activity_personal_data = 2131427377;

    public static final int activity_register = 2131427378;

    public static final int activity_rider_shop = 2131427379;

    public static final int activity_score = 2131427380;

    public static final int activity_set_up_password = 2131427381;

    public static final int activity_setting = 2131427382;

    public static final int activity_share = 2131427383;

    public static final int activity_start_up = 2131427384;

    public static final int activity_system_msg_web = 2131427385;

    public static final int activity_web = 2131427386;

    public static final int activity_withdrawal = 2131427387;

    public static final int activity_withdrawal_detail = 2131427388;

    public static final int activity_withdrawal_records = 2131427389;

    public static final int activity_wxentry = 2131427390;

    public static final int dialog_agreement = 2131427409;

    public static final int dialog_cancellation_tips = 2131427410;

    public static final int dialog_isee_tips = 2131427411;

    public static final int dialog_life_choice_picture = 2131427412;

    public static final int dialog_life_progress = 2131427413;

    public static final int dialog_password = 2131427414;

    public static final int dialog_password_tips = 2131427415;

    public static final int dialog_permission_tips = 2131427416;

    public static final int dialog_pic_code = 2131427417;

    public static final int dialog_select_work_state = 2131427418;

    public static final int dialog_settting_password = 2131427419;

    public static final int fragment_hall = 2131427420;

    public static final int fragment_my = 2131427422;

    public static final int fragment_order_list = 2131427423;

    public static final int fragment_shop_list = 2131427425;

    public static final int fragment_single_order_list = 2131427426;

    public static final int item_banner_img = 2131427429;

    public static final int item_flowing = 2131427430;

    public static final int item_goods_img = 2131427431;

    public static final int item_hall_order = 2131427432;

    public static final int item_img = 2131427433;

    public static final int item_order_goods = 2131427434;

    public static final int item_rider = 2131427435;

    public static final int item_rider_shop = 2131427436;

    public static final int item_shop = 2131427437;

    public static final int item_withdrawal_records = 2131427438;

    public static final int layout_empty = 2131427440;

    public static final int map_marker_view = 2131427445;

    public static final int title_bar_layout = 2131427534;

    public static final int tost_sustom = 2131427535;

    public static final int tost_sustom_bottom = 2131427536;

    public static final int view_order_detail = 2131427539;

    public static final int view_permission_fail = 2131427540;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bank_sucess_icon = 2131492864;

    public static final int blue_back_icon = 2131492865;

    public static final int empty_layout_image = 2131492866;

    public static final int grade_four = 2131492867;

    public static final int grade_one = 2131492868;

    public static final int grade_three = 2131492869;

    public static final int grade_two = 2131492870;

    public static final int ic_1_def = 2131492871;

    public static final int ic_22_loading = 2131492872;

    public static final int ic_2_contact_customer_service = 2131492873;

    public static final int ic_3_back = 2131492874;

    public static final int ic_3_bg = 2131492875;

    public static final int ic_about = 2131492876;

    public static final int ic_agreement = 2131492877;

    public static final int ic_app_logo = 2131492878;

    public static final int ic_auth_fail = 2131492879;

    public static final int ic_auth_success = 2131492880;

    public static final int ic_back = 2131492881;

    public static final int ic_back_white = 2131492882;

    public static final int ic_bg_1 = 2131492883;

    public static final int ic_clear_cache = 2131492884;

    public static final int ic_close = 2131492885;

    public static final int ic_date = 2131492886;

    public static final int ic_down = 2131492887;

    public static final int ic_false = 2131492888;

    public static final int ic_feedback = 2131492889;

    public static final int ic_go = 2131492890;

    public static final int ic_grab_orders_false = 2131492891;

    public static final int ic_grab_orders_true = 2131492892;

    public static final int ic_gray_ques = 2131492893;

    public static final int ic_head = 2131492894;

    public static final int ic_health_certificate = 2131492895;

    public static final int ic_health_certificate_add = 2131492896;

    public static final int ic_health_certificate_calendar = 2131492897;

    public static final int ic_id_card_positive = 2131492898;

    public static final int ic_id_card_side = 2131492899;

    public static final int ic_img_add = 2131492900;

    public static final int ic_launcher = 2131492901;

    public static final int ic_launcher_round = 2131492902;

    public static final int ic_lock = 2131492903;

    public static final int ic_logo = 2131492904;

    public static final int ic_my_false = 2131492905;

    public static final int ic_my_true = 2131492906;

    public static final int ic_orders_false = 2131492907;

    public static final int ic_orders_true = 2131492908;

    public static final int ic_password = 2131492909;

    public static final int ic_personal_data = 2131492910;

    public static final int ic_phone = 2131492911;

    public static final int ic_score = 2131492912;

    public static final int ic_setting = 2131492913;

    public static final int ic_share = 2131492914;

    public static final int ic_share_bg = 2131492915;

    public static final int ic_share_friend = 2131492916;

    public static final int ic_share_qq = 2131492917;

    public static final int ic_share_wb = 2131492918;

    public static final int ic_share_wx = 2131492919;

    public static final int ic_stars_0 = 2131492920;

    public static final int ic_stars_1 = 2131492921;

    public static final int ic_start_up = 2131492922;

    public static final int ic_true = 2131492923;

    public static final int ic_update = 2131492924;

    public static final int ic_wx = 2131492925;

    public static final int icon_contact_buyer_view = 2131492926;

    public static final int icon_contact_merchant_view = 2131492927;

    public static final int icon_order_rider = 2131492928;

    public static final int icon_ques = 2131492929;

    public static final int icon_refresh_location = 2131492930;

    public static final int img_placeholder = 2131492931;

    public static final int location_fill_green = 2131492932;

    public static final int my_location_icon = 2131492933;

    public static final int mycode_zj_back = 2131492934;

    public static final int zx_icon = 2131492947;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131689500;

    public static final int beank_tips = 2131689503;

    public static final int cancel = 2131689514;

    public static final int change_name_text = 2131689515;

    public static final int create_time = 2131689521;

    public static final int determine = 2131689522;

    public static final int empty_tips = 2131689524;

    public static final int health_certificate_end_time = 2131689538;

    public static final int health_certificate_expiration_time = 2131689539;

    public static final int health_certificate_expiration_time_tips = 2131689540;

    public static final int health_certificate_fill_in_id_information = 2131689541;

    public static final int health_certificate_guide_lines = 2131689542;

    public static final int health_certificate_id_number = 2131689543;

    public static final int health_certificate_id_number_hint = 2131689544;

    public static final int health_certificate_issue_unit = 2131689545;

    public static final int health_certificate_issue_unit_hint = 2131689546;

    public static final int health_certificate_start_dot_end_time = 2131689547;

    public static final int health_certificate_start_time = 2131689548;

    public static final int health_certificate_start_time_tips = 2131689549;

    public static final int health_certificate_title = 2131689550;

    public static final int health_certificate_upload_front_add_soon = 2131689551;

    public static final int health_certificate_upload_front_expired_tips = 2131689552;

    public static final int health_certificate_upload_front_expiring_soon_tips = 2131689553;

    public static final int health_certificate_upload_front_reject_title = 2131689554;

    public static final int health_certificate_upload_front_tips = 2131689555;

    public static final int health_certificate_upload_front_title = 2131689556;

    public static final int health_certificate_upload_front_title_tips = 2131689557;

    public static final int hello_blank_fragment = 2131689558;

    public static final int input_pic_code = 2131689572;

    public static final int is_ok_text = 2131689573;

    public static final int login = 2131689576;

    public static final int name = 2131689648;

    public static final int no_tg_yy = 2131689649;

    public static final int pic_code = 2131689656;

    public static final int place_input_name_text = 2131689665;

    public static final int receipt_tip = 2131689668;

    public static final int register = 2131689669;

    public static final int sh_status = 2131689671;

    public static final int string_examine_no_pass = 2131689690;

    public static final int string_examine_pass = 2131689691;

    public static final int string_examine_reject = 2131689692;

    public static final int string_examineing = 2131689693;

    public static final int string_withdrawa_false = 2131689694;

    public static final int string_withdrawa_sucess = 2131689695;

    public static final int string_withdrawa_sucess_desc = 2131689696;

    public static final int string_withdrawaling = 2131689697;

    public static final int sure = 2131689698;

    public static final int user_head_text = 2131689706;

    public static final int user_name_text = 2131689707;

    public static final int withdrawal_record_text = 2131689718;

    public static final int xiuxi_tips = 2131689719;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131755016;

    public static final int BottomShowAnimation = 2131755279;

    public static final int MyDialog = 2131755305;

    public static final int MyWidget_CustomDialog = 2131755306;

    public static final int Theme_Horseman = 2131755554;

    public static final int customDialog = 2131756085;

    public static final int customDialogByFragment = 2131756086;

    public static final int dialog = 2131756088;

    public static final int font_black22_15 = 2131756089;

    public static final int font_black22_18 = 2131756090;

    public static final int font_gray33_18_bold = 2131756091;

    public static final int mytabLayout = 2131756092;

    public static final int mytabLayout_food = 2131756093;

    public static final int receiveNumStyle = 2131756095;

    private style() {}
  }

  public static final class styleable {
    public static final int[] AppTitleIndicator = {
      2130903263, 2130903549, 2130903550, 2130903551, 2130904189, 2130904204, 2130904205, 2130904242
    };

    public static final int AppTitleIndicator_clipPadding = 0;

    public static final int AppTitleIndicator_footerColor = 1;

    public static final int AppTitleIndicator_footerLineHeight = 2;

    public static final int AppTitleIndicator_footerTriangleHeight = 3;

    public static final int AppTitleIndicator_textColor = 4;

    public static final int AppTitleIndicator_textSizeNormal = 5;

    public static final int AppTitleIndicator_textSizeSelected = 6;

    public static final int AppTitleIndicator_titlePadding = 7;

    public static final int[] AutoLinkTextView = { 2130903395, 2130903570 };

    public static final int AutoLinkTextView_default_textcolor = 0;

    public static final int AutoLinkTextView_highlight_textcolor = 1;

    public static final int[] BottomSheetBehavior_Layout = {
      16843039, 16843040, 16843840, 2130903126, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166,
      2130903167, 2130903168, 2130903170, 2130903171, 2130903172, 2130903173, 2130903556, 2130903769, 2130903770,
      2130903771, 2130903892, 2130903895, 2130903897, 2130903900, 2130903976, 2130903979
    };

    public static final int BottomSheetBehavior_Layout_android_elevation = 2;

    public static final int BottomSheetBehavior_Layout_android_maxHeight = 1;

    public static final int BottomSheetBehavior_Layout_android_maxWidth = 0;

    public static final int BottomSheetBehavior_Layout_backgroundTint = 3;

    public static final int BottomSheetBehavior_Layout_behavior_draggable = 4;

    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6;

    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7;

    public static final int BottomSheetBehavior_Layout_behavior_hideAble = 8;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9;

    public static final int BottomSheetBehavior_Layout_behavior_middleHeight = 10;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11;

    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 12;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapse = 13;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 14;

    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 15;

    public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 16;

    public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 17;

    public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 18;

    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 19;

    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 20;

    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 21;

    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 22;

    public static final int BottomSheetBehavior_Layout_shapeAppearance = 23;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 24;

    public static final int[] CircleImageView = {
      2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903475
    };

    public static final int CircleImageView_ease_border_color = 0;

    public static final int CircleImageView_ease_border_width = 1;

    public static final int CircleImageView_ease_press_alpha = 2;

    public static final int CircleImageView_ease_press_color = 3;

    public static final int CircleImageView_ease_radius = 4;

    public static final int CircleImageView_es_shape_type = 5;

    public static final int[] CircleProgressbar = { 2130903594 };

    public static final int CircleProgressbar_in_circle_color = 0;

    public static final int[] CustomTextView = { 2130903418, 2130903423, 2130903428, 2130903607 };

    public static final int CustomTextView_drawableHeight = 0;

    public static final int CustomTextView_drawableSize = 1;

    public static final int CustomTextView_drawableWidth = 2;

    public static final int CustomTextView_isFakeBold = 3;

    public static final int[] EdgeTransparentView = { 2130903441, 2130903442 };

    public static final int EdgeTransparentView_edge_position = 0;

    public static final int EdgeTransparentView_edge_width = 1;

    public static final int[] IndicatorLayout = { 2130903597, 2130903600 };

    public static final int IndicatorLayout_indicatorColor = 0;

    public static final int IndicatorLayout_indicatorHeight = 1;

    public static final int[] LineControllerView = {
      2130903179, 2130903180, 2130903212, 2130903335, 2130903351, 2130903352, 2130903353, 2130903420, 2130903421,
      2130903605, 2130903606, 2130903610, 2130903616, 2130903617, 2130903618, 2130903619, 2130903861, 2130903862,
      2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903894, 2130903896,
      2130904006, 2130904008, 2130904114, 2130904257, 2130904258
    };

    public static final int LineControllerView_bottomLineMarginLeft = 0;

    public static final int LineControllerView_bottomLineMarginRight = 1;

    public static final int LineControllerView_canNav = 2;

    public static final int LineControllerView_contentAppearance = 3;

    public static final int LineControllerView_contentStr = 4;

    public static final int LineControllerView_content_hint = 5;

    public static final int LineControllerView_content_singleLine = 6;

    public static final int LineControllerView_drawableLeftSize = 7;

    public static final int LineControllerView_drawableLeft_marginRight = 8;

    public static final int LineControllerView_isBottom = 9;

    public static final int LineControllerView_isCancelBackground = 10;

    public static final int LineControllerView_isLeftSwitch = 11;

    public static final int LineControllerView_isShowRightImg = 12;

    public static final int LineControllerView_isSwitch = 13;

    public static final int LineControllerView_isSwitchSkin = 14;

    public static final int LineControllerView_isTop = 15;

    public static final int LineControllerView_name = 16;

    public static final int LineControllerView_nameAppearance = 17;

    public static final int LineControllerView_nameDesc = 18;

    public static final int LineControllerView_nameDescAppearance = 19;

    public static final int LineControllerView_name_dividerHeight = 20;

    public static final int LineControllerView_name_dividerWidth = 21;

    public static final int LineControllerView_name_hint = 22;

    public static final int LineControllerView_name_orientation = 23;

    public static final int LineControllerView_name_subtitle = 24;

    public static final int LineControllerView_paddingLeft = 25;

    public static final int LineControllerView_paddingRight = 26;

    public static final int LineControllerView_src = 27;

    public static final int LineControllerView_src_right = 28;

    public static final int LineControllerView_switchColor = 29;

    public static final int LineControllerView_topLineMarginLeft = 30;

    public static final int LineControllerView_topLineMarginRight = 31;

    public static final int[] LineEditorView = {
      16843088, 16843104, 16843296, 2130903179, 2130903180, 2130903443, 2130903446, 2130903448, 2130903449,
      2130903450, 2130903451, 2130903452, 2130903453, 2130903574, 2130903590, 2130903591, 2130903592, 2130903615,
      2130903656, 2130903657, 2130903738
    };

    public static final int LineEditorView_android_hint = 0;

    public static final int LineEditorView_android_inputType = 2;

    public static final int LineEditorView_android_maxLength = 1;

    public static final int LineEditorView_bottomLineMarginLeft = 3;

    public static final int LineEditorView_bottomLineMarginRight = 4;

    public static final int LineEditorView_editColor = 5;

    public static final int LineEditorView_editTextSize = 6;

    public static final int LineEditorView_edit_background = 7;

    public static final int LineEditorView_edit_gravity = 8;

    public static final int LineEditorView_edit_marginLeft = 9;

    public static final int LineEditorView_edit_marginRight = 10;

    public static final int LineEditorView_edit_paddingLeft = 11;

    public static final int LineEditorView_edit_paddingRight = 12;

    public static final int LineEditorView_hintTextColor = 13;

    public static final int LineEditorView_img_height = 14;

    public static final int LineEditorView_img_size = 15;

    public static final int LineEditorView_img_width = 16;

    public static final int LineEditorView_isShowBottom = 17;

    public static final int LineEditorView_label = 18;

    public static final int LineEditorView_labelAppearance = 19;

    public static final int LineEditorView_left_src = 20;

    public static final int[] MaxHeightScrollView = { 2130903813 };

    public static final int MaxHeightScrollView_maxHeight = 0;

    public static final int[] MultipleSelectionButton = {
      2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104,
      2130903105
    };

    public static final int MultipleSelectionButton_ascv_defaultSelection = 0;

    public static final int MultipleSelectionButton_ascv_equalWidth = 1;

    public static final int MultipleSelectionButton_ascv_identifier = 2;

    public static final int MultipleSelectionButton_ascv_items = 3;

    public static final int MultipleSelectionButton_ascv_selectedColor = 4;

    public static final int MultipleSelectionButton_ascv_selectedTextColor = 5;

    public static final int MultipleSelectionButton_ascv_stretch = 6;

    public static final int MultipleSelectionButton_ascv_unselectedColor = 7;

    public static final int MultipleSelectionButton_ascv_unselectedTextColor = 8;

    public static final int MultipleSelectionButton_ascv_values = 9;

    public static final int[] NumberAddSubView = {
      2130903608, 2130903817, 2130903830, 2130903880, 2130903881, 2130904282
    };

    public static final int NumberAddSubView_isHasMaxValue = 0;

    public static final int NumberAddSubView_maxValue = 1;

    public static final int NumberAddSubView_minValue = 2;

    public static final int NumberAddSubView_numberAddBackground = 3;

    public static final int NumberAddSubView_numberSubBackground = 4;

    public static final int NumberAddSubView_value = 5;

    public static final int[] PwdEditText = {
      2130903116, 2130903230, 2130903259, 2130903390, 2130903614, 2130903620, 2130903960, 2130904000,
      2130904098, 2130904201, 2130904203, 2130904207, 2130904289
    };

    public static final int PwdEditText_backColor = 0;

    public static final int PwdEditText_checkedColor = 1;

    public static final int PwdEditText_circle = 2;

    public static final int PwdEditText_defaultColor = 3;

    public static final int PwdEditText_isPwd = 4;

    public static final int PwdEditText_isWaitInput = 5;

    public static final int PwdEditText_round = 6;

    public static final int PwdEditText_space = 7;

    public static final int PwdEditText_strokeWidth = 8;

    public static final int PwdEditText_textLength = 9;

    public static final int PwdEditText_textSize = 10;

    public static final int PwdEditText_text_color = 11;

    public static final int PwdEditText_waitInputColor = 12;

    public static final int[] RatingBarView = {
      2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904082
    };

    public static final int RatingBarView_starBackground = 0;

    public static final int RatingBarView_starClickable = 1;

    public static final int RatingBarView_starDistance = 2;

    public static final int RatingBarView_starDrawBackground = 3;

    public static final int RatingBarView_starHeight = 4;

    public static final int RatingBarView_starWidth = 5;

    public static final int RatingBarView_starsNum = 6;

    public static final int[] RatioImageView = { 2130903951 };

    public static final int RatioImageView_ratio_w_h = 0;

    public static final int[] RoundImageView = { 2130903118, 2130903946 };

    public static final int RoundImageView_backgroundColor = 0;

    public static final int RoundImageView_radius = 1;

    public static final int[] TitleBarLayout = { 2130903174, 2130903593 };

    public static final int TitleBarLayout_bgColor = 0;

    public static final int TitleBarLayout_immersive = 1;

    public static final int[] XNumberProgressBar = {
      2130904366, 2130904367, 2130904368, 2130904369, 2130904370, 2130904371, 2130904372, 2130904373, 2130904374,
      2130904375
    };

    public static final int XNumberProgressBar_xnpb_current = 0;

    public static final int XNumberProgressBar_xnpb_max = 1;

    public static final int XNumberProgressBar_xnpb_reached_bar_height = 2;

    public static final int XNumberProgressBar_xnpb_reached_color = 3;

    public static final int XNumberProgressBar_xnpb_text_color = 4;

    public static final int XNumberProgressBar_xnpb_text_offset = 5;

    public static final int XNumberProgressBar_xnpb_text_size = 6;

    public static final int XNumberProgressBar_xnpb_text_visibility = 7;

    public static final int XNumberProgressBar_xnpb_unreached_bar_height = 8;

    public static final int XNumberProgressBar_xnpb_unreached_color = 9;

    public static final int[] XTabLayout = {
      2130904335, 2130904336, 2130904337, 2130904338, 2130904339, 2130904340, 2130904341, 2130904342, 2130904343,
      2130904344, 2130904345, 2130904346, 2130904347, 2130904348, 2130904349, 2130904350, 2130904351, 2130904352,
      2130904353, 2130904354, 2130904355, 2130904356, 2130904357, 2130904358, 2130904359, 2130904360, 2130904361,
      2130904362, 2130904363, 2130904364, 2130904365
    };

    public static final int XTabLayout_xTabBackgroundColor = 0;

    public static final int XTabLayout_xTabContentStart = 1;

    public static final int XTabLayout_xTabDisplayNum = 2;

    public static final int XTabLayout_xTabDividerColor = 3;

    public static final int XTabLayout_xTabDividerGravity = 4;

    public static final int XTabLayout_xTabDividerHeight = 5;

    public static final int XTabLayout_xTabDividerWidth = 6;

    public static final int XTabLayout_xTabDividerWidthWidthText = 7;

    public static final int XTabLayout_xTabGravity = 8;

    public static final int XTabLayout_xTabIndicatorColor = 9;

    public static final int XTabLayout_xTabIndicatorHeight = 10;

    public static final int XTabLayout_xTabIndicatorRoundX = 11;

    public static final int XTabLayout_xTabIndicatorRoundY = 12;

    public static final int XTabLayout_xTabIndicatorWidth = 13;

    public static final int XTabLayout_xTabMaxWidth = 14;

    public static final int XTabLayout_xTabMinWidth = 15;

    public static final int XTabLayout_xTabMode = 16;

    public static final int XTabLayout_xTabPadding = 17;

    public static final int XTabLayout_xTabPaddingBottom = 18;

    public static final int XTabLayout_xTabPaddingEnd = 19;

    public static final int XTabLayout_xTabPaddingStart = 20;

    public static final int XTabLayout_xTabPaddingTop = 21;

    public static final int XTabLayout_xTabSelectedBackgroundColor = 22;

    public static final int XTabLayout_xTabSelectedTextColor = 23;

    public static final int XTabLayout_xTabSelectedTextSize = 24;

    public static final int XTabLayout_xTabTextAllCaps = 25;

    public static final int XTabLayout_xTabTextAppearance = 26;

    public static final int XTabLayout_xTabTextBold = 27;

    public static final int XTabLayout_xTabTextColor = 28;

    public static final int XTabLayout_xTabTextSelectedBold = 29;

    public static final int XTabLayout_xTabTextSize = 30;

    public static final int[] ZoomRecyclerView = { 2130903394, 2130903821, 2130903832, 2130904380 };

    public static final int ZoomRecyclerView_default_scale = 0;

    public static final int ZoomRecyclerView_max_scale = 1;

    public static final int ZoomRecyclerView_min_scale = 2;

    public static final int ZoomRecyclerView_zoom_duration = 3;

    public static final int[] barrage_view = { 2130903115, 2130903224, 2130903225, 2130903226, 2130903820 };

    public static final int barrage_view_auto_adjust_add_count = 0;

    public static final int barrage_view_chanel_add_count = 1;

    public static final int barrage_view_chanel_add_time = 2;

    public static final int barrage_view_chanel_counts = 3;

    public static final int barrage_view_max_barrage_counts_in_line = 4;

    public static final int[] labels_view = {
      2130903609, 2130903658, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666,
      2130903743, 2130903815, 2130903816, 2130903827, 2130903970, 2130904334
    };

    public static final int labels_view_isIndicator = 0;

    public static final int labels_view_labelBackground = 1;

    public static final int labels_view_labelTextColor = 2;

    public static final int labels_view_labelTextPaddingBottom = 3;

    public static final int labels_view_labelTextPaddingLeft = 4;

    public static final int labels_view_labelTextPaddingRight = 5;

    public static final int labels_view_labelTextPaddingTop = 6;

    public static final int labels_view_labelTextSize = 7;

    public static final int labels_view_lineMargin = 8;

    public static final int labels_view_maxLines = 9;

    public static final int labels_view_maxSelect = 10;

    public static final int labels_view_minSelect = 11;

    public static final int labels_view_selectType = 12;

    public static final int labels_view_wordMargin = 13;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131886080;

    public static final int data_extraction_rules = 2131886081;

    public static final int filepaths = 2131886082;

    public static final int network_security_config = 2131886084;

    public static final int provider_path = 2131886085;

    private xml() {}
  }
}
