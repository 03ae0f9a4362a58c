package com.lanvonix.util;

/**
 * unnamed.Prefs, the app's settings, under the package some callers import it from.
 */
public class Prefs extends unnamed.Prefs {
}
