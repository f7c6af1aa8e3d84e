package com.telmevan.weather.ui.service;

/**
 * The service ServiceSupport starts to hide its foreground notification.
 */
public class ForegroundEnablingService extends BaseForegroundEnablingService {
}
