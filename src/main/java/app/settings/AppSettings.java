package app.settings;

/**
 * Settings held for the running app only (not stored): whether it may keep working in the
 * background. Shared through ObjectLocator.
 */
public final class AppSettings {
    public boolean backgroundEnabled;
}
