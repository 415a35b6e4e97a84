package rollout;

/**
 * The encoder that {@link RolloutParser}'s registry holds for {@link Rollout} (and for the parser's
 * own class); one shared instance.
 */
public final class RolloutEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();

    private RolloutEncoder() {
    }
}
