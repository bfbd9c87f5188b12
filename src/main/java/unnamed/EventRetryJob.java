/*
 * Serves two jobs, chosen by which constructor built it. Built from an event context, it is a Task
 * whose call raises the attempt count of the given events, records and deletes events that reached
 * 16 attempts per transport, all in one transaction, and then stores the next request time. Built
 * from an executor holder, it is a JobScheduler whose schedule wraps the stored Runnable or
 * Callable and hands it to the holder's scheduler with the stored delay and unit.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryJob implements Task, JobScheduler {
    /**
     * The retry constructor fixes kind at 2; the scheduling constructor takes it from the caller,
     * and schedule treats 0 as a Runnable and any other value as a Callable.
     */
    public final int kind;
    public final Object owner;
    public final Object work;
    public final long delay;
    /**
     * Holds a Priority in the retry form and a TimeUnit in the scheduling form; each method casts
     * it to the type its form expects.
     */
    public final Object unitOrPriority;

    public EventRetryJob(EventContext eventContext, Iterable iterable, Priority priority, long j) {
        this.kind = 2;
        this.owner = eventContext;
        this.work = iterable;
        this.unitOrPriority = priority;
        this.delay = j;
    }

    @Override
    public Object call() {
        EventContext eventContext = (EventContext) this.owner;
        Iterable iterable = (Iterable) this.work;
        Priority priority = (Priority) this.unitOrPriority;
        EventStore store = (EventStore) eventContext.store;
        // With no ids the database is left alone, but the next request time below is still
        // updated.
        if (iterable.iterator().hasNext()) {
            // The increment runs before the threshold query, so this attempt already counts toward
            // the limit of 16.
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.joinIds(iterable));
            SQLiteDatabase db = store.getDatabase();
            db.beginTransaction();
            try {
                db.compileStatement(update).execute();
                // Counts are grouped by transport before the delete; e.g. three events of one
                // transport at 16 or more attempts record one failure of 3 for that transport.
                Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        store.recordFailure(i, ReasonCode.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    cursor.close();
                }
                // The delete uses the same >= 16 test as the count, so within the transaction the
                // recorded numbers match the rows removed.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                // If any step throws before setTransactionSuccessful, endTransaction rolls back
                // both the increment and the delete.
                db.endTransaction();
            }
        }
        // Next request time is the clock's time plus delay; e.g. time 1000 and delay 500 give
        // 1500, stored with the priority.
        long nextTime = ((TimeSource) eventContext.clock).getTime() + this.delay;
        store.update(new NextRequestUpdate(nextTime, priority));
        return null;
    }

    @Override
    public ScheduledFuture schedule(TaggedHandler taggedHandler) {
        int i = this.kind;
        Object unit = this.unitOrPriority;
        long j = this.delay;
        Object task = this.work;
        ExecutorHolder holder = (ExecutorHolder) this.owner;
        // kind 0 schedules a Runnable, any other kind a Callable
        switch (i) {
            case 0:
                Runnable runnable = (Runnable) task;
                return holder.scheduler.schedule(new RunnableTask(holder, runnable, taggedHandler, 1), j, (TimeUnit) unit);
            default:
                Callable callable = (Callable) task;
                return holder.scheduler.schedule(new CallableTask(holder, callable, taggedHandler, 0), j, (TimeUnit) unit);
        }
    }

    public EventRetryJob(ExecutorHolder holder, Object task, long j, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.owner = holder;
        this.work = task;
        this.delay = j;
        this.unitOrPriority = timeUnit;
    }
}
