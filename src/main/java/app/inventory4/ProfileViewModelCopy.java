package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

/**
 * ProfileViewModel's submitChange (the Google Play in-app update check, UpdateCheckJob), moved
 * out unchanged: only the LorvaRio update screen's buttons (LorvaRioClickListener,
 * UpdateDialogClickListener) call it, and nothing shows that screen (AppUpdateActivity's
 * fcv_navigation has no graph; only the dead CheckForUpdateFragment navigates to it). Kept out of
 * the build (pending-sources.txt).
 */
final class ProfileViewModelCopy extends androidx.lifecycle.ViewModel {

    public final void submitChange(FragmentActivity fragmentActivity, boolean z2) {
        // The job runs in the view model scope, so clearing the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckJob(z2, this, fragmentActivity));
    }
}
