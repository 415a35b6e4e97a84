package app.delivery2

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

/**
 * 카드 크기 애니메이션 값에 맞춰 컨테이너 크기와 모서리 반경을 갱신하고,
 * 목표 크기에 도달하면 위치 뷰의 가시성을 업데이트합니다:
 * - 목표 크기 ≤ hideThreshold일 때 위치 뷰 숨김
 * - 목표 크기 > hideThreshold일 때 위치 뷰 표시
 */

class CardSizeAnimatorListener(
    private val targetSize: Int,
    private val hideThreshold: Int,
    private val positionView: AppCompatImageView,
    private val containerView: CardView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Expects an Int animator; any other value type throws ClassCastException.
        val value = animation.animatedValue as Int
        containerView.layoutParams.apply {
            width = value
            height = value
            // The radius is half the side, so the square card draws as a circle. For example, 80
            // px gives a radius of 40.
            containerView.radius = value / 2f
            containerView.layoutParams = this
        }
        // Visibility changes only on a frame whose value is exactly targetSize.
        if (animation.animatedValue == targetSize) {
            positionView.visibility = if(targetSize > hideThreshold) View.VISIBLE else View.GONE
        }
    }
}
