/*
 * Holds the integer resource identifiers of an Android app, with one nested final class per
 * resource type, so callers write R_2.string.app_name, R_2.id.retry and so on. Each field is a
 * compile-time constant, so javac copies the number into every class that uses it, and a changed
 * value only reaches those classes after they are recompiled. In every nested class except
 * styleable, all values share the same upper 16 bits. The styleable arrays repeat attr values as
 * literals, so the two classes must change together. There is no state beyond constants, and no
 * call order applies.
 */
package com.ralmevio.admobstats;

/**
 * Only a namespace: callers never need an instance, and each nested class below groups IDs that a
 * different family of Android lookup calls expects.
 */
public final class R_2 {
    /**
     * A private constructor makes instantiation impossible, since every member is static.
     */
    private R_2(){}

    /**
     * IDs of custom theme attributes, resolved through the current theme rather than read
     * directly. The same numbers appear again as literals in styleable.AppWidgetAttrs and
     * styleable.ds, so an edited value here must be matched there, or a styleable index will read
     * the wrong attribute.
     */
    public static final class attr {
        private attr(){}

        /**
         * appWidgetInnerRadius, appWidgetPadding and appWidgetRadius (0x7f040064 to 0x7f040066)
         * are exactly the three entries of styleable.AppWidgetAttrs, in this order, at indices 0,
         * 1 and 2.
         */
        public static final int appWidgetInnerRadius = 0x7f040064;

        public static final int appWidgetPadding = 0x7f040065;

        public static final int appWidgetRadius = 0x7f040066;

        /**
         * colorBackground starts the ds array: ds[0] is 0x7f040128. Every color attribute from
         * here to colorTextSecondaryLight appears in ds in the same ascending order.
         */
        public static final int colorBackground = 0x7f040128;

        /**
         * The jump from 0x7f04012a to 0x7f04012b and then to 0x7f040133 shows that these IDs are
         * not contiguous, so one attribute must never be computed from another by adding an
         * offset.
         */
        public static final int colorBackgroundGray = 0x7f04012a;

        public static final int colorBackgroundMenuSelect = 0x7f04012b;

        public static final int colorLineGray = 0x7f040133;

        public static final int colorLineGrayLight = 0x7f040134;

        /**
         * colorMain (0x7f040135) sits at ds[5], which matches styleable.ds_colorMain = 5.
         */
        public static final int colorMain = 0x7f040135;

        public static final int colorSecondary = 0x7f040156;

        public static final int colorSecondaryGray = 0x7f04015a;

        public static final int colorTextGreen = 0x7f04016b;

        public static final int colorTextGreenLight = 0x7f04016c;

        public static final int colorTextMain = 0x7f04016d;

        public static final int colorTextRed = 0x7f04016e;

        public static final int colorTextRedLight = 0x7f04016f;

        public static final int colorTextSecondary = 0x7f040170;

        /**
         * colorTextSecondaryLight (0x7f040171) is the last element of ds, at index 14, matching
         * styleable.ds_colorTextSecondaryLight.
         */
        public static final int colorTextSecondaryLight = 0x7f040171;
    }

    /**
     * IDs of boolean resources. Only the lookup key is stored here; Resources.getBoolean returns
     * the actual true or false value, which lives in the resource files.
     */
    public static final class bool {
        private bool(){}

        /**
         * v30andBelow and v31andAbove are separate resources with their own IDs, so reading one
         * tells nothing about the other unless the resource files keep them opposite.
         */
        public static final int v30andBelow = 0x7f050006;

        public static final int v31andAbove = 0x7f050007;
    }

    /**
     * IDs of color resources. An ID is not an ARGB value: ContextCompat.getColor or
     * Resources.getColor turns it into one. Passing an ID where a color int is expected compiles,
     * but paints an arbitrary color.
     */
    public static final class color {
        private color(){}

        /**
         * black, gray, white, transp, semi_transp_30 and color_blue have no _dark partner. Every
         * color_ name below that has a partner is paired with a separate ID ending in _dark.
         */
        public static final int black = 0x7f06003f;

        /**
         * color_background and color_background_dark are distinct IDs (0x7f060052 and 0x7f060053).
         * Choosing between them is up to the code or resources that reference them; nothing in
         * this class links the two.
         */
        public static final int color_background = 0x7f060052;

        public static final int color_background_dark = 0x7f060053;

        public static final int color_background_gray = 0x7f060054;

        public static final int color_background_gray_dark = 0x7f060055;

        public static final int color_background_menu_select = 0x7f060056;

        public static final int color_background_menu_select_dark = 0x7f060057;

        public static final int color_blue = 0x7f060058;

        public static final int color_line_gray = 0x7f060059;

        public static final int color_line_gray_dark = 0x7f06005a;

        public static final int color_line_gray_light = 0x7f06005b;

        public static final int color_line_gray_light_dark = 0x7f06005c;

        /**
         * color_main (0x7f060067 is not it; color_main is 0x7f06005d) is a different ID from
         * attr.colorMain (0x7f040135). The attr is resolved through the theme, while this one
         * names a fixed color resource.
         */
        public static final int color_main = 0x7f06005d;

        public static final int color_main_dark = 0x7f06005e;

        public static final int color_secondary = 0x7f06005f;

        public static final int color_secondary_dark = 0x7f060060;

        public static final int color_secondary_gray = 0x7f060061;

        public static final int color_secondary_gray_dark = 0x7f060062;

        public static final int color_text_green = 0x7f060063;

        public static final int color_text_green_dark = 0x7f060064;

        public static final int color_text_green_light = 0x7f060065;

        public static final int color_text_green_light_dark = 0x7f060066;

        public static final int color_text_main = 0x7f060067;

        public static final int color_text_main_dark = 0x7f060068;

        public static final int color_text_red = 0x7f060069;

        public static final int color_text_red_dark = 0x7f06006a;

        public static final int color_text_red_light = 0x7f06006b;

        public static final int color_text_red_light_dark = 0x7f06006c;

        public static final int color_text_secondary = 0x7f06006d;

        public static final int color_text_secondary_dark = 0x7f06006e;

        public static final int color_text_secondary_light = 0x7f06006f;

        public static final int color_text_secondary_light_dark = 0x7f060070;

