package versioning;

/**
 * What a {@link app.update.VersionResolver} found for a package: the status and the version code
 * that its {@link app.update.VersionLookup} reported, and how the two compare (0 when both are 0,
 * else -1 or 1).
 */
public final class VersionResult {
    public int status;
    public int versionCode;
    public int comparison;
}
