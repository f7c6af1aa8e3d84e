package com.telmevan.weather;

/**
 * Addresses of the app's web pages opened in its own browser screen.
 */
public class RouteConfig {
    /** How to add the weather widget to the home screen. */
    public static final String WIDGET_GUIDE = "http://docs.example/widget-guide.html";
}
