package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's (not served) ad constants: the ones the app names, with the SDK's values.
 */
public class GMAdConstant {
    public static final int DOWNLOAD_TYPE_POPUP = 1;
    public static final int HORIZONTAL = 2;
    public static final int IMAGE_MODE_VIDEO = 5;
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DIAL = 5;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int SPLASH_BUTTON_TYPE_FULL_SCREEN = 1;
    public static final int VERTICAL = 1;
}
