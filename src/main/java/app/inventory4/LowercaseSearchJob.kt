package app.inventory4

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale

class LowercaseSearchJob(private val host: SearchViewModel3, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lower = query.lowercase(Locale.getDefault())
        host.query = lower
        val result = host.searchStore.execute(lower)
        // Section loading runs in a new coroutine, so invoke returns before results are published.
        host.viewModelScope.launch {
            SectionLoadJob(host, result).invoke(this)
        }
    }
}
