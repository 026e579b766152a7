/*
 * Fixed category, screen, action and label strings for screen and click tracking. Interface fields
 * are implicitly public, static and final, so callers read them directly without an instance.
 * Several category and screen constants hold identical text, so a value alone does not show which
 * kind of constant produced it.
 */
package com.studio.movies.debug.constant;

public interface ScreenTracker {
    /**
     * Names no single screen, unlike the other categories.
     */
    String CATEGORY_ALL = "All Screen";

    /**
     * Setting
     */

    String CATEGORY_SETTINGS = "Settings";
    /**
     * The section's category and screen values differ here by the trailing word "Screen".
     */
    String SCREEN_SETTINGS = "Settings Screen";

    /**
     * Settings labels mix "Click On" and "Click on", and an exact string comparison treats the two
     * forms as different text.
     */
    String LABEL_RATE_THE_APP = "Click On Rate The App";
    String LABEL_SHOP = "Click On Shop";
    String LABEL_DAILY_NOTIFICATIONS = "Click On Daily Notifications";
    String LABEL_THRESHOLD_NOTIFICATION = "Click On Threshold Notification";
    String LABEL_PROVIDERS_LINK = "Click on providers link";
    String LABEL_ESTIMATION_LINK = "Click on estimation link";
    String LABEL_UNIT_SYSTEM = "Click On Unit System";
    String LABEL_GET_HELP = "Click On Get Help";
    String LABEL_DATA_SOURCE = "Click On Data Source";

    /**
     * Rating - Rate The App
     */
    String CATEGORY_RATING_RATE_THE_APP = "Rate The App Screen";
    /**
     * Holds the same text as CATEGORY_RATING_RATE_THE_APP, "Rate The App Screen".
     */
    String SCREEN_RATING_RATE_THE_APP = "Rate The App Screen";
    /**
     * The two rating labels differ only in their button text after the shared "Click On" prefix.
     */
    String LABEL_RATING_ALREADY_DONE = "Click On Already Done!";
    String LABEL_RATING_RATE_THE_APP = "Click On Rate the App!";

    /**
     * Map Screen
     */
    String CATEGORY_MAP = "Map Screen";
    /**
     * Holds the same text as CATEGORY_MAP, "Map Screen".
     */
    String SCREEN_MAP = "Map Screen";
    String LABEL_CARD_TO_OPEN_DETAILS_SCREEN = "Click On Card To Open Details Screen";
    /**
     * Expand and collapse get separate labels, so each direction of the toggle is counted on its
     * own.
     */
    String LABEL_EXPAND_TOP_LOCATION = "Expand Top Location";
    String LABEL_COLLAPSE_TOP_LOCATION = "Collapse Top Location";
    String LABEL_LOCATE_MY_CITY = "Click On Locate My City";
    String LABEL_RECOMMENDATION_ICON = "Click On Recommendation Icon";
    String LABEL_A_POLLUTANT = "Click On A Pollutant";

    /**
     * Navigation Bar
     */
    String CATEGORY_NAVIGATION_BAR = "NavigationBar";
    /**
     * Navigation bar labels are grouped under CATEGORY_NAVIGATION_BAR, whose value "NavigationBar"
     * has no space, unlike most other categories.
     */
    String LABEL_MY_AIR = "Click On My Air";
    String LABEL_MAP = "Click On Map";
    String LABEL_RANKING = "Click On Ranking";
    /**
     * The value is "Click On Setting", which differs from LABEL_SETTING_DEVICE_ICON's "Click On
     * Setting Icon" despite the similar names.
     */
    String LABEL_SETTING_MY_AIR_ICON = "Click On Setting";
    /**
     * Sits in the navigation section, though it is a screen name rather than a label.
     */
    String SCREEN_MY_AIR = "My Air Screen";

    /**
     * Station Detail \ Location Detail
     */
    String CATEGORY_STATION_OR_CITY_DETAIL = "Station Or City Detail";
    /**
     * One screen name serves both station and city detail, so the two are not told apart by
     * screen.
     */
    String SCREEN_STATION_OR_CITY_DETAIL = "Station Or City Detail Screen";

