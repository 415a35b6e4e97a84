package app.holder;

import java.util.HashMap;

/**
 * An app-wide map shared through ObjectLocator; ObjectCreator starts it empty.
 */
public final class MapHolder {
    public HashMap map;
}
