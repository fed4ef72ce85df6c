/*
 * Shared compile-time constants: key strings, HTTP header names, colour strings, default
 * coordinates and small integer codes. As static final primitives and Strings, they are copied
 * into using code at compile time, so changing one needs every user rebuilt.
 */
package com.selmeria.traxxii.model.utils;

public final class ConstantsKt {
    public static final String ADD_KEY = "addKey";
    public static final String APP_URL = "app_url";
    /**
     * Spelled as the standard HTTP header names Authorization and Content-Type.
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String BASE_URL = "https://api.example/";
    /**
     * Colours in #RRGGBB or #AARRGGBB form, as android.graphics.Color.parseColor reads them; BLACK
     * gives an explicit opaque alpha.
     */
    public static final String BLACK = "#FF000000";
    public static final String CHART_NAME = "chart_name";
    /**
     * CONFIRMED 2, WAITING 1 and REJECTED 3 reuse numbers also held by VEHICLES_ITEM, DRIVERS_ITEM
     * and LANDMARK_ITEM. A value alone does not tell which group it belongs to.
     */
    public static final int CONFIRMED = 2;
    public static final String CONFIRM_ACTION_COLOR = "action_color";
    public static final String CONFIRM_ACTION_TITLE = "action_title";
    public static final String CONFIRM_DIALOG_BODY = "confirm_body";
    public static final String CONFIRM_DIALOG_TITLE = "confirm_title";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final int COUNTER_TIMES = 5;
    public static final String DATA = "data";
    /**
     * Latitude and longitude in decimal degrees, kept as a pair.
     */
    public static final double DEFAULT_LAT = 31.785983d;
    public static final double DEFAULT_LNG = 35.095165d;
    public static final int DRIVERS_ITEM = 2;
    public static final int DRIVERS_MAIN = -1;
    public static final String GRAY = "#7B8794";
    public static final String GREEN = "#5FDBA7";
    public static final String ICON_BLACK_ID = "icon_black_id";
    public static final String ICON_GREEN_ID = "icon_green_id";
    public static final String ICON_GREY_ID = "icon_grey_id";
    public static final String ICON_ID = "icon_id";
    public static final String ICON_RED_ID = "icon_red_id";
    public static final String IS_ENABLE = "isEnable";
    public static final String IS_ENGLISH = "isEnglish";
    public static final String IS_FROM = "is_from";
    public static final String IS_HIDE = "isHide";
    public static final String IS_NEW = "is_new";
    public static final String IS_STREET = "isStreet";
    public static final String IS_URL_CHANGE = "is_url_change";
    public static final String LANDMARK_ICON = "landmark_icon_id";
    public static final int LANDMARK_ITEM = 3;
    /**
     * Each of 61 through 66 is used once, across TRIP_DATE, MAP_STYLE_SHEET, PLATE_SHEET,
     * STATISTIC_FROM, STATISTIC_TO and STORE_UPDATE_REQUEST_CODE. A new code that must be told
     * apart from these needs an unused number.
     */
    public static final int MAP_STYLE_SHEET = 62;
    public static final int MARKER_GREEN = 7;
    public static final int MARKER_NORMAL = 6;
    public static final int MARKER_RED = 8;
    public static final String NAME = "name";
    public static final String OFF = "Off";
    public static final String ON = "On";
    public static final String PASSWORD = "password";
    public static final int PLATE_SHEET = 63;
    public static final int POWER_OFF = 5;
    public static final int POWER_ON = 4;
    public static final String RED = "#E8505B";
    public static final int REJECTED = 3;
    public static final String REMOVE_KEY = "removeKey";
    /**
     * No unit is attached here; it comes from where the value is used.
     */
    public static final long REQUEST_TIMEOUT = 60;
    public static final int STATISTIC_FROM = 64;
    public static final int STATISTIC_TO = 65;
    public static final int STORE_UPDATE_REQUEST_CODE = 66;
    public static final String TOKEN = "token";
    public static final int TRIP_DATE = 61;
    public static final String UPDATE_PROFILE = "update_profile";
    public static final String USER_DATA = "user_data";
    public static final String USER_ID = "userId";
    public static final int VEHICLES_ITEM = 1;
    public static final int WAITING = 1;
}
