package com.common.app.config;

/**
 * App-wide values held for the running process.
 */
public class AppConfig {
    /** The latest push token, set by MyFirebaseMessagingService.onNewToken; null until one arrives. */
    public static String pushToken;
}
