/*
 * Serves several callback roles from one object, choosing the role by which interface method is
 * called and, where a method has branches, by kind, then casting first and second to what that
 * role needs. As a database function it loads one page of stored events and attaches each event's
 * metadata rows. As a component factory it either builds a NamedValue from the Context or runs
 * another component's factory inside a trace section. The remaining methods drop a key from a
 * request queue, delete or count events, fan a listener out to two hosts, or hand an intent to a
 * handler. It holds no state beyond its three constructor values.
 */
package app.dispatch

import android.view.MenuItem
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import appbar.MenuItemCallback
import collection.KeyedMap
import com.priverel.fragments.PriceBookFragment
import components.Component
import components.ComponentFactory
import container.ComponentContainer
import extractors.ValueExtractor
import listeners.Listener
import listeners.ListenerHost
import metrics.DropReason
import orders.Order
import persistence.DatabaseFunction
import persistence.EventMetadata
import persistence.EventStore
import persistence.StoredEvent
import priorities.Priority
import requests.IntentHandler
import requests.RequestQueue
import app.ui.OrderListFragment
import sync.CriticalSection
import tasks.Continuation
import tasks.OnCompleteListener
import tasks.Task
import transport.EventContext
import upload.Uploader

/**
 * The members of DispatchHandler that no file calls (decompiled Firebase components, datatransport
 * event store and uploader, Play services task callbacks merged into it), moved out unchanged. Kept out of the build (pending-sources.txt).
 */
internal class DispatchHandlerCopy(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : ComponentFactory, MenuItemCallback, CriticalSection,
    DatabaseFunction, ListenerHost, OnCompleteListener, Continuation {

    /**
     * Sets first to the key and second to the queue, the layout that then() reads back.
     */
    constructor(cache: RequestQueue, key: String) : this(key, 16, cache)

    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val db = first as EventStore
        val config = db.config
        val query = second as EventContext
        // Loads events of the query's own priority first, up to the full page size.
        val eventsList = db.loadEvents(database, query, config.maxPageSize)
        // Fill the remaining page with events of the other priorities.
        for (type in Priority.values()) {
            if (type != query.priority) {
                // Example: with maxPageSize 200 and 150 events already loaded, the next priority
                // gets at most 50. Once the page is full the loop breaks, so later priorities in
                // Priority.values() order are not read.
                val remaining = config.maxPageSize - eventsList.size
                if (remaining <= 0) break
                eventsList.addAll(db.loadEvents(database, query.withPriority(type), remaining))
            }
        }
        val metadataMap = HashMap<Long, MutableSet<EventMetadata>>()
        val sb = StringBuilder()
        // Builds the where clause by joining the numeric ids directly, so ids 3, 7 and 9 give
        // "event_id IN (3,7,9)".
        sb.append("event_id").append(" IN (")
        for (index in eventsList.indices) {
            sb.append(eventsList[index].id)
            if (index < eventsList.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        // Fetches the metadata of every loaded event in one query. The reads below use column
        // indexes 0, 1 and 2, which follow this projection order.
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), sb.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                val metadataSet = metadataMap.getOrPut(eventId) { HashSet() }
                metadataSet.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            cursor.close()
        }
        // A list iterator lets set() replace each event in place, which keeps the page in its
        // loaded order.
        val iterator = eventsList.listIterator()
        while (iterator.hasNext()) {
            val originalEvent = iterator.next()
            // Events without metadata rows stay exactly as loaded.
            if (!metadataMap.containsKey(originalEvent.id)) continue
            val metadataBuilder = originalEvent.event.toBuilder()
            for (metadata in metadataMap[originalEvent.id]!!) {
                metadataBuilder.addMetadata(metadata.name, metadata.value)
            }
            val newMessage = metadataBuilder.build()
            // The replacement keeps the original id and context; only the event payload gains the
            // metadata.
            iterator.set(StoredEvent(originalEvent.id, originalEvent.context, newMessage))
        }
        return eventsList
    }


    override fun provide(container: ComponentContainer): Any? {
        when (kind) {
            0 -> {
                val context = container.get(Context::class.java) as Context
                val value = (second as ValueExtractor).extract(context)
                // Pairs the name held in first with the value that the extractor reads from the
                // container's Context.
                return NamedValue(first as String, value)
            }

            else -> {
                val trace = first as String
                val component = second as Component
                try {
                    // The trace section is named by first. The finally block ends it even if
                    // provide throws, so begin and end stay paired on this thread.
                    Trace.beginSection(trace)
                    return component.factory.provide(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }


    override fun then(task: Task): Any? {
        val cache = second as RequestQueue
        val key = first as String
        // Locks on the queue object itself, so other code that synchronizes on the same queue sees
        // the key removed atomically. The task is returned unchanged, so the chain continues with
        // the same result.
        synchronized(cache) {
            (cache.pending as KeyedMap).remove(key)
            return task
        }
    }


    override fun execute(): Any? {
        when (kind) {
            11 -> {
                val database = (first as Uploader).eventStore as EventStore
                val eventIds = second as Iterable<*>
                // An empty id list skips building and running the delete.
                if (eventIds.iterator().hasNext()) {
                    val query =
                        "DELETE FROM " + "events" + " WHERE " + "_id" + " in " + EventStore.toInClause(eventIds)
                    database.getDatabase().compileStatement(query).execute()
                    return null
                }
                return null
            }

            else -> {
                val database = first as Uploader
                // Each map entry is an event id with an Int count, recorded as that many drops
                // under the one fixed reason.
                for (entry in (second as Map<*, *>).entries) {
                    val value = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val eventId = entry.key as String
                    (database.metricsStore as EventStore).recordDropped(value, reason, eventId)
                }
                return null
            }
        }
    }


    /**
     * Registers the same listener with both hosts, first before second.
     */
    override fun addListener(listener: Listener) {
        (first as ListenerHost).addListener(listener)
        (second as ListenerHost).addListener(listener)
    }


    override fun onComplete(task: Task) {
        val context = first as IntentHandler
        val intent = second as Intent
        // The intent is handled whatever the task's outcome; the task itself is not read.
        context.handleIntent(intent)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = first
        val context = second
        when (kind) {
        }
        // Returning false leaves the click unconsumed for other handlers.
        return false
    }
}