        /**
         * The values jump from 0x7f060070 to 0x7f0600aa here and later to 0x7f0603a1, so position
         * within this class says nothing about adjacency of IDs.
         */
        public static final int gray = 0x7f0600aa;

        public static final int semi_transp_30 = 0x7f0603a1;

        public static final int transp = 0x7f0603aa;

        public static final int white = 0x7f0603ab;
    }

    /**
     * IDs of dimension resources. Resources.getDimension returns a float and getDimensionPixelSize
     * an int, both already converted to pixels for the device, not raw dp.
     */
    public static final class dimen {
        private dimen(){}

        public static final int activity_horizontal_margin = 0x7f070051;

        public static final int activity_vertical_margin = 0x7f070052;
    }

    /**
     * IDs of drawable resources, passed to calls such as ContextCompat.getDrawable or
     * ImageView.setImageResource. The values are not contiguous (ic_bilinguae_pt is 0x7f080153,
     * the next field 0x7f08015c), so a drawable must never be reached by offset from another.
     */
    public static final class drawable {
        private drawable(){}

        /**
         * The seven ic_bilinguae_ drawables use the same suffixes (ca, de, en, es, fr, it, pt) as
         * the bilinguae ids in the id class and the two-letter fields in the string class.
         */
        public static final int ic_bilinguae_ca = 0x7f08014d;

        public static final int ic_bilinguae_de = 0x7f08014e;

        public static final int ic_bilinguae_en = 0x7f08014f;

        public static final int ic_bilinguae_es = 0x7f080150;

        public static final int ic_bilinguae_fr = 0x7f080151;

        public static final int ic_bilinguae_it = 0x7f080152;

        public static final int ic_bilinguae_pt = 0x7f080153;

        public static final int ic_icon_android = 0x7f08015c;

        public static final int ic_icon_appearance = 0x7f08015d;

        public static final int ic_icon_apple = 0x7f08015e;

        public static final int ic_icon_arrow_left_right = 0x7f08015f;

        public static final int ic_icon_avatar_circle = 0x7f080160;

        public static final int ic_icon_avatar_square = 0x7f080161;

        public static final int ic_icon_chevron_down = 0x7f080162;

        public static final int ic_icon_chevron_right = 0x7f080163;

        /**
         * ic_icon_chevron_right_15dp has its own ID, separate from ic_icon_chevron_right, so
         * swapping one name for the other changes which drawable file loads.
         */
        public static final int ic_icon_chevron_right_15dp = 0x7f080164;

        public static final int ic_icon_chevron_up = 0x7f080165;

        public static final int ic_icon_circle = 0x7f080166;

        public static final int ic_icon_contact = 0x7f080167;

        public static final int ic_icon_disconnect = 0x7f080168;

        public static final int ic_icon_error = 0x7f080169;

        public static final int ic_icon_google = 0x7f08016a;

        public static final int ic_icon_language = 0x7f08016b;

        public static final int ic_icon_line_horizontal = 0x7f08016c;

        public static final int ic_icon_orientation = 0x7f08016d;

        public static final int ic_icon_premium = 0x7f08016e;

        public static final int ic_icon_rate = 0x7f08016f;

        public static final int ic_icon_signout = 0x7f080170;

        public static final int ic_icon_triangle = 0x7f080171;

        public static final int ic_icon_triangle_down = 0x7f080172;

        /**
         * ic_launcher_background and ic_launcher_foreground are drawables, while ic_launcher and
         * ic_launcher_round are under mipmap. A lookup in the wrong type class finds no resource.
         */
        public static final int ic_launcher_background = 0x7f080174;

        public static final int ic_launcher_foreground = 0x7f080175;

        /**
         * The four ic_menu_ drawables match in count the four navigation ids and the four
         * fragment_ layouts: apps, payments, report and settings.
         */
        public static final int ic_menu_apps = 0x7f080179;

        public static final int ic_menu_payments = 0x7f08017a;

        public static final int ic_menu_report = 0x7f08017b;

        public static final int ic_menu_settings = 0x7f08017c;

        public static final int ic_settings_account = 0x7f080182;

        public static final int launch_background = 0x7f08018f;

        public static final int no_ads = 0x7f080266;

        public static final int preview_apps = 0x7f080274;

        /**
         * Four widget sizes, small, medium, large and xlarge, each appear as a preview drawable
         * here, as widget_layout_ and widget_preview_ layouts, and as a widget_*_info XML. Adding
         * a size means adding an entry in each of these groups.
         */
        public static final int preview_widget_large = 0x7f080275;

        public static final int preview_widget_medium = 0x7f080276;

        public static final int preview_widget_small = 0x7f080277;

        public static final int preview_widget_xlarge = 0x7f080278;

        public static final int se_premium_tab_background = 0x7f080279;

        public static final int sh_circle = 0x7f08027a;

        public static final int sh_round_all = 0x7f08027b;

        public static final int sh_round_bottom = 0x7f08027c;

        public static final int sh_round_top = 0x7f08027d;

        public static final int sh_widget_round_all = 0x7f08027e;

        public static final int sh_widget_round_bottom = 0x7f08027f;

        public static final int sh_widget_round_top = 0x7f080280;

        public static final int splash_screen = 0x7f080281;
    }

    /**
     * IDs of views and navigation destinations, used with findViewById and similar calls.
     * findViewById returns null for an ID that the inflated layout does not contain, so each ID is
     * only useful with the layout that declares it.
     */
    public static final class id {
        private id(){}

        /**
         * Several names here also exist in the string class with different values: ad_requests,
         * appearance, clicks, cost_per_click, currency, estimated_earnings, impressions,
         * impressions_ctr, impressions_rpm, language, match_rate, matched_requests, orientation,
         * retry and show_rate. For example, id.ad_requests is 0x7f0a0051 and string.ad_requests is
         * 0x7f13001e, so picking the wrong class compiles but fails at lookup.
         */
        public static final int accountLayout = 0x7f0a0033;

        public static final int adLayout = 0x7f0a004b;

        public static final int adLine = 0x7f0a004c;

        public static final int adName = 0x7f0a004d;

        /**
         * ad_requests belongs to the group of snake_case ids (clicks, cost_per_click,
         * estimated_earnings, impressions_ctr, impressions_rpm, match_rate, matched_requests,
         * show_rate) whose names match string fields one to one.
         */
        public static final int ad_requests = 0x7f0a0051;

