/*
 * Maps an order status to a progress step (1 to 4 inside 1..100, otherwise 0), then moves each
 * step view to it, first waiting if any step is still animating.
 */
package app.delivery2

import com.priverel.custom_views.DeliveryStepsProgressView
import kotlinx.coroutines.delay

suspend fun DeliveryStepsLambda(
    stepsProgressView: DeliveryStepsProgressView,
    orderStatus: Int
) {
    // Example: status 50 falls in 38..63 and gives step 2, while 0 or 101 gives step 0.
    val newStep = when (orderStatus) {
        in 1..37 -> 1
        in 38..63 -> 2
        in 64..87 -> 3
        in 88..100 -> 4
        else -> 0
    }

    if (newStep == stepsProgressView.currentStep) return

    val steps = stepsProgressView.steps

    // 애니메이션 중인 단계가 있으면 단계 수에 비례해 대기
    if (steps.any { it.isAnimating }) {
        delay(300L * newStep)
    }

    steps.forEach { step ->
        step.updateStep(stepsProgressView.currentStep, newStep)
    }

    stepsProgressView.currentStep = newStep
}
