package com.telmevan.weather.entity.original;

/**
 * One icon category from the icon type request. Nothing here reads its fields; lists of it are
 * only passed along.
 */
public class IconsType {
}
