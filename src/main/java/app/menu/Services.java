/*
 * Holds the AppPreferences instance fetched from ObjectLocator once, at class load.
 */
package app.menu;

import app.factory.ObjectLocator;
import app.settings.AppPreferences;

public abstract class Services {
    public static final AppPreferences appService = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
}