        public static final int alreadySubscribed = 0x7f0a0084;

        public static final int amountPayment = 0x7f0a0086;

        public static final int appEarnings = 0x7f0a008c;

        public static final int appImpressions = 0x7f0a008d;

        public static final int appName = 0x7f0a008e;

        public static final int appRow = 0x7f0a008f;

        public static final int appearance = 0x7f0a0092;

        public static final int appearanceLayout = 0x7f0a0093;

        /**
         * bilinguae plus seven suffixed ids, one per language code, matching the seven
         * ic_bilinguae_ drawables.
         */
        public static final int bilinguae = 0x7f0a00b6;

        public static final int bilinguaeCa = 0x7f0a00b7;

        public static final int bilinguaeDe = 0x7f0a00b8;

        public static final int bilinguaeEn = 0x7f0a00b9;

        public static final int bilinguaeEs = 0x7f0a00ba;

        public static final int bilinguaeFr = 0x7f0a00bb;

        public static final int bilinguaeIt = 0x7f0a00bc;

        public static final int bilinguaePt = 0x7f0a00bd;

        public static final int cardPayments = 0x7f0a00d1;

        public static final int centerHorizontalGuideline = 0x7f0a00d5;

        public static final int clicks = 0x7f0a00e1;

        public static final int configurationCard = 0x7f0a00e9;

        public static final int contactLayout = 0x7f0a00ec;

        public static final int container = 0x7f0a00ed;

        public static final int cost_per_click = 0x7f0a00f5;

        public static final int currency = 0x7f0a00f8;

        public static final int currencyLayout = 0x7f0a00f9;

        public static final int dateButton = 0x7f0a00ff;

        public static final int datePayment = 0x7f0a0100;

        public static final int detailsNestedScrollView = 0x7f0a010e;

        public static final int directionApps = 0x7f0a0112;

        public static final int directionEarnings = 0x7f0a0113;

        public static final int directionImpressions = 0x7f0a0114;

        public static final int disconnectLayout = 0x7f0a0119;

        public static final int downImage = 0x7f0a011b;

        public static final int downLayout = 0x7f0a011c;

        public static final int errorInternet = 0x7f0a0134;

        public static final int errorTryLater = 0x7f0a0135;

        public static final int estimated_earnings = 0x7f0a0137;

        public static final int gridApps = 0x7f0a015b;

        public static final int gridPayments = 0x7f0a015c;

        public static final int gridReport = 0x7f0a015d;

        public static final int imageApple = 0x7f0a019e;

        public static final int imageNoInternet = 0x7f0a019f;

        public static final int imageNoLogIn = 0x7f0a01a0;

        public static final int imageNoPremium = 0x7f0a01a1;

        public static final int imagePlatform = 0x7f0a01a2;

        public static final int imagePreview = 0x7f0a01a3;

        public static final int impressions = 0x7f0a01a7;

        public static final int impressions_ctr = 0x7f0a01a8;

        public static final int impressions_rpm = 0x7f0a01a9;

        public static final int language = 0x7f0a01b9;

        public static final int languageLayout = 0x7f0a01ba;

        /**
         * The card ids use camel case (todayCard, yesterdayCard, thisMonthCard, lastMonthCard,
         * thisYearCard, lastYearCard, lifetimeCard), while the views inside use a this_month_,
         * last_year_ style prefix. A name built from one form will not find the other.
         */
        public static final int lastMonthCard = 0x7f0a01bb;

        public static final int lastUpdate = 0x7f0a01bc;

        public static final int lastUpdateApps = 0x7f0a01bd;

        public static final int lastYearCard = 0x7f0a01be;

        /**
         * The period groups do not all share the same suffixes. last_month, last_year and
         * this_year have Amount, AmountRed, Compare, CompareRed, Extra, Title and Triangle. today
         * has no AmountRed, CompareRed or Extra, and lifetime has no Compare or Triangle. So
         * Resources.getIdentifier, fed every period and suffix pair, returns 0 for todayAmountRed
         * or lifetimeCompare.
         */
        public static final int last_monthAmount = 0x7f0a01bf;

        public static final int last_monthAmountRed = 0x7f0a01c0;

        public static final int last_monthCompare = 0x7f0a01c1;

        public static final int last_monthCompareRed = 0x7f0a01c2;

        public static final int last_monthExtra = 0x7f0a01c3;

        public static final int last_monthTitle = 0x7f0a01c4;

        public static final int last_monthTriangle = 0x7f0a01c5;

        public static final int last_yearAmount = 0x7f0a01c6;

        public static final int last_yearAmountRed = 0x7f0a01c7;

        public static final int last_yearCompare = 0x7f0a01c8;

        public static final int last_yearCompareRed = 0x7f0a01c9;

        public static final int last_yearExtra = 0x7f0a01ca;

        public static final int last_yearTitle = 0x7f0a01cb;

        public static final int last_yearTriangle = 0x7f0a01cc;

        public static final int layoutAppAdNames = 0x7f0a01ce;

        public static final int layoutApps = 0x7f0a01cf;

        public static final int layoutBarApps = 0x7f0a01d0;

        public static final int layoutBarTitles = 0x7f0a01d1;

        public static final int layoutError = 0x7f0a01d2;

        public static final int layoutLoading = 0x7f0a01d3;

        public static final int layoutNoApps = 0x7f0a01d4;

        public static final int layoutNoInternet = 0x7f0a01d5;

        public static final int layoutNoLogIn = 0x7f0a01d6;

        public static final int layoutNoPremium = 0x7f0a01d7;

        public static final int layoutPayments = 0x7f0a01d8;

        public static final int layoutPreviewApps = 0x7f0a01d9;

        public static final int layoutReport = 0x7f0a01da;

        public static final int layoutSettings = 0x7f0a01db;

        public static final int layoutSignIn = 0x7f0a01dc;

        public static final int layoutTotals = 0x7f0a01dd;

        public static final int layoutWidget = 0x7f0a01de;

        /**
         * lifetime has Amount, AmountRed, Card, Extra and Title only, with no compare or triangle
         * ids, unlike the dated periods.
         */
        public static final int lifetimeAmount = 0x7f0a01e2;

        public static final int lifetimeAmountRed = 0x7f0a01e3;

        public static final int lifetimeCard = 0x7f0a01e4;

