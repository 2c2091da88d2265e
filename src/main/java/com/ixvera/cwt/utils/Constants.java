/*
 * Holds the app-wide constants: the two server addresses, which can be overridden at launch
 * through system properties, plus shared numeric values and the string keys used for extras and
 * the error log.
 */
package com.ixvera.cwt.utils;

public class Constants {
    /**
     * The one setting for the servers: the HTTP server's base URL and the live room's socket URL,
     * taken from the system properties cwt.base_url / cwt.socket_url, this machine by default.
     */
    public static final String BASE_URL = System.getProperty("cwt.base_url", "http://127.0.0.1:8360/api/");
    /**
     * Both addresses are read once when the class loads, so the properties must be set before
     * anything first touches Constants; later changes have no effect.
     */
    public static final String SOCKET_URL = System.getProperty("cwt.socket_url", "ws://127.0.0.1:8361");

    public static final int PAGE_INIT = 1;
    public static final int APP_ERROR_CODE = -1;
    public static final String ERROR_LOG_KEY = "cwt_error";

    public static final String EXTRA_ENLARGE_INDEX = "extra_enlarge_index";
    public static final String EXTRA_ENLARGE_PHOTO = "extra_enlarge_photo";
    public static final String EXTRA_KEY_IMAGE = "extra_key_image";
}
