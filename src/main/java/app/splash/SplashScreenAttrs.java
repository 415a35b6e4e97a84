/*
 * Integer resource ids for the splash screen theme attributes: post-splash theme, icon size,
 * animated icon, animation duration, background, and icon background colour.
 */
package app.splash;

public abstract class SplashScreenAttrs {

    public static final int postSplashScreenTheme = 2130969559;
    public static final int splashScreenIconSize = 2130969682;
    public static final int windowSplashScreenAnimatedIcon = 2130969964;
    public static final int windowSplashScreenAnimationDuration = 2130969965;
    public static final int windowSplashScreenBackground = 2130969966;
    public static final int windowSplashScreenIconBackgroundColor = 2130969967;
}
