package com.telmevan.weather.entity.original;

/**
 * One icon entry from the home page data and the icon list request. Nothing here reads its
 * fields; lists of it are only passed along.
 */
public class Icons {
}
