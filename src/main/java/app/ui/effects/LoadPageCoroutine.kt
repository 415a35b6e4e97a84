package app.ui.effects

import app.input.ScopeHandle
import app.lambdas.LoadRequest
import app.lambdas.SuspendRunner

// Installs press and tap handling for the controller.
suspend fun LoadPageCoroutine(page: ScopeHandle, host: ListController) {
    // Both handlers share the host and the value 1; onPress also receives null.
    SuspendRunner.detectTapGestures(page, onPress = LoadRequest(host, null, 1), onTap = PageLoader(host, 1))
}