        public static final int lifetimeExtra = 0x7f0a01e5;

        public static final int lifetimeTitle = 0x7f0a01e6;

        public static final int loadingTitle = 0x7f0a01ee;

        public static final int mainAccount = 0x7f0a01f2;

        public static final int manageSubscriptions = 0x7f0a01f3;

        public static final int match_rate = 0x7f0a01f8;

        public static final int matched_requests = 0x7f0a01f9;

        /**
         * mobileNavigation here (0x7f0a02cd) is a view or destination ID. The navigation graph
         * resource itself is navigation.mobile_navigation (0x7f110000), in another class with
         * another value.
         */
        public static final int mobileNavigation = 0x7f0a02cd;

        public static final int monthLayout = 0x7f0a02ce;

        public static final int monthPrice = 0x7f0a02cf;

        public static final int monthTitle = 0x7f0a02d0;

        /**
         * navFragment and navView are separate views. The four navigation ids that follow are the
         * only ids with that prefix here.
         */
        public static final int navFragment = 0x7f0a02f9;

        public static final int navView = 0x7f0a02fa;

        /**
         * navigationApps, navigationPayments, navigationReport and navigationSettings match in
         * name the four fragment_ layouts and the four ic_menu_ drawables.
         */
        public static final int navigationApps = 0x7f0a02fd;

        public static final int navigationPayments = 0x7f0a02fe;

        public static final int navigationReport = 0x7f0a02ff;

        public static final int navigationSettings = 0x7f0a0300;

        public static final int nestedScrollView = 0x7f0a0308;

        public static final int noInternetTitle = 0x7f0a030c;

        public static final int noLogInMsg = 0x7f0a030d;

        public static final int noLogInTitle = 0x7f0a030e;

        public static final int noPremiumMsg1 = 0x7f0a030f;

        public static final int noPremiumMsg2 = 0x7f0a0310;

        public static final int noPremiumTitle = 0x7f0a0311;

        public static final int numberApps = 0x7f0a031a;

        public static final int onlyAppsAdRequests = 0x7f0a031f;

        public static final int orientation = 0x7f0a032e;

        public static final int orientationLayout = 0x7f0a032f;

        public static final int paymentsYourCurrency = 0x7f0a033c;

        public static final int periodDate = 0x7f0a033f;

        public static final int periodTitle = 0x7f0a0340;

        public static final int platformButton = 0x7f0a0342;

        public static final int premiumAccount = 0x7f0a0346;

        public static final int premiumAccountLayout = 0x7f0a0347;

        public static final int premiumImage1 = 0x7f0a0348;

        public static final int premiumImage2 = 0x7f0a0349;

        public static final int premiumImage3 = 0x7f0a034a;

        public static final int premiumLabel = 0x7f0a034b;

        public static final int premiumLayout1 = 0x7f0a034c;

        public static final int premiumLayout2 = 0x7f0a034d;

        public static final int premiumLayout3 = 0x7f0a034e;

        public static final int premiumPager = 0x7f0a034f;

        public static final int premiumTab = 0x7f0a0350;

        public static final int privacyPolicy = 0x7f0a0352;

        public static final int rateLayout = 0x7f0a0357;

        /**
         * reportSpinner and settingsSpinner are distinct ids, so each spinner is only found in the
         * layout that declares it.
         */
        public static final int reportSpinner = 0x7f0a035a;

        public static final int reportSwipeRefresh = 0x7f0a035b;

        public static final int restorePurchases = 0x7f0a035e;

        public static final int retry = 0x7f0a035f;

        public static final int scrollApps = 0x7f0a0372;

        public static final int scrollPayments = 0x7f0a0375;

        public static final int scrollPreviewApps = 0x7f0a0376;

        public static final int scrollReport = 0x7f0a0377;

        public static final int scrollSettings = 0x7f0a0378;

        public static final int settingsSpinner = 0x7f0a0388;

        public static final int sheetDetailsLayout = 0x7f0a038b;

        public static final int sheetLayout = 0x7f0a038c;

        public static final int show_rate = 0x7f0a0393;

        public static final int signInButton = 0x7f0a0394;

        public static final int signOutLayout = 0x7f0a0395;

        public static final int subscriptionPlans = 0x7f0a03b9;

        public static final int swipeRefreshApps = 0x7f0a03bc;

        public static final int swipeRefreshPayments = 0x7f0a03bd;

        public static final int termsOfUse = 0x7f0a03cc;

        public static final int termsPrivacy = 0x7f0a03cd;

        public static final int thisMonthCard = 0x7f0a03e0;

        public static final int thisYearCard = 0x7f0a03e1;

        /**
         * this_month is the only period with CPC, Clicks, ClicksTitle, Impressions,
         * ImpressionsTitle and RPM besides today and yesterday. last_month and the year periods
         * have none of these.
         */
        public static final int this_monthAmount = 0x7f0a03e2;

        public static final int this_monthAmountRed = 0x7f0a03e3;

        public static final int this_monthCPC = 0x7f0a03e4;

        public static final int this_monthClicks = 0x7f0a03e5;

        public static final int this_monthClicksTitle = 0x7f0a03e6;

        public static final int this_monthCompare = 0x7f0a03e7;

        public static final int this_monthCompareRed = 0x7f0a03e8;

        public static final int this_monthExtra = 0x7f0a03e9;

        public static final int this_monthImpressions = 0x7f0a03ea;

        public static final int this_monthImpressionsTitle = 0x7f0a03eb;

        public static final int this_monthRPM = 0x7f0a03ec;

        public static final int this_monthTitle = 0x7f0a03ed;

        public static final int this_monthTriangle = 0x7f0a03ee;

        public static final int this_yearAmount = 0x7f0a03ef;

        public static final int this_yearAmountRed = 0x7f0a03f0;

        public static final int this_yearCompare = 0x7f0a03f1;

        public static final int this_yearCompareRed = 0x7f0a03f2;

        public static final int this_yearExtra = 0x7f0a03f3;

        public static final int this_yearTitle = 0x7f0a03f4;

        public static final int this_yearTriangle = 0x7f0a03f5;

        public static final int titleApps = 0x7f0a03f8;

        public static final int titleAppsTxt = 0x7f0a03f9;

        public static final int titleEarnings = 0x7f0a03fb;

