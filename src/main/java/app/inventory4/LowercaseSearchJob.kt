package app.inventory4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale

class LowercaseSearchJob(private val host: SearchViewModel3, private val query: String) {
    suspend fun run() {
        val lower = query.lowercase(Locale.getDefault())
        host.query = lower
        val result = host.searchStore.execute(query)
        // Section loading runs in a new coroutine, so run() returns before results are published.
        host.viewModelScope.launch {
            SectionLoadJob(host, result).run()
        }
    }
}
