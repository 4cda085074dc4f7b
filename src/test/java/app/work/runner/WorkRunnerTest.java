/*
 * Covers the pieces that run work: SerialExecutor hands on one task at a time, WorkTimer fires a
 * listener once unless it is replaced or stopped, and StopWorkRunnable stops work through the
 * Processor and updates stored state. It also covers WorkForegroundRunnable, which moves expedited
 * work to the foreground before SDK 31 using the worker's ForegroundInfo. The test executor runs
 * tasks inline, so each runnable's future is settled by the time run() returns.
 */
package app.work.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Notification;
import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import background.BackgroundTaskExecutor;
import futures.SettableFuture;
import model.WorkSpec;
import results.FutureResult;
import work.ForegroundInfo;
import workimpl.Processor;
import workimpl.WorkManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class WorkRunnerTest {
    @Test
    public void serialExecutorRunsOneTaskAtATimeInOrderAlsoAfterAThrow() {
        final ArrayDeque<Runnable> handedOn = new ArrayDeque<>();
        // Each task is handed to the deque only when the one before it has finished, so two calls
        // to execute leave just one handed-on task.
        final SerialExecutor serial = new SerialExecutor(handedOn::add);
        final List<String> ran = new ArrayList<>();
        serial.execute(() -> {
            ran.add("a");
            throw new IllegalStateException("a fails");
        });
        serial.execute(() -> ran.add("b"));
        assertEquals(1, handedOn.size());
        assertTrue(serial.hasPending());
        try {
            // The first task throws out of run(), yet the executor still moves on: nothing stays
            // pending, and "b" is handed on next.
            handedOn.poll().run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(serial.hasPending());
        handedOn.poll().run();
        assertEquals(List.of("a", "b"), ran);
        assertTrue(handedOn.isEmpty());
    }

    @Test
    public void workTimerTellsItsListenerOnceUnlessStoppedOrReplaced() {
        final WorkTimer timer = new WorkTimer();
        final List<String> told = new ArrayList<>();
        // Starting a timer again for "w" replaces the first one, so the first runnable does
        // nothing when it runs. The second fires once, and a repeat run does nothing.
        timer.startTimer("w", id -> told.add("first " + id));
        final Runnable first = (Runnable) timer.timeouts.get("w");
        timer.startTimer("w", id -> told.add("second " + id));
        final Runnable second = (Runnable) timer.timeouts.get("w");
        first.run();
        assertTrue(told.isEmpty());
        second.run();
        second.run();
        assertEquals(List.of("second w"), told);

        timer.startTimer("x", id -> told.add("x"));
        final Runnable stopped = (Runnable) timer.timeouts.get("x");
        // stopTimer drops the listener, so the stopped runnable adds nothing. After that no
        // listener is left for either id.
        timer.stopTimer("x");
        stopped.run();
        assertEquals(1, told.size());
        assertTrue(timer.listeners.isEmpty());
    }

    @Test
    public void stopWorkRunnableStopsThroughTheProcessorInATransaction() {
        final WorkDatabase database = new WorkDatabase();
        final Processor processor = new Processor();
        final WorkManagerImpl manager = new WorkManagerImpl(database, processor);
        database.workSpecDao().setState(2, "gone");
        // Nothing runs under "gone", so Processor.stopWork returns false and the runnable changes
        // the stored state from 2 to 1.
        new StopWorkRunnable(manager, "gone", false).run();
        assertEquals(1, database.workSpecDao().getState("gone"));
        assertTrue(ShadowLog.getLogsForTag(StopWorkRunnable.TAG).get(0).msg.endsWith("Processor.stopWork = false"));

        processor.activeWork.put("held", new Worker(null));
        database.workSpecDao().setState(2, "held");
        // "held" is active and not in the foreground, so stopWork returns true and the stored
        // state stays 2.
        new StopWorkRunnable(manager, "held", false).run();
        assertEquals(2, database.workSpecDao().getState("held"));
        assertTrue(ShadowLog.getLogsForTag(StopWorkRunnable.TAG).get(1).msg.endsWith("Processor.stopWork = true"));

        processor.activeWork.put("front", new Worker(null));
        processor.foregroundWork.put("front", new ForegroundInfo(1, null));
        // Foreground work is refused by stopWork. The runnable with true stops it anyway, and
        // because "held" is already gone, activeWork ends up empty.
        assertFalse(processor.stopWork("front"));
        new StopWorkRunnable(manager, "front", true).run();
        assertTrue(processor.activeWork.isEmpty());
    }

    /**
     * A worker whose getForegroundInfoAsync returns a future already set to the given info, which
     * may be null.
     */
    private static final class Worker extends ListenableWorker {
        final ForegroundInfo info;

        Worker(ForegroundInfo info) {
            super(UUID.randomUUID());
            this.info = info;
        }

        @Override
        public FutureResult getForegroundInfoAsync() {
            final SettableFuture<ForegroundInfo> future = new SettableFuture<>();
            future.set(info);
            return future;
        }
    }

    /**
     * The executor runs each task on the calling thread, so the updater and the runnable finish
     * all their work inside run().
     */
    private static WorkForegroundRunnable foreground(Worker worker, boolean expedited, Processor processor) {
        final BackgroundTaskExecutor executor = new BackgroundTaskExecutor(Runnable::run);
        final WorkForegroundUpdater updater = new WorkForegroundUpdater(new WorkDatabase(), processor, executor);
        return new WorkForegroundRunnable(RuntimeEnvironment.getApplication(),
                new WorkSpec("app.Sync", expedited), worker, updater, executor);
    }

    @Test
    public void workThatNeedsNoForegroundStepCompletesAtOnce() throws Exception {
        // Work that is not expedited needs no foreground step, so its future is done with null
        // straight away.
        final WorkForegroundRunnable plain = foreground(new Worker(null), false, new Processor());
        plain.run();
        assertTrue(plain.future.isDone());
        assertNull(plain.future.get());
        // Expedited work under this run's default SDK also finishes inside run() without a
        // foreground step.
        final WorkForegroundRunnable onNewPlatform = foreground(new Worker(null), true, new Processor());
        onNewPlatform.run();
        assertTrue(onNewPlatform.future.isDone());
    }

    @Test
    public void expeditedWorkIsMovedToTheForegroundBeforeSdk31() throws Exception {
        final int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 30 and restored in finally, so other tests in the same runtime see
        // the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            moveToForeground();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static void moveToForeground() throws Exception {
        final Processor processor = new Processor();
        final ForegroundInfo info = new ForegroundInfo(7, new Notification());
        final Worker worker = new Worker(info);
        // The worker must be registered in activeWork first, or Processor.startForeground throws.
        processor.activeWork.put(worker.getId().toString(), worker);
        final WorkForegroundRunnable runnable = foreground(worker, true, processor);
        runnable.run();
        assertNull(runnable.future.get());
        // The worker is marked as running in the foreground, and its info is stored under its id.
        assertTrue(worker.runInForeground);
        assertEquals(info, processor.foregroundWork.get(worker.getId().toString()));

        // Expedited work with no ForegroundInfo fails the future. The message names the worker
        // class from the WorkSpec.
        final WorkForegroundRunnable noInfo = foreground(new Worker(null), true, processor);
        noInfo.run();
        try {
            noInfo.future.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("Worker was marked important (app.Sync) but did not provide ForegroundInfo", e.getCause().getMessage());
        }

        // A new Worker gets a fresh random id that is not in activeWork, so startForeground
        // throws, and that exception becomes the future's cause.
        final WorkForegroundRunnable notRunning = foreground(new Worker(info), true, processor);
        notRunning.run();
        try {
            notRunning.future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}