        public static final int titleEarningsTxt = 0x7f0a03fc;

        public static final int titleImpressions = 0x7f0a03fd;

        public static final int titleImpressionsTxt = 0x7f0a03fe;

        public static final int titlePayment = 0x7f0a03ff;

        /**
         * today lacks the AmountRed, CompareRed and Extra ids that yesterday and this_month have.
         * Code that updates a red or extra view for every period must skip today.
         */
        public static final int todayAmount = 0x7f0a0401;

        public static final int todayCPC = 0x7f0a0402;

        public static final int todayCard = 0x7f0a0403;

        public static final int todayClicks = 0x7f0a0404;

        public static final int todayClicksTitle = 0x7f0a0405;

        public static final int todayCompare = 0x7f0a0406;

        public static final int todayImpressions = 0x7f0a0407;

        public static final int todayImpressionsTitle = 0x7f0a0408;

        public static final int todayRPM = 0x7f0a0409;

        public static final int todayTitle = 0x7f0a040a;

        public static final int todayTriangle = 0x7f0a040b;

        public static final int totalEarnings = 0x7f0a040f;

        public static final int totalImpressions = 0x7f0a0410;

        public static final int userCard = 0x7f0a0422;

        public static final int userEmail = 0x7f0a0423;

        public static final int userImage = 0x7f0a0424;

        public static final int userName = 0x7f0a0425;

        public static final int yearLayout = 0x7f0a043c;

        public static final int yearPrice = 0x7f0a043d;

        public static final int yearSave = 0x7f0a043e;

        public static final int yearTitle = 0x7f0a043f;

        /**
         * yesterday has AmountRed and CompareRed but no Extra, unlike this_month, which has all
         * three.
         */
        public static final int yesterdayAmount = 0x7f0a0440;

        public static final int yesterdayAmountRed = 0x7f0a0441;

        public static final int yesterdayCPC = 0x7f0a0442;

        public static final int yesterdayCard = 0x7f0a0443;

        public static final int yesterdayClicks = 0x7f0a0444;

        public static final int yesterdayClicksTitle = 0x7f0a0445;

        public static final int yesterdayCompare = 0x7f0a0446;

        public static final int yesterdayCompareRed = 0x7f0a0447;

        public static final int yesterdayImpressions = 0x7f0a0448;

        public static final int yesterdayImpressionsTitle = 0x7f0a0449;

        public static final int yesterdayRPM = 0x7f0a044a;

        public static final int yesterdayTitle = 0x7f0a044b;

        public static final int yesterdayTriangle = 0x7f0a044c;
    }

    /**
     * IDs of layout resources, passed to LayoutInflater.inflate, setContentView or the RemoteViews
     * constructor. The int names a file to inflate, not a view, so it must not be mixed with id
     * values.
     */
    public static final class layout {
        private layout(){}

        public static final int activity_main = 0x7f0d001c;

        public static final int bottom_sheet = 0x7f0d002a;

        public static final int bottom_sheet_details = 0x7f0d002b;

        public static final int bottom_sheet_premium = 0x7f0d002c;

        public static final int fragment_apps = 0x7f0d0040;

        public static final int fragment_payments = 0x7f0d0041;

        public static final int fragment_report = 0x7f0d0042;

        public static final int fragment_settings = 0x7f0d0043;

        /**
         * The include_ layouts and the widget_include_ layouts are separate resources. The name
         * prefix alone does not tie a layout to the screen or the widget; only the layout that
         * includes it does.
         */
        public static final int include_app_logo_android = 0x7f0d0053;

        public static final int include_app_logo_apple = 0x7f0d0054;

        public static final int include_app_row = 0x7f0d0055;

        public static final int include_app_totals = 0x7f0d0056;

        public static final int include_arrows_left_right = 0x7f0d0057;

        public static final int include_arrows_left_right_light = 0x7f0d0058;

        public static final int include_bilinguae = 0x7f0d0059;

        public static final int include_line_gray = 0x7f0d005a;

        public static final int include_line_text_main = 0x7f0d005b;

        public static final int include_payment_card = 0x7f0d005c;

        public static final int include_premium_pager = 0x7f0d005d;

        public static final int include_triangle_up_down = 0x7f0d005e;

        /**
         * inlcude_terms_privacy is referenced by exactly this field name, so code must use it as
         * spelled.
         */
        public static final int inlcude_terms_privacy = 0x7f0d005f;

        public static final int viewpager_premium_show = 0x7f0d00e2;

        public static final int widget_include_date = 0x7f0d00e3;

        public static final int widget_include_detail_this_month = 0x7f0d00e4;

        public static final int widget_include_detail_today = 0x7f0d00e5;

        public static final int widget_include_detail_yesterday = 0x7f0d00e6;

        public static final int widget_include_general_1 = 0x7f0d00e7;

        public static final int widget_include_general_2 = 0x7f0d00e8;

        public static final int widget_include_general_3 = 0x7f0d00e9;

        public static final int widget_include_line = 0x7f0d00ea;

        /**
         * widget_include_loading, no_internet, no_login and no_premium are four distinct layouts.
         * Each one has its own ID, so showing one does not affect the others.
         */
        public static final int widget_include_loading = 0x7f0d00eb;

        public static final int widget_include_main_large = 0x7f0d00ec;

        public static final int widget_include_main_medium = 0x7f0d00ed;

        public static final int widget_include_main_small = 0x7f0d00ee;

        public static final int widget_include_main_xlarge = 0x7f0d00ef;

        public static final int widget_include_no_internet = 0x7f0d00f0;

        public static final int widget_include_no_login = 0x7f0d00f1;

        public static final int widget_include_no_premium = 0x7f0d00f2;

        public static final int widget_include_this_month = 0x7f0d00f3;

        public static final int widget_include_today = 0x7f0d00f4;

        public static final int widget_include_yesterday = 0x7f0d00f5;

        /**
         * The four widget_layout_ IDs match the four sizes used by the widget_ XML infos and the
         * preview drawables.
         */
        public static final int widget_layout_large = 0x7f0d00f6;

        public static final int widget_layout_medium = 0x7f0d00f7;

        public static final int widget_layout_small = 0x7f0d00f8;

        public static final int widget_layout_xlarge = 0x7f0d00f9;

