package rollout;

/**
 * One rollout assignment as {@link RolloutParser#parse} reads it: the rollout, the parameter it
 * sets with its value (at most 256 characters), the variant and the template version.
 */
public final class Rollout {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public Rollout(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
