/*
 * One class serves three callback roles, and first and second mean different things in each. In
 * then they are a Context and an Intent, in apply an EventStore and an ExecutionContext, and in
 * execute an ExecutorTask and an Iterable, so a mismatched pair fails with ClassCastException.
 * apply loads one batch of events for a transport context, then their metadata rows, and rebuilds
 * each event that has metadata.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventStoreLoader implements Clock3.ExceptionListener, EventStore.Function, Callbacks, ResultTransformer {
    public final Object first;
    public final Object second;

    public EventStoreLoader(Object o, Object o2) {
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) first;
        Intent intent = (Intent) second;
        Object lock = IntentDispatcher.lock;
        // Only when VersionCompat.isSupported() holds and the task result equals 402 is the intent
        // sent again by binding to the service. Otherwise the original task is returned unchanged.
        return (VersionCompat.isSupported() && ((Integer) task.getResult()).intValue() == 402) ? IntentDispatcher.bindToService(context, intent).continueWith(new InlineExecutor(), new MultiContinuation(7)) : task;
    }

    @Override
    public final Object apply(Object input) {
        ArrayList arrayList = new ArrayList();
        EventEncoding encoding = EventStore.DEFAULT_ENCODING;
        EventStore eventStoreConfig = (EventStore) this.first;
        ExecutionContext executionContext = (ExecutionContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) input;
        // A null id means no matching context, so the event list stays empty.
        Long contextId = EventStore.getTransportContextId(sQLiteDatabase, executionContext);
        if (contextId != null) {
            // The batch size is passed as the query LIMIT string, and EventCursorReader appends
            // each row's event to arrayList.
            EventStore.tryWithCursor(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStoreConfig.config.getLoadBatchSize())), new EventCursorReader(eventStoreConfig, arrayList, 0, executionContext));
        }
        HashMap hashMap = new HashMap();
        // Ids are numeric and joined directly, so events 4, 7 and 9 give "event_id IN (4,7,9)". An
        // empty list gives "event_id IN ()", which SQLite accepts and which matches no rows.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((PersistedEvent) arrayList.get(i)).getId());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Fills hashMap from event id to the set of Metadata rows for that event.
        EventStore.tryWithCursor(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MultiCallback(hashMap, 3));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            if (hashMap.containsKey(persistedEvent.getId())) {
                EventInternal.Builder builder = persistedEvent.getEvent().toBuilder();
                for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(persistedEvent.getId())) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                // set replaces the entry in place, so the result keeps the original query order.
                listIterator.set(new PersistedEventImpl(persistedEvent.getId(), persistedEvent.getTransportContext(), builder.build()));
            }
        }
        return arrayList;
    }

    @Override
    public final Object execute() {
        ExecutorTask executorTask = (ExecutorTask) first;
        Iterable iterable = (Iterable) second;
        // Stores every event in the iterable and returns null as the callback result.
        executorTask.eventStore.recordAll(iterable);
        return null;
    }
}