        /**
         * widget_preview_ layouts are distinct from widget_layout_ layouts (0x7f0d00fa onward
         * versus 0x7f0d00f6 onward), so a preview ID cannot stand in for the live layout.
         */
        public static final int widget_preview_large = 0x7f0d00fa;

        public static final int widget_preview_medium = 0x7f0d00fb;

        public static final int widget_preview_small = 0x7f0d00fc;

        public static final int widget_preview_xlarge = 0x7f0d00fd;
    }

    /**
     * A single menu resource, inflated with MenuInflater or set on a navigation view. Its item
     * ids, if any, come from the id class, not from here.
     */
    public static final class menu {
        private menu(){}

        public static final int bottom_nav_menu = 0x7f0f0000;
    }

    /**
     * Launcher icon IDs in the mipmap type, separate from the drawable type, so getDrawable must
     * be given these values and not a drawable field of the same name.
     */
    public static final class mipmap {
        private mipmap(){}

        public static final int ic_launcher = 0x7f100000;

        public static final int ic_launcher_round = 0x7f100001;
    }

    /**
     * The only navigation graph ID here. It differs from id.mobileNavigation, although both names
     * refer to navigation.
     */
    public static final class navigation {
        private navigation(){}

        public static final int mobile_navigation = 0x7f110000;
    }

    /**
     * IDs of string resources, read with getString or getText. The text itself lives in the
     * resource files and may change with the device locale, while these numbers stay fixed for a
     * given build.
     */
    public static final class string {
        private string(){}

        public static final int _will_begin_when_your_current_subscription_expires_on = 0x7f130001;

        public static final int account = 0x7f13001d;

        public static final int ad_requests = 0x7f13001e;

        /**
         * admob_id and the app_version_ fields are strings, so getString returns text, and any
         * numeric use needs parsing in the caller.
         */
        public static final int admob_id = 0x7f13001f;

        public static final int all = 0x7f130056;

        public static final int already_premium_user = 0x7f130057;

        public static final int annual = 0x7f130059;

        public static final int app_name = 0x7f13005a;

        public static final int app_store_could_not_confirm_billing_information = 0x7f13005b;

        public static final int app_store_not_available = 0x7f13005c;

        public static final int app_store_refunded_your_subcription = 0x7f13005d;

        public static final int app_version_code = 0x7f13005e;

        public static final int app_version_name = 0x7f13005f;

        public static final int app_version_value = 0x7f130060;

        public static final int appearance = 0x7f130062;

        public static final int application = 0x7f130063;

        public static final int applications = 0x7f130064;

        public static final int apps = 0x7f130070;

        public static final int apps_store_coud_not_verify_subscription_status = 0x7f130071;

        public static final int attempt_validate_later = 0x7f130072;

        public static final int autorenew = 0x7f130073;

        public static final int back = 0x7f130074;

        public static final int both = 0x7f130075;

        /**
         * ca, de, en, es, fr, it and pt are two-letter fields that share their suffixes with the
         * bilinguae ids and drawables.
         */
        public static final int ca = 0x7f13007c;

        public static final int cancel = 0x7f130087;

        /**
         * cancel and cancel_mays, close and close_mays, and yes and yes_mays are separate
         * resources, each with its own ID.
         */
        public static final int cancel_mays = 0x7f130088;

        public static final int changes_not_applied = 0x7f130089;

        public static final int check_store_account = 0x7f13008d;

        public static final int check_your_internet_connection = 0x7f13008e;

        public static final int clicks = 0x7f130090;

        public static final int close = 0x7f130091;

        public static final int close_mays = 0x7f130092;

        public static final int contact_with_us = 0x7f1300a5;

        public static final int cost_per_click = 0x7f1300a7;

        public static final int currency = 0x7f1300a8;

        public static final int currently_subscribed = 0x7f1300a9;

        public static final int dark = 0x7f1300aa;

        public static final int date_range = 0x7f1300ab;

        public static final int day_ago = 0x7f1300ac;

        public static final int de = 0x7f1300ad;

        public static final int disconnect = 0x7f1300b0;

        public static final int disconnect_account_from_app = 0x7f1300b1;

        public static final int disconnect_error = 0x7f1300b2;

        public static final int earnings = 0x7f1300c4;

        public static final int earnings_are_estimated = 0x7f1300c5;

        public static final int earnings_red = 0x7f1300c6;

        public static final int en = 0x7f1300c7;

        public static final int error = 0x7f1300c8;

        public static final int error_loading_data = 0x7f1300cb;

        public static final int error_loading_data__check_your_internet_connection = 0x7f1300cc;

        public static final int error_loading_data__try_again_later = 0x7f1300cd;

        public static final int error_occurred_during_transaction = 0x7f1300ce;

        public static final int error_sign_in = 0x7f1300cf;

        public static final int error_validation_purchase = 0x7f1300d0;

        public static final int es = 0x7f1300d1;

        public static final int estimated_earnings = 0x7f1300d2;

        public static final int exit = 0x7f1300d3;

        public static final int expiration_date = 0x7f1300dd;

        public static final int expired = 0x7f1300de;

        public static final int expired_with_date = 0x7f1300df;

        public static final int first_week_for_free = 0x7f1300e6;

        public static final int fr = 0x7f1300e7;

        public static final int from = 0x7f1300e8;

        /**
         * There is no plurals class, so choosing between hour_ and hours_, or hour_ago and
         * hours_ago, for a given count happens in the calling code. For example, 1 should pick
         * hour_ago and 2 should pick hours_ago.
         */
        public static final int hour_ = 0x7f1300ea;

        public static final int hour_ago = 0x7f1300eb;

        public static final int hours_ = 0x7f1300ec;

        public static final int hours_ago = 0x7f1300ed;

        public static final int if_issue_persiste_try_rebooting_device = 0x7f1300fa;

        public static final int impressions = 0x7f1300fb;

        public static final int impressions_ctr = 0x7f1300fc;

        public static final int impressions_red = 0x7f1300fd;

        public static final int impressions_rpm = 0x7f1300fe;

        public static final int it = 0x7f1300ff;

        public static final int landscape = 0x7f130101;

        public static final int language = 0x7f130102;

        public static final int last_30_days = 0x7f130103;

        public static final int last_7_days = 0x7f130104;

        public static final int last_month = 0x7f130105;

        public static final int last_update = 0x7f130106;

