/*
 * Halves the scope's packed size, computes a center from the two halves, and stores that center
 * packed on the owner's size holder. It then starts a press-gesture block built from the scope and
 * the owner.
 */
package app.sync5

import app.animation.PositionLambda
import app.animation.PressGestureBlock
import app.lambdas.SuspendRunner
import app.send.DispatchLambda
import app.input.ScopeHandle
import app.node.SuspendTask
import app.update.ErrorReporter
import app.util2.PackedSizeResult

class LoadBitmapJob(private val scope: ScopeHandle, private val owner: SizeOwner): SuspendTask {
    override suspend fun run() {
        // The size packs width in the high and height in the low 32 bits
        val size = scope.size
        // For example, a size packing 800 wide and 600 high gives a width of 400 and a height of
        // 300.
        val width = (size shr 32).toInt() / 2
        val height = (size and 4294967295L).toInt() / 2
        val center = com.bumptech.glide.d_2.d(width, height)
        val sizeDefault = PackedSizeResult.DEFAULT
        // The center is unpacked the same way, high 32 bits first and then the low ones, before it
        // is repacked.
        owner.sizeHolder.center = ErrorReporter.pack((center shr 32).toInt(), (center and 4294967295L).toInt())

        val runnerDefault = SuspendRunner.defaultValue
        xl.e0_2.g(PressGestureBlock(scope, InstallProgress(owner), DispatchLambda(20, owner), PositionLambda(scope)))
    }

}
