/*
 * Gathers the fixed values the rest of the app reads: notification and deeplink extra keys,
 * preference and database names, analytics event names, server field-selection lists, URLs and
 * numeric codes. Almost every field is a static final primitive or String with a constant
 * initializer, so other classes take the value in when they are built, and a change here reaches
 * them only after they are rebuilt. The exceptions are the name-value pairs, the UTM array and the
 * event map, which are created when the class is first initialised. The static block fills the
 * event map from the event-name strings declared above it and then publishes it read-only. Nothing
 * here holds changing state, and no call has to be made before any value is read.
 */
package com.veltaren.android.helper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class Constants {

    /**
     * As a constant boolean, a branch guarded by this flag in another class is settled when that
     * class is built, so flipping it needs a full rebuild rather than a change to this file alone.
     */
    public static final boolean PRODUCTION = true;
    /**
     * Plain int thresholds with no checks of their own; the name limit 4 is lower than the
     * password limit 6, and any comparison against them lives in the callers.
     */
    public static final int MINNAMECHARS = 4;
    public static final int MINPSWDCHARS = 6;
    public static final int FILTERLENGTH = 48;

    public final static String NOTIFICATION_MESSAGE = "notification_message";
    public final static String NOTIFICATION_DEEPLINK_URL = "p_dl";
    public final static String NOTIFICATION_MINI_APP_MESSAGE = "mini_app_notification_message";
    public final static String COURSE_ID_TO_OPEN_DATA = "enrolled_course_id";
    public final static String NOTIFICATION_GROUP_NAME = "UDEMY_NOTIFICATIONS";
    /**
     * Notification keys are matched as exact, case-sensitive strings and mix camelCase
     * ("courseId") with snake_case ("img_url"), so a sender must use the same spelling and case
     * for its payload keys to be found.
     */
    public final static String NOTIFICATION_COURSE_ID = "courseId";
    public final static String NOTIFICATION_DISCOVER_UNIT_ID = "discoverUnitId";
    public final static String NOTIFICATION_OPEN_CATEGORY_ID = "openCategoryId";
    public final static String NOTIFICATION_OPEN_CATEGORY_TITLE = "openCategoryTitle";
    public final static String NOTIFICATION_OPEN_DISCOVER_INDEX = "open_index";
    public final static String NOTIFICATION_IMAGE_URL = "img_url";
    public final static String NOTIFICATION_REDIRECT_URL = "redirect_url";
    public final static String NOTIFICATION_REDIRECT_MAIN_APP = "redirect_main_app";
    public final static String NOTIFICATION_SEARCH_QUERY = "searchQuery";
    public final static String NOTIFICATION_NEEDS_LOGGED_IN_USER_KEY = "needsLoggedInUser";
    public final static String NOTIFICATION_NEEDS_LOGGED_IN_USER_MESSAGE_KEY = "needsLoggedInUserReason";
    public final static String NOTIFICATION_OPEN_COURSE_ID = "openCourseId";                 //when we need to open a course landing page
    public final static String NOTIFICATION_OPEN_SEARCH_KEY = "openSearch";                  //when we need to open a search landing page
    public final static String NOTIFICATION_OPEN_MINI_DISCUSSIONS = "openCourseDiscussion";  //when we need to open mini course-taking discussions
    public final static String NOTIFICATION_OPEN_MINI_LAST_LECTURE = "openLastLecture";      //when we need to open mini course-taking last-lecture
    public final static String NOTIFICATION_OPEN_MINI_ANNOUNCEMENTS = "openAnnouncements";   //when we need to open mini course-taking announcements
    public final static String NOTIFICATION_OPEN_MINI_APP_BANNER = "openInstallMainAppBanner"; //when we need to open the "Install Main App" page for mini course-taking
    public final static String NOTIFICATION_UFB_DOMAIN_NAME = "ufbDomain";
    public final static String NOTIFICATION_UFB_ORGANIZATION_NAME = "organizationName";
    public final static String NOTIFICATION_USER_EMAIL = "userEmail";
    public final static String NOTIFICATION_USER_TITLE = "userTitle";
    public final static String NOTIFICATION_USER_IMAGE = "userImage";

    public final static String IS_NOTIFICATION = "is_notification";
    public final static String OPEN_COUNT = "open_count";
    public static final String SIGN_IN_CALLED_COURSE_ID = "signin_called";
    public static final int NEW_COURSES_ENDPOINT_ID = 1;
    public static final int ON_SALE_COURSES_ENDPOINT_ID = 0;
    /**
     * Both ids hold 7021983; through Android's NotificationManager, a notification posted under
     * one id with the same tag replaces one posted under the other.
     */
    public static final int DOWNLOAD_NOTIFICATION_ID = 7021983;
    public static final int NOTIFICATION_ID = 7021983;
    public static final int DOWNLOAD_NOTIFICATION_INTERVAL = 1;
    /**
     * Pairs with the numeric ids above: id 1 goes with "new" and id 0 goes with "on-sale".
     */
    public static final String NEW_COURSES_ENDPOINT = "new";
    public static final String ON_SALE_COURSES_ENDPOINT = "on-sale";
    public static final int SPLASH_SCREEN_TIME_OUT = 1600; // 1.6 seconds.
    public static final int SPLASH_SCREEN_TIME_OUT_DEEPLINK = 600; // 0.6 seconds.
    public static final String SEARCH_TYPE = "search_log";
    public static final long DOUBLE_CLICK_TIME_DELTA = 600;
    //Preferences
    public static final String VISIT_REFRESH_TOKEN_KEY = "com.veltaren.android.sa.songwriting.visit_refresh_timer";
    /**
     * Preference keys in this group share one reverse-domain prefix, so renaming the prefix
     * orphans any value already stored under the old key on installed devices.
     */
    public static final String BEARER_TOKEN = "com.veltaren.android.sa.songwriting.user.bearer_token";
    public static final String DEVICE_TOKEN_KEY = "com.veltaren.android.sa.songwriting.device_token";
    public static final String DISCOVER_UNIT_KEY = "com.veltaren.android.sa.songwriting.discover_unit";
    public static final String VISITOR_TOKEN_KEY = "com.veltaren.android.sa.songwriting.visitor";
    public static final String VISIT_TOKEN_KEY = "com.veltaren.android.sa.songwriting.visit";
    public static final String USER_COUNTRY_KEY = "com.veltaren.android.sa.songwriting.country";
    public static final String LOGGED_IN_USER_CAN_BUY_COURSES = "com.veltaren.android.sa.songwriting.can_buy_courses";
    public static final String LOGGED_IN_USER_ID = "com.veltaren.android.sa.songwriting.user.id";
    public static final String LECTURE_ORIENTATION = "com.veltaren.android.sa.songwriting.user.lecture_orientation";
    /**
     * Unlike the keys above it, this one has no namespace prefix, so the stored key is exactly the
     * bare string.
     */
    public static final String CHROMECAST_LAST_LECTURE_ID = "last_chromecasted_lecture_id";

    /**
     * Event names are sent as the literal display strings, spaces and capitals included; "Login"
     * is also a category key in GA_EVENTS_MAP, so a bare string alone does not tell an event from
     * a category.
     */
    public final static String ANALYTICS_LOGIN = "Login";
    public final static String ANALYTICS_SIGNUP = "Signup";
    public final static String ANALYTICS_INSTALL = "Install";
    public final static String ANALYTICS_OPEN_APPLICATION = "Open application";

    /**
     * This event and several others below, such as the see-more, free-lecture, similar-courses,
     * purchase-review, add-review and web-exclusive events, appear in no GA_EVENTS_MAP list, so a
     * category lookup for them finds nothing.
     */
    public final static String ANALYTICS_VIEW_ON_SALE = "View on sale page";
    public final static String ANALYTICS_VIEW_FEATURED = "View featured page";
    public final static String ANALYTICS_VIEW_NEW_NOTEWORTHY = "View new and noteworthy page";
    public final static String ANALYTICS_VIEW_WISHLIST = "View wishlist page";
    public final static String ANALYTICS_VIEW_SEARCH = "View search page";
    public final static String ANALYTICS_VIEW_CATEGORY = "View category page";
    public final static String ANALYTICS_VIEW_SEE_MORE = "View see more page";
    public final static String ANALYTICS_VIEW_COURSE_CARD = "View course card";
    public final static String ANALYTICS_CLICK_MORE_COURSE_ITEM = "Click more course button";
    public final static String ANALYTICS_VIEW_COURSE_CARD_CURRICULUM = "View course card curriculum tab";
    public final static String ANALYTICS_VIEW_COURSE_CARD_REVIEW_TAB = "View course card review tab";
    public final static String ANALYTICS_VIEW_COURSE_CARD_WATCH_PROMO = "View course card watch promo";
    public final static String ANALYTICS_VIEW_COURSE_CARD_FREE_LECTURE = "View course card free lecture view";
    public final static String ANALYTICS_VIEW_SIMILAR_COURSES = "View miniApps similar courses page";
    public final static String ANALYTICS_VIEW_COURSE_DASHBOARD = "View course dashboard";
    public final static String ANALYTICS_VIEW_PURCHASE_REVIEW = "View purchase review screen";
    public final static String ANALYTICS_VIEW_SETTINGS_PAGE = "View settings page";
    public final static String ANALYTICS_VIEW_LECTURE_PAGE = "View lecture page";

    /**
     * The checkout-failure event belongs to the "Discover" list of GA_EVENTS_MAP, while the two
     * events that follow belong to no list.
     */
    public final static String ANALYTICS_CHECKOUT_NOT_SUCCESSFUL = "Checkout response not successful";
    public final static String ANALYTICS_SOME_COURSES_ARE_INAPP_PURCHASABLE = "At least one course is in-app purchasable";
    public final static String ANALYTICS_ALl_COURSES_ARE_WEB_EXCLUSIVE = "All courses are web exclusive";

    public final static String ANALYTICS_LECTURE_CHROMECAST = "Lecture Video Chromecast Click";
    public final static String ANALYTICS_LECTURE_CLOSE_CAPTION = "Lecture Video Close Caption Click";
    public final static String ANALYTICS_LECTURE_FAST_FORWARD = "Lecture Video Fast Forward Click";
    public final static String ANALYTICS_LECTURE_FAST_REVERSE = "Lecture Video Fast Reverse Click";
    public final static String ANALYTICS_LECTURE_PAUSE = "Lecture Video Pause";
    public final static String ANALYTICS_LECTURE_PLAY = "Lecture Video Play";
    public final static String ANALYTICS_LECTURE_SEEK = "Lecture Video Seek";

    public final static String ANALYTICS_LECTURE_DOWNLOADED = "Lecture downloaded";
    public final static String ANALYTICS_LECTURE_STARTED_TO_DOWNLOAD = "Lecture started to download";
    public final static String ANALYTICS_LECTURE_COMPLETED = "Lecture completed";
    public final static String ANALYTICS_LECTURE_MARKED_AS_COMPLETE = "Lecture marked as complete";
    public final static String ANALYTICS_SUPPORT_CLICKED = "Support button clicked";
    public final static String ANALYTICS_CLICK_TAKE_BUTTON = "Click take button";
    public final static String ANALYTICS_CLICK_ADD_TO_WISHLIST_WEB_EXCLUSIVE = "Web exclusive add to wishlist clicked";
    public final static String ANALYTICS_CLICK_CHECKOUT_BUTTON = "Click checkout button";
    public final static String ANALYTICS_TAKE_COURSE = "Take course";
    public final static String ANALYTICS_SHARE_COURSE = "Share course";

    public final static String ANALYTICS_ADD_REVIEW = "Add review";
    public final static String ANALYTICS_UPDATE_DISCUSSION_POSTED = "Update discussion (Posted)";

    public final static String ANALYTICS_WRITE_DISCUSSION_COURSE_OPEN = "Write new discussion (Course)(Open)";
    public final static String ANALYTICS_WRITE_DISCUSSION_COURSE_POSTED = "Write new discussion (Course)(Posted)";
    public final static String ANALYTICS_VIEW_DISCUSSION_DETAIL_COURSE = "View discussion detail (Course)";
    public final static String ANALYTICS_SEND_DISCUSSION_REPLY_COURSE = "Send Discussion Reply (Course)";

    public final static String ANALYTICS_WRITE_DISCUSSION_LECTURE_OPEN = "Write new discussion (Lecture)(Open)";
    public final static String ANALYTICS_WRITE_DISCUSSION_LECTURE_POSTED = "Write new discussion (Lecture)(Posted)";
    public final static String ANALYTICS_VIEW_DISCUSSION_DETAIL_LECTURE = "View discussion detail (Lecture)";
    public final static String ANALYTICS_SEND_DISCUSSION_REPLY_LECTURE = "Send Discussion Reply (Lecture)";

    public final static String ANALYTICS_CLICK_CONTINUE_LECTURE_BUTTON = "Click continue lecture button";

    public final static String ANALYTICS_UFB_SSO_LOGIN = "Sso Login";

    /**
     * Both addresses end in a slash, so relative paths appended to them must not start with one;
     * the two differ only in scheme.
     */
    public final static String UDEMY_PROD_URL = "https://www.veltaren.com/";
    public final static String UDEMY_URL = "http://www.veltaren.com/";
    public final static String UDEMY_NAME = "Udemy";
    public final static String UFB_ORGANIZATION_ENDPOINT = "ufb_organization_endpoint";
    public final static String UFB_ORGANIZATION_IDENTIFIER = "ufb_organization_identifier";
    public final static String UFB_ORGANIZATION_ID = "ufb_organization_id";
    public final static String UFB_IS_DISCUSSION_ALLOWED = "ufb_discussion_flag";
    public final static String UFB_IS_ADD_REVIEWS_ALLOWED = "ufb_add_reviews_flag";
    public final static String UFB_IS_MESSAGING_ALLOWED = "ufb_messaging_flag";
    public final static String UFB_IS_FEED_COMMENTING_ALLOWED = "ufb_feed_commenting_flag";
    public final static String UFB_IS_SHARING_ALLOWED = "ufb_sharing_flag";
    public final static String UFB_IS_STUDENTLIST_AT_COURSETAKING_ALLOWED = "ufb_student_crs_taking_flag";
    public final static String UFB_IS_SSO = "ufb_sso_flag";

    /**
     * The values match Boolean.toString output, so Boolean.parseBoolean reads either back as the
     * matching boolean; any other stored string, including a null, parses as false.
     */
    public final static String FALSE_FLAG = "false";
    public final static String TRUE_FLAG = "true";

    /**
     * As a request code it is positive, so a launched activity can deliver a result for it; it
     * also differs from the other codes in this file (1001, 1002, 1010).
     */
    public final static int SETTINGS_LOGOUT_CODE = 9001;

    public final static String GOOGLE_MARKET_URL = "market://details?id=com.veltaren.android";

    /**
     * The visitor cookie name equals this one with one extra character appended, so a startsWith
     * test on this name also matches the visitor cookie; compare names with equals.
     */
    public static final String UDEMY_VISIT_COOKIE_VALUE = "__udmyvst";
    public static final String UDEMY_VISITOR_COOKIE_VALUE = "__udmyvstr";

    public static final String COMPLETED = "completed";
    /**
     * Computed in int and widened: 1000 × 60 × 60 = 3,600,000 milliseconds, one hour, well within
     * int range.
     */
    public static final long ASSET_REFRESH_IN_MILLIS = 1000 * 60 * 60;
    /**
     * The second piece starts with a comma so the joined list stays comma-separated; without it
     * "originalPriceText" and "visibleInstructors" would merge into one unknown field name.
     */
    public static final String COURSE_DISCOVER_FIELDS = "title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText" +
            ",visibleInstructors,images,promoAsset,isUserSubscribed";
    public static final String COURSE_DASHBOARD_FIELDS = "description,curriculum";
    public static final String LECTURE_MINIMAL_FIELDS = "title,assetType,lectureIndex,contextInfo,courseId,url,isFree,chapterIndex,sortOrder,hasCaption";
    public static final String ASSET_PROMO_VIDEO_FIELDS = "@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status";
    public static final String ASSET_FIELDS = "@default,-streamUrl,-viewHTML,-description,-contextInfo,-remainingProcessingTime,-status";

    public static final String USER_MINIMAL_FIELDS = "title,jobTitle,images";
    /**
     * The _20 lists spell fields in snake_case ("job_title", "image_100x100") where the plain
     * lists use camelCase, so the two sets are not interchangeable in a request.
     */
    public static final String USER_MINIMAL_FIELDS_20 = "title,job_title,image_100x100";
    public static final String COURSE_OWNED_FIELDS = "title,headline,url,sortOrder,progress,hasCertificate,numLectures,visibleInstructors,images,favoriteTime";
    /**
     * Differs from COURSE_OWNED_FIELDS beyond case: "completion_ratio" stands where "progress"
     * does, "image_480x270" replaces "images", "archive_time" is added and "sortOrder" has no
     * counterpart.
     */
    public static final String COURSE_OWNED_FIELDS_20 = "title,headline,url,completion_ratio,has_certificate,num_lectures,visible_instructors,image_480x270,favorite_time,archive_time";
    public static final String FEEDBACK_RESULT_FIELDS_20 = "id,score,comment,num_completed_lectures";
    public static final String USER_EXTENDED_FIELDS = "title,jobTitle,images,description";
    /**
     * As a result code it sits above Activity.RESULT_FIRST_USER (1), clear of RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_LOGIN_COMPLETE = 1002;
    /**
     * Positive, so an activity started with it can return a result, and distinct from 1001, 1002
     * and 9001, so a result handler can tell the callers apart.
     */
    public static final int COURSE_LANDING_REQUEST_CODE = 1010;
    public static final int MY_COURSES_PAGE_LIMIT = 6;
    public static final int MY_ARCHIVED_COURSES_PAGE_LIMIT = 2;

    public static final String UTM_ID = "utm_id";
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CONTENT = "utm_content";
    public static final String UTM_NAME = "utm_name";
    public static final String UTM_MATCH_TYPE = "utm_matchtype";
    /**
     * The UTM_CONSTANTS_ARRAY below omits this key, so code that walks the array never sees it.
     */
    public static final String UTM_REMOTE_PUSH = "remote_push";

    // Leanplum Keys
    public static final String LEANPLUM_APP_ID = "LEANPLUM_APP_ID_PLACEHOLDER";
    public static final String LEANPLUM_APP_DEV_KEY = "LEANPLUM_DEV_KEY_PLACEHOLDER";
    public static final String LEANPLUM_APP_PROD_KEY = "LEANPLUM_PROD_KEY_PLACEHOLDER";

    // Leanplum Analytics
    public static final String LP_ANALYTICS_EVENT_CATEGORY = "Event Category";
    public static final String LP_ANALYTICS_EVENT_PARAM_COURSE_ID = "Course Id";
    public static final String LP_ANALYTICS_EVENT_PARAM_CATEGORY_ID = "Category Id";
    public static final String LP_ANALYTICS_EVENT_PARAM_INSTRUCTOR_ID = "Instructor Id";
    public static final String LP_ANALYTICS_EVENT_PARAM_UNIT_ID = "Unit Id";
    public static final String LP_ANALYTICS_EVENT_PARAM_SEARCH = "Search";
    public static final String LP_ANALYTICS_EVENT_PARAM_LECTURE_ID = "Lecture Id";
    public static final String LP_ANALYTICS_USER_LOGGED_IN = "User Logged In";
    public static final String LP_ANALYTICS_PREVIEWED_LECTURES = "Previewed Lectures";
    public static final String LP_ANALYTICS_NEXT_LECTURE = "Next Lecture";
    public static final String LP_ANALYTICS_PREVIOUS_LECTURE = "Previous Lecture";
    public static final String LP_ANALYTICS_CLICKED_ON_WHY = "Clicked on why";
    public static final String LP_ANALYTICS_CLICKED_ON_FORGOT_PASSWORD = "Clicked on Forgot Password";
    public static final String LP_ANALYTICS_CLICKED_ON_BACK_BUTTON = "Clicked on Back Button";
    public static final String LP_ANALYTICS_CLICKED_ADD_TO_WISHLIST = "Clicked on Add to Wishlist";
    public static final String LP_ANALYTICS_VIEWED_ABOUT = "Viewed About";
    public static final String LP_ANALYTICS_VIEWED_INSTRUCTOR = "Viewed Instructor";

    /**
     * Every pair takes its name from LP_ANALYTICS_EVENT_CATEGORY and differs only in value, so
     * renaming that key renames all seven pairs; they are objects created at class initialisation,
     * not build-time constants.
     */
    public static final BasicNameValuePair LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY = new BasicNameValuePair(LP_ANALYTICS_EVENT_CATEGORY, "Discover");
    public static final BasicNameValuePair LP_ANALYTICS_EVENT_CATEGORY_OTHER = new BasicNameValuePair(LP_ANALYTICS_EVENT_CATEGORY, "Other");
    public static final BasicNameValuePair LP_ANALYTICS_EVENT_CATEGORY_PURCHASE = new BasicNameValuePair(LP_ANALYTICS_EVENT_CATEGORY, "Purchase");
    public static final BasicNameValuePair LP_ANALYTICS_EVENT_CATEGORY_LECTURES = new BasicNameValuePair(LP_ANALYTICS_EVENT_CATEGORY, "Lectures");
    public static final BasicNameValuePair LP_ANALYTICS_EVENT_CATEGORY_DISCUSSIONS = new BasicNameValuePair(LP_ANALYTICS_EVENT_CATEGORY, "Discussions");
    public static final BasicNameValuePair LP_ANALYTICS_EVENT_CATEGORY_LOGIN = new BasicNameValuePair(LP_ANALYTICS_EVENT_CATEGORY, "Login");
    public static final BasicNameValuePair LP_ANALYTICS_EVENT_CATEGORY_REGISTER = new BasicNameValuePair(LP_ANALYTICS_EVENT_CATEGORY, "Register");

    /**
     * Lists seven of the eight UTM_ keys in declaration order, from UTM_ID to UTM_MATCH_TYPE;
     * final fixes only the array reference, not its slots.
     */
    public static final String[] UTM_CONSTANTS_ARRAY = {UTM_ID, UTM_SOURCE, UTM_TERM, UTM_MEDIUM, UTM_CONTENT, UTM_NAME, UTM_MATCH_TYPE};

    // Analytics event names grouped by category
    public static final Map<String, List<String>> GA_EVENTS_MAP;

    static {
        // The local map is filled completely before being assigned to the blank final field, which
        // must be set exactly once in this block; being a HashMap, iteration over categories
        // follows no fixed order, not the order of the put calls.
        Map<String, List<String>> map = new HashMap<>();
        // The map is keyed by category, so finding an event's category means scanning the lists:
        // "Lecture Video Seek" is found only in the "Course Taking" list. No event appears in two
        // lists here; keeping it that way makes such a scan give one answer.
        map.put("General", Arrays.asList(ANALYTICS_INSTALL, ANALYTICS_OPEN_APPLICATION, ANALYTICS_SUPPORT_CLICKED));
        map.put("Login", Arrays.asList(ANALYTICS_LOGIN, ANALYTICS_SIGNUP, ANALYTICS_VIEW_SETTINGS_PAGE, ANALYTICS_UFB_SSO_LOGIN));
        // The "Course Taking" list holds 22 events, covering downloads, completion, the dashboard
        // and lecture pages, course and lecture discussions, and the video player controls.
        map.put("Course Taking", Arrays.asList(ANALYTICS_LECTURE_DOWNLOADED, ANALYTICS_LECTURE_MARKED_AS_COMPLETE,
                ANALYTICS_LECTURE_STARTED_TO_DOWNLOAD, ANALYTICS_LECTURE_COMPLETED, ANALYTICS_VIEW_COURSE_DASHBOARD,
                ANALYTICS_VIEW_LECTURE_PAGE, ANALYTICS_CLICK_CONTINUE_LECTURE_BUTTON,
                ANALYTICS_WRITE_DISCUSSION_COURSE_OPEN, ANALYTICS_WRITE_DISCUSSION_COURSE_POSTED,
                ANALYTICS_WRITE_DISCUSSION_LECTURE_OPEN, ANALYTICS_WRITE_DISCUSSION_LECTURE_POSTED,
                ANALYTICS_VIEW_DISCUSSION_DETAIL_COURSE, ANALYTICS_VIEW_DISCUSSION_DETAIL_LECTURE,
                ANALYTICS_SEND_DISCUSSION_REPLY_LECTURE, ANALYTICS_SEND_DISCUSSION_REPLY_COURSE,
                ANALYTICS_LECTURE_FAST_FORWARD, ANALYTICS_LECTURE_FAST_REVERSE, ANALYTICS_LECTURE_PLAY,
                ANALYTICS_LECTURE_PAUSE, ANALYTICS_LECTURE_SEEK, ANALYTICS_LECTURE_CHROMECAST,
                ANALYTICS_LECTURE_CLOSE_CAPTION));
        // The "Discover" list holds 14 events: course-card views and tabs, sharing, take and
        // checkout clicks, the checkout failure, and the featured, search, wishlist, category and
        // new-and-noteworthy pages.
        map.put("Discover", Arrays.asList(ANALYTICS_VIEW_COURSE_CARD, ANALYTICS_SHARE_COURSE,
                ANALYTICS_CLICK_CHECKOUT_BUTTON, ANALYTICS_TAKE_COURSE, ANALYTICS_CLICK_TAKE_BUTTON,
                ANALYTICS_CHECKOUT_NOT_SUCCESSFUL, ANALYTICS_VIEW_FEATURED, ANALYTICS_VIEW_SEARCH,
                ANALYTICS_VIEW_WISHLIST, ANALYTICS_VIEW_CATEGORY, ANALYTICS_VIEW_COURSE_CARD_WATCH_PROMO,
                ANALYTICS_VIEW_COURSE_CARD_CURRICULUM, ANALYTICS_VIEW_COURSE_CARD_REVIEW_TAB,
                ANALYTICS_VIEW_NEW_NOTEWORTHY));
        map.put("Mini apps", Arrays.asList(ANALYTICS_CLICK_MORE_COURSE_ITEM));
        // The wrapper rejects put and remove, and each value list comes from Arrays.asList and is
        // fixed-size, so adding or removing an event at runtime throws
        // UnsupportedOperationException; edit the put calls instead.
        GA_EVENTS_MAP = Collections.unmodifiableMap(map);
    }

    public static final String NPS_COURSE_TAG = "nps_course";
    public static final String NPS_COURSE_COMMENT_TAG = "nps_course_comment";

    /**
     * Sits one below RESULT_LOGIN_COMPLETE (1002), so reusing either number for another code would
     * make the two indistinguishable to a result handler.
     */
    public static final int LOGIN_OTHER_EVENTS = 1001;

    //ENDPOINTS
    public static final String SUBCONTEXT_NEW_AND_NOTEWORTHY = "new-and-noteworthy";
    /**
     * Subcontext values are lowercase and hyphen-separated, unlike the snake_case keys elsewhere;
     * they are sent as literal strings.
     */
    public static final String SUBCONTEXT_BEST_SELLER = "best-seller";
    public static final String SUBCONTEXT_HARD_CODED = "hard-coded";
    public static final String SUBCONTEXT_RECENTLY_VIEWED = "recently-viewed";
    public static final String SUBCONTEXT_WISHLIST = "wishlist";
    public static final String SUBCONTEXT_VIEWED_RECOMMENDATION = "viewed-recommendation";
    public static final String SUBCONTEXT_ENROLL_RECOMMENDATION = "enroll-recommendation";
    public static final String SUBCONTEXT_SEARCH_RECOMMENDATION = "search-recommendation";
    public static final String SUBCONTEXT_POPULAR_WITH_RECOMMENDATION = "popular-with-recommendation";
    public static final String SUBCONTEXT_STUDENTS_ARE_VIEWING = "students-are-viewing";

    public static final String UDEMY_TERMS_URL = "https://www.veltaren.com/terms/?display_type=embed ";
    public static final String UDEMY_PRIVACY_URL = "https://www.veltaren.com/terms/privacy/?display_type=embed ";

    /**
     * Ends in "client_id=" with no value, so the string is complete only after an id is appended;
     * the nested redirect address is embedded as literal text, not percent-encoded.
     */
    public static final String UFB_SSO_DEEPLINK_URL = "/organization/init-sso-login?redirect_url=udemyufb://www.veltaren.com/deeplink-ufb?client_id=";
    public static final String UDEMY_FAQ_PAGE_URL = "https://support.veltaren.com/customer/portal/topics/635279-using-the-mobile-app/articles?b_id=3149";
    public static final String UDEMY_FAQ_PAGE_SSO_URL = "https://support.veltaren.com/customer/authentication/multipass/callback";
    public static final String BASE_APP_URI = "android-app://com.veltaren.android/https/www.veltaren.com/deeplink?courseId=";
    public static final String BASE_APP_URI_SPLASH = "android-app://com.veltaren.android/https/www.veltaren.com";
    public static final String UDEMY_FORGOT_PASSWORD_URL = "https://www.veltaren.com/user/forgot-password/";

    public static final String UDEMY_LOGGED_USER_EMAIL = "com.veltaren.android.sa.songwriting.user.logged_in_user_email";

    public static final String UDEMY_LOGGED_USER_NPS_SUBMITTED = "submitted";
    public static final String UDEMY_LOGGED_USER_NPS_KEY = "nps_submitted_key_";

    public static final String UDEMY_LOGGED_USER_SUBTITLE_ENABLED = "com.veltaren.android.sa.songwriting.user.logged_in_user_subtitle_enabled";
    public static final String UDEMY_LOGGED_USER_SUBTITLE_LOCALE = "com.veltaren.android.sa.songwriting.user.logged_in_user_subtitle_locale";

    public static final String UDEMY_LOGGED_USER_SUPPORT_SSO_MULTIPASS = "com.veltaren.android.sa.songwriting.user.logged_in_user_support_sso_multipass";
    public static final String UDEMY_LOGGED_USER_SUPPORT_SSO_SIGNATURE = "com.veltaren.android.sa.songwriting.user.logged_in_user_support_sso_signature";

    //DB
    public static final String DB_NAME = "com.veltaren.android.sa.songwriting.dao.udemy_db.sqlite3";
    public static final String DB_UPGRADE_OFFLINE_READY_COURSE_IDS = "com.veltaren.android.sa.songwriting.offline_ready";
    public static final String USER_INFO_PREF_STR = "UserInfo";

    //Purchase
    public static final String IAB_PUBLIC_KEY = "IAB_PUBLIC_KEY_PLACEHOLDER";

    //BMS
    public static final String BM_CHANNEL_MAIN_APP = "Flagship";
    public static final String BM_CHANNEL_MINI_APP = "MiniApp";
    public static final String BM_CHANNEL_UFB_APP = "UfbApp";
    public static final String BM_USER_REGISTRATION_EVENT = "registration";
    public static final String BM_STAGE_MINI_APP_BANNER = "mini-app-banner";
    public static final String BM_STAGE_COURSE_LANDING = "course-landing";
    public static final String BM_STAGE_COURSE_DASHBOARD = "course-dashboard";
    public static final String BM_STAGE_GENERAL = "General";

    // Deeplink values
    public static final String DL_SEARCH_QUERY_PARAMETER = "deeplink_search_query";
    /**
     * Every deeplink key in this group starts with "deeplink_", which keeps them apart from the
     * shorter notification payload keys such as "searchQuery" or "userEmail".
     */
    public static final String DL_USER_EMAIL = "deeplink_user_email";
    public static final String DL_DISCOVER_UNIT_ID = "deeplink_discover_unit_id";
    public static final String DL_CATEGORY_TITLE_PARAMETER = "deeplink_category_title";
    public static final String DL_CATEGORY_ID_PARAMETER = "deeplink_category_id";
    public static final String DL_USER_TITLE = "deeplink_user_title";
    public static final String DL_USER_IMAGE = "deeplink_user_image";
    public static final String DL_COURSE_ID_PARAMETER = "deeplink_course_id";
    public static final String DL_LECTURE_ID = "deeplink_lecture_id";
    public static final String DL_DISCUSSION_ID = "deeplink_discussion_id";
    public static final String DL_MINI_LAST_LECTURE = "deeplink_mini_last_lecture";
    public static final String DL_MINI_DISCUSSION_TAB = "deeplink_mini_discussion_tab";
    public static final String DL_MINI_ANNOUNCEMENT_TAB = "deeplink_mini_announcement_tab";
    public static final String DL_MINI_BANNER = "deeplink_mini_banner";
    public static final String DL_NEEDS_LOGGED_IN_USER = "deeplink_needs_logged_in_user";
    public static final String DL_NEEDS_LOGGED_IN_USER_MESSAGE = "deeplink_needs_logged_in_user_message";
    public static final String DL_UFB_DOMAIN_NAME = "deeplink_ufb_domain_name";
    public static final String DL_UFB_ORG_NAME = "deeplink_ufb_org_name";
    public static final String DL_URL = "deeplink_url";
    public static final String DL_ANNOUNCEMENT_ID = "deeplink_announcement_id";
}