        public static final int last_year = 0x7f130107;

        public static final int learn_languages = 0x7f130108;

        public static final int lifetime = 0x7f130109;

        public static final int light = 0x7f13010a;

        public static final int loading_data = 0x7f13010b;

        public static final int manage_subscription = 0x7f130122;

        public static final int manage_subscriptions = 0x7f130123;

        public static final int match_rate = 0x7f130124;

        public static final int matched_requests = 0x7f130125;

        public static final int minutes_ago = 0x7f130156;

        public static final int month = 0x7f130157;

        public static final int month_before_last = 0x7f130158;

        public static final int monthly = 0x7f130159;

        public static final int next_renewal = 0x7f13019a;

        public static final int no_apps_display_with_parameters_set = 0x7f13019b;

        public static final int no_data = 0x7f13019c;

        public static final int no_data_to_show = 0x7f13019d;

        public static final int no_internet_connection = 0x7f13019e;

        public static final int no_payments_show = 0x7f13019f;

        public static final int no_purchases_to_restore = 0x7f1301a0;

        public static final int not_logged_in = 0x7f1301a1;

        public static final int not_subscribed_to = 0x7f1301a2;

        public static final int not_verified_by_app_store = 0x7f1301a3;

        public static final int only_android = 0x7f1301a4;

        public static final int only_apps_with_ad_requests = 0x7f1301a5;

        public static final int only_ios = 0x7f1301a6;

        public static final int open_app_and_log_in = 0x7f1301a7;

        public static final int open_app_and_reload = 0x7f1301a8;

        public static final int open_app_and_try_reload = 0x7f1301a9;

        public static final int orientation = 0x7f1301aa;

        /**
         * pay_rules_1 to pay_rules_4 run consecutively from 0x7f1301b0 to 0x7f1301b3, but no field
         * guarantees this. Looping by adding 1 to the first ID would break if a string were
         * inserted between them.
         */
        public static final int pay_rules_1 = 0x7f1301b0;

        public static final int pay_rules_2 = 0x7f1301b1;

        public static final int pay_rules_3 = 0x7f1301b2;

        public static final int pay_rules_4 = 0x7f1301b3;

        public static final int payments = 0x7f1301b4;

        public static final int payments_displayed_your_account_currency = 0x7f1301b5;

        public static final int platform = 0x7f1301b6;

        public static final int portrait = 0x7f1301b7;

        public static final int premium_account = 0x7f1301b8;

        public static final int previous_payments = 0x7f1301b9;

        public static final int privacy_policy = 0x7f1301ba;

        public static final int pt = 0x7f1301bb;

        public static final int purchase_not_valid = 0x7f1301bc;

        public static final int purchases_not_restored = 0x7f1301bd;

        public static final int purchases_restored_correctly = 0x7f1301be;

        public static final int rate_this_app = 0x7f1301bf;

        public static final int report = 0x7f1301c0;

        public static final int report_by_apps = 0x7f1301c1;

        public static final int restore_purchases = 0x7f1301c2;

        public static final int retry = 0x7f1301c3;

        public static final int same_day_last_month = 0x7f1301c4;

        public static final int same_day_last_week = 0x7f1301c5;

        public static final int same_month_last_year = 0x7f1301c6;

        public static final int save = 0x7f1301c7;

        public static final int section_not_available = 0x7f1301cc;

        public static final int settings = 0x7f1301cd;

        public static final int show_rate = 0x7f1301ce;

        public static final int sign_in = 0x7f1301d1;

        public static final int sign_in_google_to_view_reports = 0x7f1301d2;

        public static final int sign_out = 0x7f1301d3;

        public static final int subscribe = 0x7f1301d5;

        public static final int subscribed = 0x7f1301d6;

        public static final int subscription_not_renewed = 0x7f1301d7;

        public static final int subscription_not_renewed_because_autorenew_disabled = 0x7f1301d8;

        public static final int subscription_not_renewed_because_no_product = 0x7f1301d9;

        public static final int subscription_not_renewed_due_to_billing_error = 0x7f1301da;

        public static final int subscription_not_renewed_due_to_price_increase = 0x7f1301db;

        public static final int subscription_plans = 0x7f1301dc;

        public static final int sure_disconnect_account_from_app = 0x7f1301dd;

        public static final int sure_exit = 0x7f1301de;

        public static final int sure_sign_out = 0x7f1301df;

        public static final int system_default = 0x7f1301e0;

        public static final int terms_of_use = 0x7f1301e1;

        public static final int thank_you = 0x7f1301e2;

        public static final int this_month = 0x7f1301e3;

        public static final int this_section_available_if_susbscribed_to = 0x7f1301e4;

        public static final int this_year = 0x7f1301e5;

        public static final int time_ago_1 = 0x7f1301e6;

        public static final int today = 0x7f1301e7;

        public static final int try_again_later = 0x7f1301e8;

        public static final int unpaid_earnings = 0x7f1301e9;

        public static final int use_widget_open_app_and_subscribe = 0x7f1301ea;

        public static final int verify_billing_information_to_resume_service = 0x7f1301eb;

        public static final int verify_your_billing_information_to_continue_service_after = 0x7f1301ec;

        public static final int widget_description = 0x7f1301ed;

        public static final int widget_shows_admob_report = 0x7f1301ee;

        public static final int widgets_home_screen = 0x7f1301ef;

        public static final int without_ads = 0x7f1301f0;

        public static final int year = 0x7f1301f1;

        public static final int year_before_last = 0x7f1301f2;

        public static final int yes = 0x7f1301f3;

        public static final int yes_mays = 0x7f1301f4;

        public static final int yesterday = 0x7f1301f5;

        public static final int you_have_access_no_accounts = 0x7f1301f6;

        public static final int you_have_access_to_only_one_account = 0x7f1301f7;

        public static final int your_account_currency = 0x7f1301f8;

        /**
         * your_subscription_to_ is the last string field (0x7f1301f9). The class ends here, and
         * values do not continue into the style range.
         */
        public static final int your_subscription_to_ = 0x7f1301f9;
    }

    /**
     * IDs of style and theme resources, used with setTheme, ContextThemeWrapper or view style
     * arguments. Dots in a style name become underscores in the field name, so
     * Style_AdStats_General_Text refers to the style named Style.AdStats.General.Text.
     */
    public static final class style {
        private style(){}