    String LABEL_CHART_METRIC = "Click On Chart's Metric";
    /**
     * Adding and removing a favorite get separate labels, so each action is counted on its own.
     */
    String LABEL_ADD_TO_FAVORITE = "Click On Add To Favorite";
    String LABEL_REMOVE_FROM_FAVORITE = "Click On Remove From Favorite";
    String LABEL_WIDGET_OPACITY = "Click On Widget Opacity";
    String LABEL_DELETE_LOCATION = "Click On Delete Location";

    /**
     * Other screens, categories and labels
     */
    String ACTION_CLICK = "Click";
    /**
     * Holds the same text as SCREEN_ADD_OUTDOOR_LOCATION.
     */
    String CATEGORY_ADD_OUTDOOR_LOCATION = "Add Outdoor Location Screen";
    String CATEGORY_DEVICE_DETAIL = "Device Detail";
    /**
     * Holds the same text as SCREEN_FOLLOW_A_DEVICE_BY_SHARING_CODE.
     */
    String CATEGORY_FOLLOW_A_DEVICE_BY_SHARING_CODE = "Follow A Device By Sharing Code Screen";
    /**
     * Holds the same text as SCREEN_MANAGE_MY_DEVICES_AND_WIFI.
     */
    String CATEGORY_MANAGE_MY_DEVICES_AND_WIFI = "Manage My Devices & Wi-Fi Screen";
    String CATEGORY_MY_AIR = "My Air";
    String CATEGORY_ON_BOARDING = "OnBoarding";
    /**
     * Holds the same text as SCREEN_RANKING_AND_NEWS.
     */
    String CATEGORY_RANKING_AND_NEWS = "Ranking And News Screens";
    String CATEGORY_WIFI_CONFIGURATION = "Wi-Fi Configuration";
    String LABEL_7_DAYS_FORECAST = "Click On 7 Days Forecast";
    /**
     * The value already begins with the text of ACTION_CLICK, giving "Click, Click On Add".
     */
    String LABEL_ADD = "Click, Click On Add";
    String LABEL_ADD_NEAREST_LOCATION = "Click On Add Nearest Location";
    String LABEL_APP_ICON = "Click On App Icon";
    String LABEL_AQI_FACE = "Click On AQI Face";
    String LABEL_AQI_INDEX = "Click On AQI Index";
    String LABEL_A_CONTINENT = "Click On A Continent";
    String LABEL_CLOSE_INFORMATION_BANNER = "Click On Close Information Banner";
    String LABEL_CONFIGURE_MY_AIR_VISUAL_PRO_WIFI = "Click On Configure My AirVisual Pro's Wi-Fi";
    String LABEL_DAILY = "Click On Daily";
    String LABEL_DEVICE_WIDGET = "Click On Device Widget";
    String LABEL_EARTH = "Click On Earth";
    String LABEL_GET_STARTED = "Click On Get Started";
    String LABEL_HOURLY = "Click On Hourly";
    String LABEL_LOCATION_WIDGET = "Click On Location Widget";
    String LABEL_MONTHLY = "Click On Monthly";
    String LABEL_NEWS = "Click On News";
    /**
     * These map labels are phrased differently from LABEL_CARD_TO_OPEN_DETAILS_SCREEN, so each
     * produces its own string.
     */
    String LABEL_ON_DETAIL_CARD_TO_OPEN_DETAIL_SCREEN = "Click on detail card to open detail screen";
    String LABEL_ON_PIN_TO_OPEN_DETAIL_CARD = "Click on pin to open detail card";
    String LABEL_OPEN_INFORMATION_BANNER = "Click On Open Information Banner";
    String LABEL_OPEN_PLUS_MENU = "Click On Open Plus Menu";
    String LABEL_PERSISTENT_NOTIFICATIONS = "Click on Persistent notifications";
    String LABEL_PICTURE_SHARING = "Click On Picture Sharing";
    String LABEL_PM25_CONCENTRATION = "Click On PM2.5 Concentration";
    String LABEL_REGISTER_MY_NEW_AIR_VISUAL_PRO = "Click On Register My New AirVisual Pro";
    String LABEL_RESOURCE = "Click On Resources";
    String LABEL_RE_ORDER_LOCATION = "Click On Reorder Location";
    String LABEL_SEARCH = "Click On Search";
    String LABEL_SETTING_DEVICE_ICON = "Click On Setting Icon";
    /**
     * The value begins with the text of ACTION_CLICK, giving "Click, Click On Share".
     */
    String LABEL_SHARE = "Click, Click On Share";
    /**
     * Its value differs from LABEL_PICTURE_SHARING in both wording and case.
     */
    String LABEL_SHARE_PICTURE = "Click on Share Picture";
    String LABEL_SIGN_IN = "Click On Sign In";
    String LABEL_SKIP_LOCATE_MY_CITY = "Click On Skip Locate My City";
    String LABEL_SKIP_ON_BOARDING = "Click On Skip On Boarding Screens";
    String LABEL_TRY_AGAIN = "Click On Try Again";
    /**
     * A lowercase "on" makes this value differ from the "Click On" form used by most labels.
     */
    String LABEL_USER_PROFILE = "Click on user profile";
    String SCREEN_ADD_OUTDOOR_LOCATION = "Add Outdoor Location Screen";
    String SCREEN_AIR_VISUAL_PRO_ALREADY_REGISTERED = "AirVisual Pro Already Registered Screen";
    String SCREEN_AIR_VISUAL_PRO_REGISTRATION_SUCCESS = "AirVisual Pro Registration Success Screen";
    String SCREEN_CONFIRM_PAIRING_MODE = "Confirm Pairing Mode Screen";
    String SCREEN_CONNECTING_TO_YOUR_AIR_VISUAL_PRO_WIFI_HOTSPOT = "Connecting To Your AirVisual Pro Wi-Fi Hotspot Screen";
    String SCREEN_DEVICE_DETAIL = "Device Detail Screen";
    String SCREEN_ENTER_SERIAL_NUMBER = "Enter Serial Number Screen";
    String SCREEN_ENTER_WIFI_PASSWORD = "Enter Wi-Fi Password Screen";
    String SCREEN_FIND_PRIVATE_WIFI_NETWORK = "Find Private Wi-Fi Network Screen";
    String SCREEN_FOLLOW_A_DEVICE_BY_SHARING_CODE = "Follow A Device By Sharing Code Screen";
    String SCREEN_FORGOT_PASSWORD = "Forgot Password Screen";
    String SCREEN_INTRO = "Intro Screen";
    String SCREEN_LOCATE_MY_CITY = "Locate My City Screen";
    String SCREEN_LOCATE_YOUR_AIR_VISUAL_PRO = "Locate Your AirVisual Pro Screen";
    /**
     * Its value is "Main Activity" and has no trailing "Screen", unlike the other screen names.
     */
    String SCREEN_MAIN = "Main Activity";
    String SCREEN_MANAGE_MY_DEVICES_AND_WIFI = "Manage My Devices & Wi-Fi Screen";
    String SCREEN_NAME_YOUR_AIR_VISUAL_PRO = "Name Your AirVisual Pro Screen";
    /**
     * The value differs from CATEGORY_ON_BOARDING by the word "Screens".
     */
    String SCREEN_ON_BOARDING = "OnBoarding Screens";
    String SCREEN_PICTURE_SHARING = "Picture Sharing Screen";
    String SCREEN_PREPARE_AIR_VISUAL_PRO_FOR_PAIRING = "Prepare AirVisual Pro For Pairing Screen";
    String SCREEN_RANKING_AND_NEWS = "Ranking And News Screens";
    String SCREEN_SELECT_A_WIFI_NETWORK_TO_YOUR_AIR_VISUAL_PRO = "Select A Wi-Fi Network To Your AirVisual Pro Screen";
    String SCREEN_SHOP = "Shop Screen";
    String SCREEN_SIGN_IN = "Sign In Screen";
    String SCREEN_SIGN_UP = "Sign Up Screen";
    String SCREEN_SPLASH = "Splash Screen";
    /**
     * Last of the screen names.
     */
    String SCREEN_WIFI_CONFIGURATION_DONE = "Wi-Fi Configuration Done Screen";
}
