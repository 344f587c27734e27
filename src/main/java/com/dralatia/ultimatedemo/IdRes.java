/*
 * Names fixed int values, in a final class made only of public static final int fields with no
 * methods. The constants are compile-time values copied into each class that reads them, so a
 * change here takes effect only in code that is rebuilt. They can be switch case labels, where
 * equal values in one switch would not compile. Several names differ only by a suffix or one
 * letter yet hold unrelated values, so callers must use the exact name.
 */
package com.dralatia.ultimatedemo;

/**
 * Names are ordered by character code, so ShpName and Tcity, which start with capitals, come
 * before about. Values don't follow that order: ShpName is 2131558574 but Tcity is 2131558556.
 */
public final class IdRes {
    public static final int ShpName = 2131558574;
    public static final int Tcity = 2131558556;
    public static final int about = 2131558610;
    public static final int about_us_logo = 2131558515;
    public static final int action0 = 2131558584;
    public static final int action_bar = 2131558500;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558499;
    public static final int action_bar_root = 2131558495;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558468;
    public static final int action_bar_title = 2131558467;
    public static final int action_context_bar = 2131558501;
    public static final int action_divider = 2131558588;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558497;
    public static final int action_mode_bar_stub = 2131558496;
    public static final int action_mode_close_button = 2131558469;
    public static final int action_search = 2131558613;
    public static final int activity_chooser_view_content = 2131558470;
    /**
     * add (2131558426) and add1 (2131558555) are unrelated values despite the shared stem.
     */
    public static final int add = 2131558426;
    public static final int add1 = 2131558555;
    public static final int addcart = 2131558601;
    public static final int adjust_height = 2131558453;
    public static final int adjust_width = 2131558454;
    public static final int alertTitle = 2131558482;
    public static final int always = 2131558455;
    public static final int amount = 2131558548;
    public static final int auto = 2131558449;
    public static final int badge = 2131558612;
    public static final int beginning = 2131558451;
    public static final int bottom = 2131558433;
    public static final int btn_login = 2131558577;
    public static final int btn_register = 2131558604;
    public static final int buttonPanel = 2131558477;
    public static final int call = 2131558517;
    public static final int cancel_action = 2131558585;
    public static final int cardlist_item1 = 2131558537;
    /**
     * cate, pname, rate and save hold the consecutive values 2131558533 to 2131558536. They carry
     * the same names that AddProductFragment passes to findViewById.
     */
    public static final int cate = 2131558533;
    public static final int catid = 2131558541;
    public static final int catname = 2131558542;
    public static final int center = 2131558434;
    public static final int center_horizontal = 2131558435;
    public static final int center_vertical = 2131558436;
    public static final int ch = 2131558580;
    public static final int check = 2131558528;
    public static final int checkbox = 2131558491;
    public static final int chimag = 2131558538;
    public static final int chronometer = 2131558591;
    public static final int clip_horizontal = 2131558445;
    public static final int clip_vertical = 2131558446;
    public static final int collapseActionView = 2131558456;
    public static final int collapse_toolbar = 2131558522;
    public static final int confirm = 2131558547;
    public static final int confirm_password = 2131558603;
    public static final int container = 2131558527;
    public static final int contentPanel = 2131558483;
    public static final int counter = 2131558605;
    public static final int custom = 2131558489;
    public static final int customPanel = 2131558488;
    public static final int dark = 2131558463;
    public static final int dashboard_txt_des = 2131558524;
    public static final int decerese = 2131558551;
    public static final int decor_content_parent = 2131558498;
    public static final int default_activity_button = 2131558473;
    public static final int design_bottom_sheet = 2131558562;
    public static final int design_menu_item_action_area = 2131558569;
    public static final int design_menu_item_action_area_stub = 2131558568;
    public static final int design_menu_item_text = 2131558567;
    public static final int design_navigation_view = 2131558566;
    public static final int disableHome = 2131558414;
    public static final int drawer_layout = 2131558521;
    public static final int edit_query = 2131558502;
    public static final int eg = 2131558582;
    public static final int end = 2131558437;
    public static final int end_padder = 2131558596;
    public static final int enterAlways = 2131558421;
    public static final int enterAlwaysCollapsed = 2131558422;
    public static final int exitUntilCollapsed = 2131558423;
    public static final int expand_activities_button = 2131558471;
    public static final int expanded_menu = 2131558490;
    public static final int fi = 2131558581;
    public static final int fill = 2131558447;
    public static final int fill_horizontal = 2131558448;
    public static final int fill_vertical = 2131558438;
    public static final int fixed = 2131558465;
    public static final int forgot = 2131558579;
    public static final int fragment_container_main = 2131558573;
    /**
     * home (2131558404), homeAsUp (2131558415) and nav_home (2131558607) are three separate
     * constants.
     */
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558415;
    public static final int icon = 2131558475;
    public static final int icon_only = 2131558460;
    public static final int ids = 2131558552;
    public static final int ifRoom = 2131558457;
    public static final int image = 2131558472;
    public static final int imageView = 2131558597;
    public static final int increase = 2131558550;
    public static final int info = 2131558595;
    public static final int input_email = 2131558559;
    public static final int input_password = 2131558576;
    public static final int inweight = 2131558598;
    public static final int item_touch_helper_previous_elevation = 2131558405;
    public static final int itemname = 2131558540;
    public static final int left = 2131558439;
    public static final int light = 2131558464;
    public static final int line1 = 2131558589;
    public static final int line3 = 2131558593;
    public static final int linearBG = 2131558539;
    /**
     * linearLayout (2131558530) and linearLayout1 (2131558531) are different constants, so the
     * trailing digit matters.
     */
    public static final int linearLayout = 2131558530;
    public static final int linearLayout1 = 2131558531;
    public static final int link_signup = 2131558570;
    public static final int listMode = 2131558411;
    public static final int list_item = 2131558474;
    public static final int loc = 2131558609;
    public static final int location = 2131558554;
    public static final int logo_text = 2131558516;
    public static final int logout = 2131558611;
    public static final int mail = 2131558518;
    public static final int media_actions = 2131558587;
    public static final int middle = 2131558452;
    public static final int mini = 2131558450;
    /**
     * mobile (2131558602) and mobilke (2131558572) are two constants, and a reference resolves
     * only to the one spelled.
     */
    public static final int mobile = 2131558602;
    public static final int mobilke = 2131558572;
    public static final int multiply = 2131558427;
    /**
     * name, itemname, catname, nav_profile_name and ShpName are all distinct values, so choosing
     * by meaning alone is not enough.
     */
    public static final int name = 2131558553;
    public static final int nav_home = 2131558607;
    public static final int nav_profile_name = 2131558583;
    public static final int nav_view = 2131558529;
    public static final int navigation_header_container = 2131558565;
    public static final int never = 2131558458;
    public static final int none = 2131558416;
    public static final int normal = 2131558412;
    public static final int okay = 2131558571;
    public static final int order = 2131558608;
    public static final int ordernow = 2131558560;
    public static final int parallax = 2131558443;
    public static final int parentPanel = 2131558479;
    public static final int phone = 2131558558;
    public static final int pid = 2131558600;
    public static final int pin = 2131558444;
    public static final int pname = 2131558534;
    public static final int postal = 2131558557;
    public static final int pro_list_rv = 2131558545;
    public static final int progress_circular = 2131558406;
    public static final int progress_horizontal = 2131558407;
    public static final int prperrate = 2131558549;
    public static final int qq = 2131558544;
    public static final int quantity = 2131558543;
    public static final int r = 2131558575;
    public static final int radio = 2131558493;
    public static final int rate = 2131558535;
    public static final int rateus = 2131558520;
    public static final int right = 2131558440;
    public static final int rr = 2131558546;
    public static final int save = 2131558536;
    public static final int screen = 2131558428;
    public static final int scroll = 2131558424;
    /**
     * scrollIndicatorDown (2131558487) is listed before scrollIndicatorUp (2131558484) by name
     * even though its value is higher.
     */
    public static final int scrollIndicatorDown = 2131558487;
    public static final int scrollIndicatorUp = 2131558484;
    public static final int scrollView = 2131558485;
    public static final int scrollable = 2131558466;
    /**
     * Together with submit_area, the search_ names take every value from 2131558503 to 2131558513.
     */
    public static final int search_badge = 2131558504;
    public static final int search_bar = 2131558503;
    public static final int search_button = 2131558505;
    public static final int search_close_btn = 2131558510;
    public static final int search_edit_frame = 2131558506;
    public static final int search_go_btn = 2131558512;
    public static final int search_mag_icon = 2131558507;
    public static final int search_plate = 2131558508;
    public static final int search_src_text = 2131558509;
    public static final int search_voice_btn = 2131558513;
    public static final int select_dialog_listview = 2131558514;
    public static final int share = 2131558519;
    public static final int shortcut = 2131558492;
    public static final int showCustom = 2131558417;
    public static final int showHome = 2131558418;
    public static final int showTitle = 2131558419;
    public static final int signup = 2131558578;
    public static final int sliderViewPager = 2131558606;
    public static final int snackbar_action = 2131558564;
    public static final int snackbar_text = 2131558563;
    public static final int snap = 2131558425;
    public static final int spacer = 2131558478;
    public static final int split_action_bar = 2131558408;
    public static final int src_atop = 2131558429;
    public static final int src_in = 2131558430;
    public static final int src_over = 2131558431;
    public static final int standard = 2131558461;
    public static final int start = 2131558441;
    public static final int status_bar_latest_event_content = 2131558586;
    public static final int submenuarrow = 2131558494;
    public static final int submit_area = 2131558511;
    public static final int tabMode = 2131558413;
    public static final int tabs = 2131558525;
    /**
     * text is 2131558594 and text2 is 2131558592, so a numeric suffix says nothing about the
     * value's order.
     */
    public static final int text = 2131558594;
    public static final int text2 = 2131558592;
    public static final int textSpacerNoButtons = 2131558486;
    public static final int textView = 2131558532;
    public static final int time = 2131558590;
    public static final int title = 2131558476;
    public static final int title_template = 2131558481;
    public static final int toolbar = 2131558523;
    public static final int top = 2131558442;
    public static final int topPanel = 2131558480;
    public static final int touch_outside = 2131558561;
    public static final int up = 2131558409;
    public static final int useLogo = 2131558420;
    public static final int view_offset_helper = 2131558410;
    public static final int viewpager = 2131558526;
    public static final int weight = 2131558599;
    public static final int wide = 2131558462;
    public static final int withText = 2131558459;
    public static final int wrap_content = 2131558432;
}
