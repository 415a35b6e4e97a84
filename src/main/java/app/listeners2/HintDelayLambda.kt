package app.listeners2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import app.menu.ViewUtils
import app.view.DelayedLayoutTask
import app.ui.binding.FabHintBinding
import app.ui.binding.OrdersListBinding
import app.ui.binding.StickyHeaderBinding
import com.priverel.activity.PriceBookActivity
import com.priverel.coremark.R
import kotlinx.coroutines.delay

/**
 * 기기 미동기화 힌트 표시 로직
 *
 * 처리 내용:
 *   1. 1000ms 대기
 *   2. Toolbar의 액션 아이템 ID(R.id.action_synchronization) 유무를 확인하여 힌트 여백 동적 조정
 *   3. 계산된 여백값을 힌트 레이아웃에 반영
 *   4. 힌트 문구 설정 후 힌트 컨테이너 표시
 *   5. 6초 후 힌트 컨테이너에 대한 지연 작업 실행
 */
suspend fun HintDelayLambda(activity: PriceBookActivity) {
    delay(1000)

    // Prefers the first view of dataContainer. The toolbar binding is force-unwrapped, so it must
    // exist whenever dataContainer is null.
    val toolBar = (activity.binding.dataContainer as StickyHeaderBinding?)?.firstView as View?
        ?: (activity.binding.toolbar as OrdersListBinding?)!!.root
    val fabHint = activity.binding.fabOrder as FabHintBinding

    (fabHint.root.layoutParams as RelativeLayout.LayoutParams).apply {
        // arrow_hint_view_margin is used only when the synchronization action is found in the
        // chosen toolbar view.
        val marginEnd = if (toolBar.findViewById<View>(R.id.action_synchronization) == null) {
            // 동기화 액션 아이템이 없을 경우
            activity.resources.getDimensionPixelSize(R.dimen.margin_standard_half)
        } else {
            activity.resources.getDimensionPixelSize(R.dimen.arrow_hint_view_margin)
        }
        setMarginEnd(marginEnd)
        // Reassigning the params makes the new end margin take effect.
        fabHint.root.setLayoutParams(this)
    }

    fabHint.hintText.setText(R.string.hint_device_not_synchronized)
    val fabHintContainer = fabHint.container
    ViewUtils.showGroup(fabHintContainer)

    // Runs on the main thread 6000 ms after posting, which is 7 s after this function started.
    Handler(Looper.getMainLooper()).postDelayed(
        DelayedLayoutTask(fabHintContainer),
        5000 + 1000
    )
}

/**
 * The launch block that PriceBookActivity starts in its lifecycle scope (completion is the
 * continuation argument of the compiled form, always null here).
 */
class HintDelayLambda(
    private val activity: PriceBookActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = HintDelayLambda(activity)
}
