/*
 * Holds a flat table of named int constants and nothing else: no methods, no mutable state and no
 * instance data, so other code only reads these values by name. Every field is public static final
 * and set from a literal, which makes each one a compile-time constant under the Java language
 * rules. A class compiled against this table copies the number into its own bytecode instead of
 * reading the field at run time. Changing a value here therefore reaches only the callers that are
 * recompiled along with it.
 */
package app.resources;

/**
 * The values run as one unbroken sequence that rises by one per declaration, from 2131361792 at
 * the first field to 2131362865 at the last. That gives 1074 fields with 1074 distinct numbers, so
 * no two names share a value. A field's value minus 2131361792 is its position in declaration
 * order: mediaContainer is 2131362287, which is 495 places after the first field. The largest
 * value is 16120782 below Integer.MAX_VALUE, so the whole range fits in a signed int without
 * wrapping.
 */
public final class ResourceIds {
  public static final int ALT = 2131361792;
  public static final int BOTTOM_END = 2131361793;
  public static final int BOTTOM_START = 2131361794;
  public static final int CTRL = 2131361795;
  public static final int FUNCTION = 2131361796;
  public static final int META = 2131361797;
  public static final int NO_DEBUG = 2131361798;
  public static final int SHIFT = 2131361799;
  public static final int SHOW_ALL = 2131361800;
  public static final int SHOW_PATH = 2131361801;
  public static final int SHOW_PROGRESS = 2131361802;
  public static final int SYM = 2131361803;
  public static final int TOP_END = 2131361804;
  public static final int TOP_START = 2131361805;
  public static final int accelerate = 2131361806;
  public static final int accessibility_action_clickable_span = 2131361807;
  /**
   * The 32 numbered names, with suffixes 0 to 31, fill the block 2131361808 to 2131361839, but
   * they are ordered as text and not as numbers. After _1 come _10 through _19, then _2, then _20
   * and so on. Code that needs the constant for suffix n cannot add n to the value for suffix 0.
   * That sum is right only for 0 and 1: _2 is 2131361820, and 2131361810 belongs to _10.
   */
  public static final int accessibility_custom_action_0 = 2131361808;
  public static final int accessibility_custom_action_1 = 2131361809;
  public static final int accessibility_custom_action_10 = 2131361810;
  public static final int accessibility_custom_action_11 = 2131361811;
  public static final int accessibility_custom_action_12 = 2131361812;
  public static final int accessibility_custom_action_13 = 2131361813;
  public static final int accessibility_custom_action_14 = 2131361814;
  public static final int accessibility_custom_action_15 = 2131361815;
  public static final int accessibility_custom_action_16 = 2131361816;
  public static final int accessibility_custom_action_17 = 2131361817;
  public static final int accessibility_custom_action_18 = 2131361818;
  public static final int accessibility_custom_action_19 = 2131361819;
  public static final int accessibility_custom_action_2 = 2131361820;
  public static final int accessibility_custom_action_20 = 2131361821;
  public static final int accessibility_custom_action_21 = 2131361822;
  public static final int accessibility_custom_action_22 = 2131361823;
  public static final int accessibility_custom_action_23 = 2131361824;
  public static final int accessibility_custom_action_24 = 2131361825;
  public static final int accessibility_custom_action_25 = 2131361826;
  public static final int accessibility_custom_action_26 = 2131361827;
  public static final int accessibility_custom_action_27 = 2131361828;
  public static final int accessibility_custom_action_28 = 2131361829;
  public static final int accessibility_custom_action_29 = 2131361830;
  public static final int accessibility_custom_action_3 = 2131361831;
  public static final int accessibility_custom_action_30 = 2131361832;
  public static final int accessibility_custom_action_31 = 2131361833;
  public static final int accessibility_custom_action_4 = 2131361834;
  public static final int accessibility_custom_action_5 = 2131361835;
  public static final int accessibility_custom_action_6 = 2131361836;
  public static final int accessibility_custom_action_7 = 2131361837;
  public static final int accessibility_custom_action_8 = 2131361838;
  /**
   * Suffix 9 closes the block at 2131361839 even though 31 is the largest suffix, because the
   * character 9 sorts after the 3 that starts 30 and 31.
   */
  public static final int accessibility_custom_action_9 = 2131361839;
  /**
   * action0 sorts before actionButton because the digit 0 has a lower code than any letter.
   * actionName comes before action_bar because capital N has a lower code than the underscore. The
   * underscore in turn sorts below lowercase letters, so action_text at 2131361860 is followed by
   * actions at 2131361861.
   */
  public static final int action0 = 2131361840;
  public static final int actionButton = 2131361841;
  public static final int actionIcon = 2131361842;
  public static final int actionName = 2131361843;
  public static final int action_bar = 2131361844;
  public static final int action_bar_activity_content = 2131361845;
  public static final int action_bar_container = 2131361846;
  public static final int action_bar_root = 2131361847;
  public static final int action_bar_spinner = 2131361848;
  public static final int action_bar_subtitle = 2131361849;
  public static final int action_bar_title = 2131361850;
  public static final int action_container = 2131361851;
  public static final int action_context_bar = 2131361852;
  public static final int action_divider = 2131361853;
  public static final int action_image = 2131361854;
  public static final int action_menu_divider = 2131361855;
  public static final int action_menu_presenter = 2131361856;
  public static final int action_mode_bar = 2131361857;
  public static final int action_mode_bar_stub = 2131361858;
  public static final int action_mode_close_button = 2131361859;
  public static final int action_text = 2131361860;
  public static final int actions = 2131361861;
  public static final int actionsList = 2131361862;
  public static final int activityContainer = 2131361863;
  public static final int activity_chooser_view_content = 2131361864;
  public static final int add = 2131361865;
  public static final int addCommentButton = 2131361866;
  public static final int addDuaButton = 2131361867;
  public static final int addEnd = 2131361868;
  public static final int addFavorite = 2131361869;
  public static final int addLink = 2131361870;
  public static final int addStart = 2131361871;
  public static final int addToCalendarSwitch = 2131361872;
  public static final int addressContainer = 2131361873;
  public static final int adjust_height = 2131361874;
  public static final int adjust_width = 2131361875;
  public static final int alertButton = 2131361876;
  public static final int alertTitle = 2131361877;
  public static final int aligned = 2131361878;
  public static final int alignmentTextContainer = 2131361879;
  public static final int all = 2131361880;
  public static final int always = 2131361881;
  public static final int amu_text = 2131361882;
  public static final int animateToEnd = 2131361883;
  public static final int animateToStart = 2131361884;
  public static final int anticipate = 2131361885;
  public static final int appbarLayout = 2131361886;
  public static final int approveCommentsButton = 2131361887;
  public static final int areaCheck = 2131361888;
  public static final int areaIcon = 2131361889;
  public static final int areaName = 2131361890;
  public static final int asConfigured = 2131361891;
  public static final int asrCalculationButton = 2131361892;
  public static final int asrCalculationList = 2131361893;
  public static final int asrCalculationText = 2131361894;
  public static final int async = 2131361895;
  public static final int audioAttachment = 2131361896;
  public static final int audioContainer = 2131361897;
  public static final int audioControlButton = 2131361898;
  public static final int audioDurationText = 2131361899;
  public static final int audioProgressBar = 2131361900;
  public static final int authorName = 2131361901;
  public static final int auto = 2131361902;
  public static final int autoComplete = 2131361903;
  public static final int autoCompleteToEnd = 2131361904;
  public static final int autoCompleteToStart = 2131361905;
  public static final int autoDetect = 2131361906;
  public static final int autoDetectSwitch = 2131361907;
  public static final int autoPrayerCalculationMethodName = 2131361908;
  public static final int autoPrayerCalculationMethodSwitch = 2131361909;
  public static final int automatic = 2131361910;
  public static final int backButton = 2131361911;
  public static final int background = 2131361912;
  public static final int barrier = 2131361913;
  public static final int baseline = 2131361914;
  public static final int beginning = 2131361915;
  public static final int blackWhiteBorderColor = 2131361916;
  public static final int blocking = 2131361917;
  public static final int bluredImage = 2131361918;
  public static final int bluredoverlay = 2131361919;
  public static final int bodyTextView = 2131361920;
  public static final int bookmarkButton = 2131361921;
  public static final int bookmarksButton = 2131361922;
  public static final int bookmarksList = 2131361923;
  /**
   * bottom, at 2131361924, is a separate constant from BOTTOM_END and BOTTOM_START at 2131361793
   * and 2131361794. Java names are case sensitive, so case alone keeps them apart, and the case
   * difference also places them far apart in the numbering.
   */
  public static final int bottom = 2131361924;
  public static final int bottomActionContainer = 2131361925;
  public static final int bottomLayout = 2131361926;
  public static final int bottomNavigation = 2131361927;
  public static final int bottomSheetLayout = 2131361928;
  public static final int bottomSheetWrapper = 2131361929;
  public static final int bounce = 2131361930;
  public static final int box_count = 2131361931;
  public static final int browser = 2131361932;
  public static final int browser_actions_header_text = 2131361933;
  public static final int browser_actions_menu_item_icon = 2131361934;
  public static final int browser_actions_menu_item_text = 2131361935;
  public static final int browser_actions_menu_items = 2131361936;
  public static final int browser_actions_menu_view = 2131361937;
  public static final int button = 2131361938;
  public static final int buttonPanel = 2131361939;
  public static final int calendar = 2131361940;
  public static final int calendarIcon = 2131361941;
  public static final int cameraButton = 2131361942;
  public static final int cancelAttachment = 2131361943;
  public static final int cancelButton = 2131361944;
  public static final int cancel_action = 2131361945;
  public static final int cancel_button = 2131361946;
  public static final int cardLayout = 2131361947;
  public static final int categoriesList = 2131361948;
  public static final int center = 2131361949;
  public static final int center_horizontal = 2131361950;
  public static final int center_vertical = 2131361951;
  public static final int chain = 2131361952;
  public static final int chains = 2131361953;
  public static final int changePasswordButton = 2131361954;
  public static final int checkIcon = 2131361955;
  public static final int checkbox = 2131361956;
  public static final int checked = 2131361957;
  public static final int chip = 2131361958;
  public static final int chip_group = 2131361959;
  public static final int chronometer = 2131361960;
  public static final int clear_text = 2131361961;
  public static final int clip_horizontal = 2131361962;
  public static final int clip_vertical = 2131361963;
  public static final int clockRootLayout = 2131361964;
  public static final int clockView = 2131361965;
  public static final int close = 2131361966;
  public static final int closeButton = 2131361967;
  public static final int closeDialog = 2131361968;
  public static final int collapseActionView = 2131361969;
  public static final int collapsedButton = 2131361970;
  public static final int collapsingToolbarLayout = 2131361971;
  public static final int collection_number = 2131361972;
  public static final int colorButtonsContainer = 2131361973;
  /**
   * The ten names with the com_ prefix sit together, from 2131361974 to 2131361983, only because
   * sorting keeps names with a shared prefix next to each other. Their nearness in value is a
   * result of that ordering and nothing else.
   */
  public static final int com_facebook_body_frame = 2131361974;
  public static final int com_facebook_button_xout = 2131361975;
  public static final int com_facebook_device_auth_instructions = 2131361976;
  public static final int com_facebook_fragment_container = 2131361977;
  public static final int com_facebook_login_fragment_progress_bar = 2131361978;
  public static final int com_facebook_smart_instructions_0 = 2131361979;
  public static final int com_facebook_smart_instructions_or = 2131361980;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361981;
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131361982;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361983;
  public static final int comment = 2131361984;
  public static final int commentButton = 2131361985;
  public static final int commentCount = 2131361986;
  public static final int commentEditText = 2131361987;
  public static final int commentHeader = 2131361988;
  public static final int commentText = 2131361989;
  public static final int commentsList = 2131361990;
  public static final int compassView = 2131361991;
  public static final int composeContainer = 2131361992;
  public static final int confirmNewPasswordBox = 2131361993;
  public static final int confirmNewPasswordTitle = 2131361994;
  public static final int confirmPasswordBox = 2131361995;
  public static final int confirmPasswordTitle = 2131361996;
  public static final int confirm_button = 2131361997;
  public static final int confirmation_code = 2131361998;
  public static final int congratulationsTitle = 2131361999;
  public static final int constraintLayout = 2131362000;
  public static final int container = 2131362001;
  public static final int content = 2131362002;
  public static final int contentFrame = 2131362003;
  public static final int contentPanel = 2131362004;
  public static final int contentScrollView = 2131362005;
  public static final int continueBtn = 2131362006;
  public static final int continueThreadButton = 2131362007;
  public static final int coordinator = 2131362008;
  public static final int coordinatorLayout = 2131362009;
  public static final int copy = 2131362010;
  public static final int copyToClipboard = 2131362011;
  public static final int cos = 2131362012;
  public static final int countryNameText = 2131362013;
  public static final int countrySelectButton = 2131362014;
  public static final int currentDay = 2131362015;
  public static final int currentEndpoint = 2131362016;
  public static final int custom = 2131362017;
  public static final int customPanel = 2131362018;
  public static final int cut = 2131362019;
  public static final int dark = 2131362020;
  public static final int dash = 2131362021;
  public static final int dateText = 2131362022;
  public static final int date_picker_actions = 2131362023;
  public static final int day = 2131362024;
  public static final int dayHijri = 2131362025;
  public static final int dayName = 2131362026;
  public static final int dayTitle = 2131362027;
  public static final int daylightSavingTimeButton = 2131362028;
  public static final int daylightSavingTimeList = 2131362029;
  public static final int daylightSavingTimeText = 2131362030;
  /**
   * daysValue is daysTitle plus one (2131362031 and 2131362032) because Title sorts directly
   * before Value and no other name falls between them. The same holds for hoursTitle, minutesTitle
   * and secondsTitle further down. This is a result of the ordering, so adding a name that sorts
   * between a pair would break the plus-one relation.
   */
  public static final int daysTitle = 2131362031;
  public static final int daysValue = 2131362032;
  public static final int decelerate = 2131362033;
  public static final int decelerateAndComplete = 2131362034;
  public static final int decor_content_parent = 2131362035;
  public static final int default_activity_button = 2131362036;
  public static final int delete = 2131362037;
  public static final int deleteItems = 2131362038;
  public static final int deltaRelative = 2131362039;
  public static final int description = 2131362040;
  public static final int design_bottom_sheet = 2131362041;
  public static final int design_menu_item_action_area = 2131362042;
  public static final int design_menu_item_action_area_stub = 2131362043;
  public static final int design_menu_item_text = 2131362044;
  public static final int design_navigation_view = 2131362045;
  public static final int devCheck = 2131362046;
  public static final int devLayout = 2131362047;
  public static final int device = 2131362048;
  public static final int deviceInfoText = 2131362049;
  public static final int deviceText = 2131362050;
  public static final int dialog_button = 2131362051;
  public static final int dimensions = 2131362052;
  public static final int direct = 2131362053;
  public static final int disableHome = 2131362054;
  public static final int display_always = 2131362055;
  public static final int divider = 2131362056;
  public static final int dob = 2131362057;
  public static final int dobContainer = 2131362058;
  public static final int dobTitle = 2131362059;
  public static final int doneButton = 2131362060;
  public static final int dotImage = 2131362061;
  public static final int downVoteButton = 2131362062;
  public static final int downloadIcon = 2131362063;
  public static final int downloadProgressIndicator = 2131362064;
  public static final int dragDown = 2131362065;
  public static final int dragLeft = 2131362066;
  public static final int dragRight = 2131362067;
  public static final int dragUp = 2131362068;
  public static final int drawer = 2131362069;
  public static final int drawer_live_button = 2131362070;
  public static final int drawer_settings_button = 2131362071;
  public static final int dropdown_menu = 2131362072;
  public static final int duaAudioButton = 2131362073;
  public static final int duaButton = 2131362074;
  public static final int duaDoneButton = 2131362075;
  public static final int duaLine = 2131362076;
  public static final int duaPager = 2131362077;
  public static final int duaText = 2131362078;
  public static final int easeIn = 2131362079;
  public static final int easeInOut = 2131362080;
  public static final int easeOut = 2131362081;
  public static final int edit = 2131362082;
  public static final int editArrow = 2131362083;
  public static final int editButton = 2131362084;
  public static final int editContainer = 2131362085;
  public static final int editEmailButton = 2131362086;
  public static final int edit_query = 2131362087;
  public static final int email = 2131362088;
  public static final int emailBox = 2131362089;
  public static final int emailContainer = 2131362090;
  public static final int emailText = 2131362091;
  public static final int emailTitle = 2131362092;
  public static final int emptyFavoritesContainer = 2131362093;
  public static final int emptyFavoritesIcon = 2131362094;
  public static final int emptyFavoritesText = 2131362095;
  public static final int emptyList = 2131362096;
  public static final int emptyNotificationsMessage = 2131362097;
  public static final int emptyText = 2131362098;
  public static final int end = 2131362099;
  public static final int endDayAh = 2131362100;
  public static final int endDayAlighner = 2131362101;
  public static final int endDayCe = 2131362102;
  public static final int endQuoteImage = 2131362103;
  public static final int end_padder = 2131362104;
  public static final int enterAlways = 2131362105;
  public static final int enterAlwaysCollapsed = 2131362106;
  public static final int eventAlertOptionTitle = 2131362107;
  public static final int eventAlertsList = 2131362108;
  public static final int eventDescription = 2131362109;
  public static final int eventImage = 2131362110;
  public static final int eventName = 2131362111;
  public static final int eventYear = 2131362112;
  public static final int exitUntilCollapsed = 2131362113;
  public static final int expand_activities_button = 2131362114;
  public static final int expandedButton = 2131362115;
  public static final int expanded_menu = 2131362116;
  public static final int expectedEndDateTitle = 2131362117;
  public static final int expectedEndDateValue = 2131362118;
  public static final int externalLinkContainer = 2131362119;
  public static final int externalLinkDomain = 2131362120;
  public static final int facebookSignIn = 2131362121;
  public static final int fade = 2131362122;
  public static final int favoriteTopicsList = 2131362123;
  public static final int feedbackButton = 2131362124;
  /**
   * The seven ordinal tawaf names do not rise with their ordinal, because the words are compared
   * as text. fifthTawaf is 2131362125, firstTawaf 2131362134, forthTawaf 2131362147, secondTawaf
   * 2131362597, seventhTawaf 2131362640, sixthTawaf 2131362660 and thirdTawaf 2131362762.
   */
  public static final int fifthTawaf = 2131362125;
  /**
   * Each ordinal progress-bar name sits exactly one above the tawaf name with the same ordinal.
   * For example, fifth_sai_progress_bar is 2131362126 against 2131362125, and
   * third_sai_progress_bar is 2131362763 against 2131362762. Within each pair the capital T sorts
   * below the underscore and nothing falls between them. Their overall order is the same text
   * order as the tawaf names, not first to seventh.
   */
  public static final int fifth_sai_progress_bar = 2131362126;
  public static final int fill = 2131362127;
  public static final int fill_horizontal = 2131362128;
  public static final int fill_vertical = 2131362129;
  public static final int filled = 2131362130;
  public static final int filter_chip = 2131362131;
  public static final int finishIcon = 2131362132;
  public static final int firstDate = 2131362133;
  public static final int firstTawaf = 2131362134;
  public static final int first_sai_progress_bar = 2131362135;
  public static final int fitToContents = 2131362136;
  public static final int fixed = 2131362137;
  public static final int flip = 2131362138;
  public static final int flipper = 2131362139;
  public static final int font = 2131362140;
  public static final int fontButtonsContainer = 2131362141;
  public static final int fontText = 2131362142;
  public static final int fontTextContainer = 2131362143;
  public static final int fontValue = 2131362144;
  public static final int forever = 2131362145;
  public static final int forgotPasswordText = 2131362146;
  public static final int forthTawaf = 2131362147;
  public static final int forth_sai_progress_bar = 2131362148;
  public static final int gender = 2131362149;
  public static final int genderContainer = 2131362150;
  public static final int genderTitle = 2131362151;
  public static final int ghost_view = 2131362152;
  public static final int glide_custom_view_target_tag = 2131362153;
  public static final int globeInactive = 2131362154;
  public static final int gone = 2131362155;
  public static final int googleLogo = 2131362156;
  public static final int googleSignIn = 2131362157;
  public static final int graph = 2131362158;
  public static final int graph_wrap = 2131362159;
  public static final int gregorianDate = 2131362160;
  public static final int gregorianDay = 2131362161;
  public static final int group_divider = 2131362162;
  public static final int groups = 2131362163;
  public static final int guideline = 2131362164;
  /**
   * The three hand names take 2131362165, 2131362166 and 2131362167. Hours, Minutes and Seconds
   * happen to be in alphabetical order, so here the value order matches the natural order.
   */
  public static final int handHours = 2131362165;
  public static final int handMinutes = 2131362166;
  public static final int handSeconds = 2131362167;
  public static final int hide = 2131362168;
  public static final int hideable = 2131362169;
  public static final int hijriDate = 2131362170;
  public static final int hijriDateAdjustmentButton = 2131362171;
  public static final int hijriDateAdjustmentList = 2131362172;
  public static final int hijriDay = 2131362173;
  public static final int hintSwipingOverlay = 2131362174;
  public static final int home = 2131362175;
  public static final int homeAsUp = 2131362176;
  public static final int hoursTitle = 2131362177;
  public static final int hoursValue = 2131362178;
  public static final int hybrid = 2131362179;
  public static final int icon = 2131362180;
  public static final int iconHajjActive = 2131362181;
  public static final int icon_group = 2131362182;
  public static final int icon_only = 2131362183;
  public static final int ifRoom = 2131362184;
  public static final int ignore = 2131362185;
  public static final int image = 2131362186;
  public static final int imageAttachment = 2131362187;
  public static final int info = 2131362188;
  public static final int infoListItems = 2131362189;
  public static final int informationIcon = 2131362190;
  public static final int inline = 2131362191;
  public static final int insertLink = 2131362192;
  public static final int instructionContainer = 2131362193;
  public static final int invisible = 2131362194;
  public static final int inviteButton = 2131362195;
  public static final int inviteMore = 2131362196;
  public static final int isLastRead = 2131362197;
  public static final int islamicEventsNotificationsButton = 2131362198;
  public static final int islamicEventsNotificationsText = 2131362199;
  public static final int italic = 2131362200;
  public static final int itemCheck = 2131362201;
  public static final int itemDescription = 2131362202;
  public static final int itemImage = 2131362203;
  public static final int itemText = 2131362204;
  public static final int itemTitle = 2131362205;
  public static final int item_dua = 2131362206;
  public static final int item_manasik = 2131362207;
  public static final int item_quran = 2131362208;
  public static final int item_time = 2131362209;
  public static final int item_touch_helper_previous_elevation = 2131362210;
  public static final int jumpToEnd = 2131362211;
  public static final int jumpToStart = 2131362212;
  public static final int justifyBtn = 2131362213;
  public static final int juz = 2131362214;
  public static final int juzList = 2131362215;
  public static final int juzName = 2131362216;
  public static final int juzText = 2131362217;
  public static final int kaabaDegree = 2131362218;
  public static final int kabaa = 2131362219;
  public static final int kabaaArrow = 2131362220;
  public static final int kabaaArrowContainer = 2131362221;
  public static final int labeled = 2131362222;
  public static final int language = 2131362223;
  public static final int languageList = 2131362224;
  public static final int languageName = 2131362225;
  public static final int languageStatus = 2131362226;
  public static final int languageText = 2131362227;
  public static final int large = 2131362228;
  public static final int largeLabel = 2131362229;
  public static final int latitudeAdjustmentButton = 2131362230;
  public static final int latitudeAdjustmentList = 2131362231;
  public static final int latitudeAdjustmentText = 2131362232;
  public static final int layout = 2131362233;
  public static final int left = 2131362234;
  public static final int leftImage = 2131362235;
  public static final int light = 2131362236;
  /**
   * line1 is 2131362237 and line3 is 2131362238. No line2 is declared, so values that follow each
   * other do not imply suffixes that follow each other.
   */
  public static final int line1 = 2131362237;
  public static final int line3 = 2131362238;
  public static final int linear = 2131362239;
  public static final int linearDownloadProgressIndicator = 2131362240;
  public static final int linearLayout3 = 2131362241;
  public static final int link = 2131362242;
  public static final int linkDomainText = 2131362243;
  public static final int listMode = 2131362244;
  public static final int listTitleEditText = 2131362245;
  public static final int listTitleText = 2131362246;
  public static final int list_item = 2131362247;
  public static final int liveButton = 2131362248;
  public static final int location = 2131362249;
  public static final int locationAreasList = 2131362250;
  public static final int locationButton = 2131362251;
  public static final int locationCard = 2131362252;
  public static final int locationCategory = 2131362253;
  public static final int locationCategoryIcon = 2131362254;
  public static final int locationCategoryName = 2131362255;
  public static final int locationDescription = 2131362256;
  public static final int locationDirections = 2131362257;
  public static final int locationDistance = 2131362258;
  public static final int locationImage = 2131362259;
  public static final int locationList = 2131362260;
  public static final int locationName = 2131362261;
  public static final int locationRating = 2131362262;
  public static final int locationRatingText = 2131362263;
  public static final int locationText = 2131362264;
  public static final int locationTitle = 2131362265;
  public static final int locationWorkingHours = 2131362266;
  public static final int location_areas_container = 2131362267;
  public static final int locationsList = 2131362268;
  public static final int loginButton = 2131362269;
  public static final int loginText = 2131362270;
  public static final int logoImage = 2131362271;
  public static final int logoutButton = 2131362272;
  public static final int lowerImage = 2131362273;
  public static final int mainClockBkg = 2131362274;
  public static final int mainPager = 2131362275;
  public static final int manasikPager = 2131362276;
  public static final int manualPrayerCorrectionButton = 2131362277;
  public static final int manualPrayerCorrectionList = 2131362278;
  public static final int manualPrayerCorrectionText = 2131362279;
  public static final int mapButton = 2131362280;
  public static final int mapInactive = 2131362281;
  public static final int mapView = 2131362282;
  public static final int markerImage = 2131362283;
  public static final int marker_root = 2131362284;
  public static final int masked = 2131362285;
  public static final int materialCardView = 2131362286;
  public static final int mediaContainer = 2131362287;
  public static final int media_actions = 2131362288;
  public static final int menuBtn = 2131362289;
  public static final int menuButton = 2131362290;
  public static final int message = 2131362291;
  public static final int messageText = 2131362292;
  public static final int messageToShareEditText = 2131362293;
  public static final int messageToShareText = 2131362294;
  public static final int method = 2131362295;
  public static final int methodText = 2131362296;
  public static final int middle = 2131362297;
  public static final int mini = 2131362298;
  public static final int minusEnd = 2131362299;
  public static final int minusStart = 2131362300;
  public static final int minutePrayer = 2131362301;
  public static final int minuteTitle = 2131362302;
  public static final int minutesTitle = 2131362303;
  public static final int minutesValue = 2131362304;
  public static final int month_grid = 2131362305;
  public static final int month_navigation_bar = 2131362306;
  public static final int month_navigation_fragment_toggle = 2131362307;
  public static final int month_navigation_next = 2131362308;
  public static final int month_navigation_previous = 2131362309;
  public static final int month_title = 2131362310;
  public static final int moreButton = 2131362311;
  public static final int moreInfoText = 2131362312;
  /**
   * The nineteen names with the mtrl_ prefix form the contiguous run 2131362313 to 2131362331,
   * again only because of their shared prefix.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362313;
  public static final int mtrl_calendar_days_of_week = 2131362314;
  public static final int mtrl_calendar_frame = 2131362315;
  public static final int mtrl_calendar_months = 2131362316;
  public static final int mtrl_calendar_selection_frame = 2131362317;
  public static final int mtrl_calendar_text_input_frame = 2131362318;
  public static final int mtrl_calendar_year_selector_frame = 2131362319;
  public static final int mtrl_card_checked_layer_id = 2131362320;
  public static final int mtrl_child_content_container = 2131362321;
  public static final int mtrl_internal_children_alpha_tag = 2131362322;
  public static final int mtrl_picker_fullscreen = 2131362323;
  public static final int mtrl_picker_header = 2131362324;
  public static final int mtrl_picker_header_selection_text = 2131362325;
  public static final int mtrl_picker_header_title_and_selection = 2131362326;
  public static final int mtrl_picker_header_toggle = 2131362327;
  public static final int mtrl_picker_text_input_date = 2131362328;
  public static final int mtrl_picker_text_input_range_end = 2131362329;
  public static final int mtrl_picker_text_input_range_start = 2131362330;
  public static final int mtrl_picker_title_text = 2131362331;
  public static final int multiply = 2131362332;
  public static final int myDuaAudioPlayer = 2131362333;
  public static final int myDuaContainer = 2131362334;
  public static final int myDuaEditText = 2131362335;
  public static final int myDuaImage = 2131362336;
  public static final int myDuaList = 2131362337;
  public static final int myDuaListButton = 2131362338;
  public static final int myDuaText = 2131362339;
  public static final int myDuaVideo = 2131362340;
  public static final int myDuaaContainer = 2131362341;
  public static final int myPlanTitle = 2131362342;
  public static final int myProgressBar = 2131362343;
  public static final int myProgressTitle = 2131362344;
  public static final int myProgressValue = 2131362345;
  public static final int my_dua_button = 2131362346;
  public static final int name = 2131362347;
  public static final int nameBox = 2131362348;
  public static final int nameTitle = 2131362349;
  public static final int nativeName = 2131362350;
  public static final int navigation = 2131362351;
  public static final int navigation_header_container = 2131362352;
  public static final int needLoginContainer = 2131362353;
  public static final int needLoginIcon = 2131362354;
  public static final int needLoginText = 2131362355;
  public static final int netPrayerLayout = 2131362356;
  public static final int never = 2131362357;
  public static final int never_display = 2131362358;
  public static final int newPasswordBox = 2131362359;
  public static final int newPasswordTitle = 2131362360;
  public static final int newPlanView = 2131362361;
  public static final int newsContainer = 2131362362;
  public static final int newsFilterButton = 2131362363;
  public static final int newsHeader = 2131362364;
  public static final int nextStepButton = 2131362365;
  public static final int nextYearButton = 2131362366;
  /**
   * noBtn and noButton are two separate constants one apart, 2131362367 and 2131362368, as are
   * yesBtn and yesButton at the end of the table. Using one where the other is expected yields a
   * different number.
   */
  public static final int noBtn = 2131362367;
  public static final int noButton = 2131362368;
  public static final int noEventNotificationContainer = 2131362369;
  public static final int noEventNotificationText = 2131362370;
  public static final int noInternetContainer = 2131362371;
  public static final int noInternetIcon = 2131362372;
  public static final int noInternetText = 2131362373;
  public static final int noScroll = 2131362374;
  public static final int none = 2131362375;
  public static final int normal = 2131362376;
  public static final int notLoggedInLogo = 2131362377;
  public static final int notificationCount = 2131362378;
  public static final int notificationIcon = 2131362379;
  public static final int notificationText = 2131362380;
  public static final int notificationTitle = 2131362381;
  public static final int notification_background = 2131362382;
  public static final int notification_main_column = 2131362383;
  public static final int notification_main_column_container = 2131362384;
  public static final int notificationsButton = 2131362385;
  public static final int notificationsButtonContainer = 2131362386;
  public static final int notificationsIcon = 2131362387;
  public static final int notificationsList = 2131362388;
  public static final int notifyPrayed = 2131362389;
  public static final int numberPicker = 2131362390;
  public static final int off = 2131362391;
  public static final int oldPasswordBox = 2131362392;
  public static final int oldPasswordTitle = 2131362393;
  public static final int on = 2131362394;
  public static final int openSocialDuaDetailButton = 2131362395;
  public static final int open_graph = 2131362396;
  public static final int openingHours = 2131362397;
  public static final int orText = 2131362398;
  public static final int os = 2131362399;
  public static final int osText = 2131362400;
  public static final int outline = 2131362401;
  public static final int overlay = 2131362402;
  public static final int packed = 2131362403;
  public static final int page = 2131362404;
  public static final int pageContainer = 2131362405;
  public static final int pageContentContainer = 2131362406;
  public static final int pageNumber = 2131362407;
  public static final int pagesList = 2131362408;
  public static final int pagesView = 2131362409;
  public static final int parallax = 2131362410;
  public static final int parent = 2131362411;
  public static final int parentContainer = 2131362412;
  public static final int parentPanel = 2131362413;
  public static final int parentRelative = 2131362414;
  public static final int parent_matrix = 2131362415;
  public static final int partOneProgress = 2131362416;
  public static final int partTwoProgress = 2131362417;
  public static final int password = 2131362418;
  /**
   * passwordBox at 2131362419 and passwordTitle at 2131362423 are four apart because
   * passwordContainer, passwordTipBox and passwordTipText sort between them. nameBox and
   * nameTitle, by contrast, are adjacent at 2131362348 and 2131362349. A Box-to-Title offset is
   * therefore not fixed.
   */
  public static final int passwordBox = 2131362419;
  public static final int passwordContainer = 2131362420;
  public static final int passwordTipBox = 2131362421;
  public static final int passwordTipText = 2131362422;
  public static final int passwordTitle = 2131362423;
  public static final int password_toggle = 2131362424;
  public static final int pastEventsList = 2131362425;
  public static final int pastEventsTitle = 2131362426;
  public static final int path = 2131362427;
  public static final int pathRelative = 2131362428;
  public static final int pause = 2131362429;
  public static final int peekHeight = 2131362430;
  public static final int percent = 2131362431;
  public static final int phaseImage = 2131362432;
  public static final int phaseLine = 2131362433;
  public static final int phaseNavigationView = 2131362434;
  public static final int phasesList = 2131362435;
  public static final int phoneContact = 2131362436;
  public static final int phoneContainer = 2131362437;
  public static final int phoneNumber = 2131362438;
  public static final int pillarButton = 2131362439;
  public static final int pillarFilters = 2131362440;
  public static final int pillarIcon = 2131362441;
  public static final int pillarTitle = 2131362442;
  public static final int pillarsList = 2131362443;
  public static final int pin = 2131362444;
  /**
   * The eighteen places_autocomplete_ names fill 2131362445 to 2131362462 with no other name
   * between them.
   */
  public static final int places_autocomplete_action_bar = 2131362445;
  public static final int places_autocomplete_back_button = 2131362446;
  public static final int places_autocomplete_clear_button = 2131362447;
  public static final int places_autocomplete_edit_text = 2131362448;
  public static final int places_autocomplete_error = 2131362449;
  public static final int places_autocomplete_error_message = 2131362450;
  public static final int places_autocomplete_error_progress = 2131362451;
  public static final int places_autocomplete_list = 2131362452;
  public static final int places_autocomplete_overlay_content = 2131362453;
  public static final int places_autocomplete_overlay_root = 2131362454;
  public static final int places_autocomplete_powered_by_google = 2131362455;
  public static final int places_autocomplete_prediction_primary_text = 2131362456;
  public static final int places_autocomplete_prediction_secondary_text = 2131362457;
  public static final int places_autocomplete_progress = 2131362458;
  public static final int places_autocomplete_search_button = 2131362459;
  public static final int places_autocomplete_search_input = 2131362460;
  public static final int places_autocomplete_separator = 2131362461;
  public static final int places_autocomplete_try_again = 2131362462;
  public static final int planContainer = 2131362463;
  public static final int planFlipper = 2131362464;
  public static final int planIcon = 2131362465;
  public static final int planTitle = 2131362466;
  public static final int planTypeList = 2131362467;
  public static final int planView = 2131362468;
  public static final int playButton = 2131362469;
  public static final int policyAndRulesText = 2131362470;
  public static final int position = 2131362471;
  public static final int postButton = 2131362472;
  public static final int postLayout = 2131362473;
  public static final int postingIndicator = 2131362474;
  public static final int prayerAdjustment = 2131362475;
  public static final int prayerIcon = 2131362476;
  public static final int prayerName = 2131362477;
  public static final int prayerNotificationStatusIcon = 2131362478;
  public static final int prayerNotificationsButton = 2131362479;
  public static final int prayerNotificationsText = 2131362480;
  public static final int prayerRequestList = 2131362481;
  public static final int prayerRequestText = 2131362482;
  public static final int prayerRequestTimeAgo = 2131362483;
  public static final int prayerRequestUserList = 2131362484;
  public static final int prayerSoundsList = 2131362485;
  public static final int prayerTime = 2131362486;
  public static final int prayerTimeCalculationButton = 2131362487;
  public static final int prayerTimeCalculationText = 2131362488;
  public static final int prayerTimeConventionsButton = 2131362489;
  public static final int prayerTimeConventionsList = 2131362490;
  public static final int prayerTimeConventionsText = 2131362491;
  public static final int prayersList = 2131362492;
  public static final int prevYearButton = 2131362493;
  public static final int previewImage = 2131362494;
  public static final int prodCheck = 2131362495;
  public static final int prodLayout = 2131362496;
  public static final int profileImage = 2131362497;
  public static final int profileImageButton = 2131362498;
  public static final int progress = 2131362499;
  public static final int progressBackground = 2131362500;
  /**
   * progressBar at 2131362501, progress_bar at 2131362504 and progressbar at 2131362507 are three
   * distinct constants with three distinct values. progressBackground and similar names fall
   * between them, so a lookup by one spelling never matches another.
   */
  public static final int progressBar = 2131362501;
  public static final int progressImage = 2131362502;
  public static final int progressLayout = 2131362503;
  public static final int progress_bar = 2131362504;
  public static final int progress_circular = 2131362505;
  public static final int progress_horizontal = 2131362506;
  public static final int progressbar = 2131362507;
  public static final int questionTextView = 2131362508;
  public static final int quote = 2131362509;
  public static final int quoteText = 2131362510;
  public static final int quotesButton = 2131362511;
  public static final int quotesList = 2131362512;
  public static final int quranButton = 2131362513;
  public static final int quranContainer = 2131362514;
  public static final int quranPager = 2131362515;
  public static final int quranReaderSettings = 2131362516;
  public static final int quranSettingsButton = 2131362517;
  public static final int quran_favorites_button = 2131362518;
  public static final int quran_reading_plan_button = 2131362519;
  public static final int radio = 2131362520;
  public static final int rateUsButton = 2131362521;
  public static final int ratio = 2131362522;
  public static final int readNowButton = 2131362523;
  public static final int rectangles = 2131362524;
  public static final int refreshButton = 2131362525;
  public static final int relativeLayout = 2131362526;
  public static final int reminderContainer = 2131362527;
  public static final int reminderSwitch = 2131362528;
  public static final int reminderTime = 2131362529;
  public static final int reminderTitle = 2131362530;
  public static final int removeFavorite = 2131362531;
  public static final int reorder = 2131362532;
  public static final int replyButton = 2131362533;
  public static final int replyComments = 2131362534;
  public static final int report = 2131362535;
  public static final int reportCheckBox = 2131362536;
  public static final int reportContainer = 2131362537;
  public static final int reportMessage = 2131362538;
  public static final int reportReasonText = 2131362539;
  public static final int reportReasons = 2131362540;
  public static final int reportRequestText = 2131362541;
  public static final int reportTitle = 2131362542;
  public static final int resendButton = 2131362543;
  public static final int resetAppButton = 2131362544;
  public static final int residence = 2131362545;
  public static final int residenceContainer = 2131362546;
  public static final int residenceTitle = 2131362547;
  public static final int resume = 2131362548;
  public static final int reverseSawtooth = 2131362549;
  public static final int right = 2131362550;
  public static final int rightAlignBtn = 2131362551;
  public static final int rightImage = 2131362552;
  public static final int right_icon = 2131362553;
  public static final int right_side = 2131362554;
  /**
   * rootLayout at 2131362555 and root_layout at 2131362556 are adjacent only because capital L
   * sorts below the underscore. They remain two constants with different values.
   */
  public static final int rootLayout = 2131362555;
  public static final int root_layout = 2131362556;
  public static final int rounded = 2131362557;
  public static final int rubaNumber = 2131362558;
  public static final int rubasList = 2131362559;
  public static final int saiCompleted = 2131362560;
  public static final int saiCounterText = 2131362561;
  public static final int saiProgressContainer = 2131362562;
  public static final int saiToolInstructions = 2131362563;
  public static final int saiToolView = 2131362564;
  public static final int satellite = 2131362565;
  public static final int save = 2131362566;
  public static final int saveButton = 2131362567;
  public static final int saveToMyDuaButton = 2131362568;
  public static final int save_image_matrix = 2131362569;
  public static final int save_non_transition_alpha = 2131362570;
  public static final int save_scale_type = 2131362571;
  public static final int save_to_dua = 2131362572;
  public static final int sawtooth = 2131362573;
  public static final int scale = 2131362574;
  public static final int screen = 2131362575;
  public static final int scroll = 2131362576;
  public static final int scrollIndicatorDown = 2131362577;
  public static final int scrollIndicatorUp = 2131362578;
  /**
   * scrollView at 2131362579 and scrollview at 2131362582 are distinct. scrollable and
   * scrollingIndicator sort between them because capital V has a lower code than lowercase a.
   */
  public static final int scrollView = 2131362579;
  public static final int scrollable = 2131362580;
  public static final int scrollingIndicator = 2131362581;
  public static final int scrollview = 2131362582;
  public static final int sdk = 2131362583;
  public static final int sdkText = 2131362584;
  public static final int search = 2131362585;
  public static final int search_badge = 2131362586;
  public static final int search_bar = 2131362587;
  public static final int search_button = 2131362588;
  public static final int search_close_btn = 2131362589;
  public static final int search_edit_frame = 2131362590;
  public static final int search_go_btn = 2131362591;
  public static final int search_mag_icon = 2131362592;
  public static final int search_plate = 2131362593;
  public static final int search_src_text = 2131362594;
  public static final int search_voice_btn = 2131362595;
  public static final int secondDate = 2131362596;
  public static final int secondTawaf = 2131362597;
  public static final int second_sai_progress_bar = 2131362598;
  public static final int secondsTitle = 2131362599;
  public static final int secondsValue = 2131362600;
  public static final int sectionItems = 2131362601;
  public static final int selectSubPillar = 2131362602;
  public static final int selectSubPillarButton = 2131362603;
  public static final int select_dialog_listview = 2131362604;
  public static final int selected = 2131362605;
  public static final int selectedIcon = 2131362606;
  public static final int selectedImageView = 2131362607;
  public static final int selectedPillarCheckBox = 2131362608;
  public static final int selectedSettingStatus = 2131362609;
  public static final int selectedSettingText = 2131362610;
  public static final int selectedSubPillarText = 2131362611;
  public static final int selectedSubPillarsText = 2131362612;
  public static final int sendFeedBack = 2131362613;
  public static final int separator = 2131362614;
  public static final int seperation = 2131362615;
  public static final int settingsBlackNoBorderBtn = 2131362616;
  public static final int settingsBlackWhiteBorderBtn = 2131362617;
  public static final int settingsBorderThreeColorBlueBtn = 2131362618;
  public static final int settingsBorderThreeColorGoldBtn = 2131362619;
  public static final int settingsBorderThreeColorGreenBtn = 2131362620;
  public static final int settingsBorderTwoColorGoldBtn = 2131362621;
  public static final int settingsBorderTwoColorGreenBtn = 2131362622;
  public static final int settingsBrightnessImage = 2131362623;
  public static final int settingsBrightnessSeekBar = 2131362624;
  public static final int settingsCloseBtn = 2131362625;
  public static final int settingsColorBlackBtn = 2131362626;
  public static final int settingsColorGreenBtn = 2131362627;
  public static final int settingsColorPaleBtn = 2131362628;
  public static final int settingsColorWhiteBtn = 2131362629;
  public static final int settingsEndpointButton = 2131362630;
  public static final int settingsEndpointLayout = 2131362631;
  public static final int settingsEndpointText = 2131362632;
  public static final int settingsFontLargeBtn = 2131362633;
  public static final int settingsFontSmallBtn = 2131362634;
  public static final int settingsLanguageButton = 2131362635;
  public static final int settingsLanguageText = 2131362636;
  public static final int settingsLayout = 2131362637;
  public static final int settingsNoBorderBtn = 2131362638;
  public static final int settingsTopicsLanguageButton = 2131362639;
  public static final int seventhTawaf = 2131362640;
  public static final int seventh_sai_progress_bar = 2131362641;
  public static final int share = 2131362642;
  public static final int shareButton = 2131362643;
  public static final int shareByFacebook = 2131362644;
  public static final int shareByWhatsapp = 2131362645;
  public static final int shareMore = 2131362646;
  public static final int shareText = 2131362647;
  public static final int shortcut = 2131362648;
  public static final int showCustom = 2131362649;
  public static final int showHome = 2131362650;
  public static final int showImsakTime = 2131362651;
  public static final int showImsakTimeSwitch = 2131362652;
  public static final int showOnMap = 2131362653;
  public static final int showSunriseTime = 2131362654;
  public static final int showSunriseTimeSwitch = 2131362655;
  public static final int showTitle = 2131362656;
  public static final int signUpButton = 2131362657;
  public static final int signUpText = 2131362658;
  public static final int sin = 2131362659;
  public static final int sixthTawaf = 2131362660;
  public static final int sixth_sai_progress_bar = 2131362661;
  public static final int skipButton = 2131362662;
  public static final int skipCollapsed = 2131362663;
  public static final int skullcap = 2131362664;
  public static final int slide = 2131362665;
  public static final int small = 2131362666;
  public static final int smallLabel = 2131362667;
  public static final int snackbar_action = 2131362668;
  public static final int snackbar_text = 2131362669;
  public static final int snap = 2131362670;
  public static final int snapMargins = 2131362671;
  public static final int socialDuaContainer = 2131362672;
  public static final int socialDuaDate = 2131362673;
  public static final int socialDuaImage = 2131362674;
  public static final int socialDuaMessage = 2131362675;
  public static final int socialDuaRecyclerView = 2131362676;
  public static final int socialDuaText = 2131362677;
  public static final int soundCheckIcon = 2131362678;
  public static final int soundName = 2131362679;
  public static final int spacer = 2131362680;
  public static final int spinnerQuranFonts = 2131362681;
  public static final int splashImg = 2131362682;
  public static final int spline = 2131362683;
  public static final int split_action_bar = 2131362684;
  public static final int spread = 2131362685;
  public static final int spread_inside = 2131362686;
  public static final int square = 2131362687;
  public static final int src_atop = 2131362688;
  public static final int src_in = 2131362689;
  public static final int src_over = 2131362690;
  public static final int stageCheck = 2131362691;
  public static final int stageLayout = 2131362692;
  public static final int standard = 2131362693;
  public static final int start = 2131362694;
  public static final int startDateTitle = 2131362695;
  public static final int startDateValue = 2131362696;
  public static final int startDayAh = 2131362697;
  public static final int startDayCe = 2131362698;
  public static final int startHorizontal = 2131362699;
  public static final int startLine = 2131362700;
  public static final int startQuoteImage = 2131362701;
  public static final int startVertical = 2131362702;
  public static final int startVideo = 2131362703;
  public static final int staticLayout = 2131362704;
  public static final int staticPostLayout = 2131362705;
  public static final int status_bar_latest_event_content = 2131362706;
  public static final int stop = 2131362707;
  public static final int stopPlanButton = 2131362708;
  public static final int stopPlanContainer = 2131362709;
  public static final int streetDetails = 2131362710;
  public static final int stretch = 2131362711;
  public static final int subPillarSelectButton = 2131362712;
  public static final int subPillarText = 2131362713;
  public static final int subPillarsList = 2131362714;
  public static final int submenuarrow = 2131362715;
  public static final int submitButton = 2131362716;
  public static final int submit_area = 2131362717;
  public static final int surah = 2131362718;
  public static final int surahText = 2131362719;
  public static final int surahTextView = 2131362720;
  public static final int surahsList = 2131362721;
  public static final int surahsName = 2131362722;
  public static final int surahsNumber = 2131362723;
  public static final int swipeRefresh = 2131362724;
  public static final int switchPlanButton = 2131362725;
  public static final int tabLayout = 2131362726;
  public static final int tabMode = 2131362727;
  /**
   * The eight tag_ names take the contiguous run 2131362728 to 2131362735.
   */
  public static final int tag_accessibility_actions = 2131362728;
  public static final int tag_accessibility_clickable_spans = 2131362729;
  public static final int tag_accessibility_heading = 2131362730;
  public static final int tag_accessibility_pane_title = 2131362731;
  public static final int tag_screen_reader_focusable = 2131362732;
  public static final int tag_transition_group = 2131362733;
  public static final int tag_unhandled_key_event_manager = 2131362734;
  public static final int tag_unhandled_key_listeners = 2131362735;
  public static final int targetBar = 2131362736;
  public static final int targetEndDateTitle = 2131362737;
  public static final int targetEndDateValue = 2131362738;
  public static final int targetTitle = 2131362739;
  public static final int targetValue = 2131362740;
  public static final int tawafCircle = 2131362741;
  public static final int tawafCompleted = 2131362742;
  public static final int tawafContainer = 2131362743;
  public static final int tawafCounterText = 2131362744;
  public static final int tawafTool = 2131362745;
  public static final int tawafToolInstructions = 2131362746;
  public static final int terrain = 2131362747;
  public static final int test_checkbox_android_button_tint = 2131362748;
  public static final int test_checkbox_app_button_tint = 2131362749;
  /**
   * text is 2131362750 and text2 is 2131362751. textEnd follows at 2131362752 because the digit 2
   * sorts below capital E.
   */
  public static final int text = 2131362750;
  public static final int text2 = 2131362751;
  public static final int textEnd = 2131362752;
  public static final int textSpacerNoButtons = 2131362753;
  public static final int textSpacerNoTitle = 2131362754;
  public static final int textStart = 2131362755;
  public static final int textView = 2131362756;
  public static final int text_input_end_icon = 2131362757;
  public static final int text_input_start_icon = 2131362758;
  public static final int textinput_counter = 2131362759;
  public static final int textinput_error = 2131362760;
  public static final int textinput_helper_text = 2131362761;
  public static final int thirdTawaf = 2131362762;
  public static final int third_sai_progress_bar = 2131362763;
  public static final int threeBorderColors = 2131362764;
  public static final int time = 2131362765;
  public static final int timeClose = 2131362766;
  public static final int timeContainer = 2131362767;
  public static final int timePager = 2131362768;
  public static final int timeUntilPrayer = 2131362769;
  public static final int timeZone = 2131362770;
  public static final int timerContainer = 2131362771;
  public static final int tipBox = 2131362772;
  public static final int tipText = 2131362773;
  public static final int title = 2131362774;
  public static final int titleDividerNoCustom = 2131362775;
  public static final int titleText = 2131362776;
  public static final int titleTextView = 2131362777;
  public static final int title_template = 2131362778;
  public static final int todayButton = 2131362779;
  public static final int todaysDate = 2131362780;
  public static final int todaysDate_pillar = 2131362781;
  public static final int todaysPlanButton = 2131362782;
  public static final int toggle = 2131362783;
  public static final int toolbar = 2131362784;
  public static final int toolbarContainer = 2131362785;
  public static final int toolbarRoot = 2131362786;
  public static final int toolbarTitle = 2131362787;
  public static final int top = 2131362788;
  public static final int topPanel = 2131362789;
  public static final int topicAttachment = 2131362790;
  public static final int topicAttachmentButton = 2131362791;
  public static final int topicDescription = 2131362792;
  public static final int topicEditText = 2131362793;
  public static final int topicFooter = 2131362794;
  public static final int topicHeader = 2131362795;
  public static final int topicImage = 2131362796;
  public static final int topicImageContainer = 2131362797;
  public static final int topicLanguageButton = 2131362798;
  public static final int topicTitle = 2131362799;
  public static final int topicTitleTextView = 2131362800;
  public static final int topicType = 2131362801;
  public static final int topicsList = 2131362802;
  public static final int topicsPager = 2131362803;
  public static final int topicsSettingsLanguageText = 2131362804;
  public static final int totalDays = 2131362805;
  public static final int touch_outside = 2131362806;
  /**
   * transitionToEnd and transitionToStart, at 2131362807 and 2131362808, come before the
   * underscore names because capital T sorts below the underscore. The five transition_ names then
   * run from 2131362809 to 2131362813.
   */
  public static final int transitionToEnd = 2131362807;
  public static final int transitionToStart = 2131362808;
  public static final int transition_current_scene = 2131362809;
  public static final int transition_layout_save = 2131362810;
  public static final int transition_position = 2131362811;
  public static final int transition_scene_layoutid_cache = 2131362812;
  public static final int transition_transform = 2131362813;
  public static final int triangle = 2131362814;
  public static final int twoBorderColors = 2131362815;
  public static final int twoColorsNoBorderBtn = 2131362816;
  public static final int unchecked = 2131362817;
  public static final int uniform = 2131362818;
  public static final int unknown = 2131362819;
  public static final int unlabeled = 2131362820;
  public static final int up = 2131362821;
  public static final int upVoteButton = 2131362822;
  public static final int upcommingEventsList = 2131362823;
  public static final int upcommingEventsTitle = 2131362824;
  public static final int updateButton = 2131362825;
  public static final int upperImage = 2131362826;
  public static final int useLogo = 2131362827;
  public static final int userContent = 2131362828;
  public static final int userIcon = 2131362829;
  public static final int userName = 2131362830;
  public static final int userNameBox = 2131362831;
  public static final int userNameEditText = 2131362832;
  public static final int userNameTitle = 2131362833;
  public static final int userProfileImage = 2131362834;
  public static final int verifiedIcon = 2131362835;
  public static final int verse = 2131362836;
  public static final int verseNumber = 2131362837;
  public static final int verses = 2131362838;
  public static final int versionCode = 2131362839;
  public static final int versionCodeText = 2131362840;
  public static final int versionName = 2131362841;
  public static final int versionNameText = 2131362842;
  public static final int verticalCenterGuide = 2131362843;
  public static final int videoAttachment = 2131362844;
  public static final int viewFlipper = 2131362845;
  public static final int view_offset_helper = 2131362846;
  public static final int visible = 2131362847;
  public static final int volumeButton = 2131362848;
  public static final int voteSum = 2131362849;
  public static final int votingView = 2131362850;
  /**
   * webView at 2131362851 and webview at 2131362856 are distinct constants five apart.
   * webViewLive, webViewProgressBar, website and websiteContainer sort between them.
   */
  public static final int webView = 2131362851;
  public static final int webViewLive = 2131362852;
  public static final int webViewProgressBar = 2131362853;
  public static final int website = 2131362854;
  public static final int websiteContainer = 2131362855;
  public static final int webview = 2131362856;
  public static final int wide = 2131362857;
  public static final int window = 2131362858;
  public static final int withText = 2131362859;
  public static final int wrap = 2131362860;
  public static final int wrap_content = 2131362861;
  public static final int yearPager = 2131362862;
  public static final int yearText = 2131362863;
  public static final int yesBtn = 2131362864;
  /**
   * yesButton closes the table at 2131362865. Keeping the one-step, name-ordered sequence means a
   * name added after it would take 2131362866. A name added earlier in sorted position would shift
   * every later value up by one, and every class that uses a shifted field would need recompiling
   * to see the change.
   */
  public static final int yesButton = 2131362865;
}
