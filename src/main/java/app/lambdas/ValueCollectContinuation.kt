/*
 * Records each measure result on its ScrollableNode, then runs the collector with that node's
 * measure scope.
 */
package app.lambdas

import app.lambdas.o0_2
import app.lambdas.z0_2

class ValueCollectContinuation(
    val owner: ScrollableNode,
    val collector: suspend (z0_2) -> Unit
) : suspend (o0_2) -> Unit {

    override suspend operator fun invoke(p1: o0_2) {
        owner.measureResult = p1
        collector(owner.measureScope)
    }
}
