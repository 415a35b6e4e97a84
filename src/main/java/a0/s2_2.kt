package a0

/**
 * Passes the velocity through [G]'s dispatcher before and after [G]'s own handling
 * and returns the initial velocity minus what is left over.
 */
class s2_2(
    @JvmField val G: t2_2,
) : suspend (u2.p_2) -> u2.p_2 {

    override suspend fun invoke(velocity: u2.p_2): u2.p_2 {
        val initial = velocity.a
        val preConsumed = G.f.w(initial)
        val available = u2.p_2.d(initial, preConsumed.a)
        val left = G.b(available).a
        val postConsumed = G.f.v(u2.p_2.d(available, left), left)
        // Example: initial 100, pre-consumed 20, available 80. G.b leaves 30 and post-consumed is
        // 10, so the result is 100 - (30 - 10) = 80.
        return u2.p_2(u2.p_2.d(initial, u2.p_2.d(left, postConsumed.a)))
    }
}
