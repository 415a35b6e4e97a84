package app.scanner.filter

import app.core1.FilterSource
import app.core2.FilterSpec
import com.google.android.material.bottomappbar.b
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class SpecFilterFlow(val source: b, val spec: FilterSpec, val listener: ListenerHolder) {
    suspend fun run() {
        // Only the sources that accept this spec take part in the merged stream
        val matching = (source.s as List<*>).filter { (it as FilterSource).supports(spec) }
        val flows: List<Flow<Any?>> = matching.map { (it as FilterSource).asFlow() }
        // Collects all matching flows concurrently and returns only after each one completes; with
        // no match it returns at once.
        merge(*flows.toTypedArray()).collect { value -> listener.onValue(spec, value) }
    }
}