        /**
         * CustomSnackbar is the only field here without the Style_AdStats_ or Theme_AdStats_
         * prefix, apart from Widget_AdStats_AppWidget_Container and roundedImageViewRounded.
         */
        public static final int CustomSnackbar = 0x7f140144;

        public static final int Style_AdStats_General_BottomSheet = 0x7f1401ba;

        public static final int Style_AdStats_General_Card = 0x7f1401bb;

        public static final int Style_AdStats_General_GridLayout = 0x7f1401bc;

        public static final int Style_AdStats_General_GridLayout_Details = 0x7f1401bd;

        public static final int Style_AdStats_General_GridLayout_Settings = 0x7f1401be;

        public static final int Style_AdStats_General_LinearLayout = 0x7f1401bf;

        public static final int Style_AdStats_General_LinearLayout_Apps = 0x7f1401c0;

        public static final int Style_AdStats_General_LinearLayout_Payments = 0x7f1401c1;

        public static final int Style_AdStats_General_LinearLayout_Settings = 0x7f1401c2;

        public static final int Style_AdStats_General_Spinner = 0x7f1401c3;

        public static final int Style_AdStats_General_Text = 0x7f1401c4;

        public static final int Style_AdStats_General_Text_Detail_Number = 0x7f1401c5;

        public static final int Style_AdStats_General_Text_Detail_Title = 0x7f1401c6;

        public static final int Style_AdStats_General_Text_Menu = 0x7f1401c7;

        public static final int Style_AdStats_General_Text_Menu_Designed = 0x7f1401c8;

        public static final int Style_AdStats_General_Text_Settings = 0x7f1401c9;

        public static final int Style_AdStats_General_Triangle = 0x7f1401ca;

        public static final int Style_AdStats_General_Widget_Text = 0x7f1401cb;

        public static final int Style_AdStats_General_Widget_Text_320dp = 0x7f1401cc;

        /**
         * Theme_AdStats and the Theme_AdStats_ variants are separate IDs. Applying one does not
         * apply the others.
         */
        public static final int Theme_AdStats = 0x7f140245;

        public static final int Theme_AdStats_AlertDialog = 0x7f140246;

        public static final int Theme_AdStats_AlertDialog_Buttons = 0x7f140247;

        public static final int Theme_AdStats_General = 0x7f140248;

        public static final int Theme_AdStats_General_AppWidgetContainer = 0x7f140249;

        public static final int Theme_AdStats_Navigation = 0x7f14024a;

        public static final int Widget_AdStats_AppWidget_Container = 0x7f140327;

        public static final int roundedImageViewRounded = 0x7f1404d8;
    }

    /**
     * Attribute arrays and index constants for reading styled attributes.
     * obtainStyledAttributes(set, styleable.ds) returns a TypedArray in which position k holds the
     * attribute ds[k]. For example, index ds_colorMain = 5 reads ds[5] = 0x7f040135, which is
     * attr.colorMain.
     */
    public static final class styleable {
        private styleable(){}

        /**
         * Indices 0 to 2 into AppWidgetAttrs: position 0 is attr.appWidgetInnerRadius, 1 is
         * appWidgetPadding and 2 is appWidgetRadius.
         */
        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;

        public static final int AppWidgetAttrs_appWidgetPadding = 1;

        public static final int AppWidgetAttrs_appWidgetRadius = 2;

        /**
         * The ds_ constants run from 0 to 14, one for each of the 15 entries of ds. A new
         * attribute inserted into ds shifts every later index by one.
         */
        public static final int ds_colorBackground = 0;

        public static final int ds_colorBackgroundGray = 1;

        public static final int ds_colorBackgroundMenuSelect = 2;

        public static final int ds_colorLineGray = 3;

        public static final int ds_colorLineGrayLight = 4;

        public static final int ds_colorMain = 5;

        public static final int ds_colorSecondary = 6;

        /**
         * ds_colorSecondaryGray = 7 reads ds[7] = 0x7f04015a, the same value as
         * attr.colorSecondaryGray.
         */
        public static final int ds_colorSecondaryGray = 7;

        public static final int ds_colorTextGreen = 8;

        public static final int ds_colorTextGreenLight = 9;

        public static final int ds_colorTextMain = 10;

        public static final int ds_colorTextRed = 11;

        public static final int ds_colorTextRedLight = 12;

        public static final int ds_colorTextSecondary = 13;

        /**
         * The highest ds index is 14. Reading index 15 from a TypedArray built from ds goes past
         * its 15 entries.
         */
        public static final int ds_colorTextSecondaryLight = 14;

        /**
         * Holds literal copies of the three appWidget attr values, in ascending order, matching
         * the index constants above. Changing the order here without renumbering those constants
         * makes each index read a different attribute.
         */
        public static final int[] AppWidgetAttrs = { 0x7f040064, 0x7f040065, 0x7f040066 };

        /**
         * Holds 15 attr values in ascending order, from 0x7f040128 (colorBackground) to 0x7f040171
         * (colorTextSecondaryLight). The ds_ constants are positions in this array, not attribute
         * IDs.
         */
        public static final int[] ds = { 0x7f040128, 0x7f04012a, 0x7f04012b, 0x7f040133, 0x7f040134, 0x7f040135, 0x7f040156, 0x7f04015a, 0x7f04016b, 0x7f04016c, 0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170, 0x7f040171 };
    }

    /**
     * IDs of XML resources. Resources.getXml returns an XmlResourceParser for any of them. The
     * widget_ infos are also the kind of file named in app widget declarations.
     */
    public static final class xml {
        private xml(){}

        /**
         * The values skip 0x7f160001 and 0x7f160003, so these XML IDs cannot be computed from one
         * another.
         */
        public static final int backup_rules = 0x7f160000;

        public static final int data_extraction_rules = 0x7f160002;

        public static final int network_security_config = 0x7f160004;

        /**
         * widget_info has its own ID, separate from the four sized infos, so there are five widget
         * XML resources in all.
         */
        public static final int widget_info = 0x7f160005;

        public static final int widget_large_info = 0x7f160006;

        public static final int widget_medium_info = 0x7f160007;

        public static final int widget_small_info = 0x7f160008;

        public static final int widget_xlarge_info = 0x7f160009;
    }
}
