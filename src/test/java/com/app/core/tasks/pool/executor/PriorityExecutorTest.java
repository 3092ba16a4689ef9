/*
 * Exercises PriorityExecutor with three checks. Queued tasks run by ascending priority, with ties
 * kept in submission order. Only Prioritized tasks may be submitted. A task's failure is handled
 * by the executor's RejectionPolicy. In the ordering test, a single worker is held on a latch so
 * that later tasks pile up in the queue before any of them runs. The fail helper builds an
 * executor whose thread factory records each thread and catches what escapes it, so the policies
 * can be compared by what was logged and what escaped.
 */
package com.app.core.tasks.pool.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PriorityExecutorTest {

    /**
     * Test task carrying the priority the executor orders by; run only delegates to body.
     */
    static class Task implements Runnable, Prioritized {
        final int priority;
        final Runnable body;

        Task(int priority, Runnable body) {
            this.priority = priority;
            this.body = body;
        }

        @Override
        public int getPriority() {
            return priority;
        }

        @Override
        public void run() {
            body.run();
        }
    }

    @Test
    public void runsLowestPriorityFirstInSubmissionOrder() throws Exception {
        PriorityExecutor executor = new PriorityExecutor(1);
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch gate = new CountDownLatch(1);
        executor.submit(new Task(0, () -> {
            started.countDown();
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }));
        // Waiting on started ensures the blocking task has already left the queue and holds the
        // only worker, so it does not take part in the ordering below.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // ran is written on the worker thread and read here after termination, hence the
        // synchronized list.
        List<String> ran = Collections.synchronizedList(new ArrayList<String>());
        String[] names = {"a", "b", "c", "d"};
        // Priorities 5, 1, 5, 1 for a, b, c, d: the two 1s run first in the order given (b, d),
        // then the two 5s (a, c).
        int[] priorities = {5, 1, 5, 1};
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            executor.submit(new Task(priorities[i], () -> ran.add(name)));
        }
        gate.countDown();
        executor.shutdown();
        // The test depends on shutdown letting the queued tasks run before awaitTermination
        // reports true.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("b", "d", "a", "c"), ran);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesATaskThatIsNotPrioritized() {
        // A plain lambda has no priority, so submit refuses it with IllegalArgumentException.
        new PriorityExecutor(1).submit(() -> { });
    }

    /**
     * Runs a failing task under the policy; returns what escaped the worker thread.
     */
    private static Throwable fail(PriorityExecutor.RejectionPolicy policy, RuntimeException failure)
            throws InterruptedException {
        AtomicReference<Throwable> escaped = new AtomicReference<Throwable>();
        List<Thread> threads = new ArrayList<Thread>();
        // The thread factory gives each worker an uncaught-exception handler that stores what
        // escapes. This lets the test read a failure that never reaches a caller.
        PriorityExecutor executor = new PriorityExecutor(1, 1, 0, TimeUnit.MILLISECONDS, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setUncaughtExceptionHandler((t, e) -> escaped.set(e));
            threads.add(thread);
            return thread;
        }, policy);
        executor.submit(new Task(0, () -> {
            throw failure;
        }));
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // Joining every recorded worker ensures any handler has finished before escaped is read;
        // the loop walks a copy of the list.
        for (Thread thread : new ArrayList<Thread>(threads)) {
            thread.join();
        }
        return escaped.get();
    }

    @Test
    public void handlesAFailingTaskByPolicy() throws Exception {
        RuntimeException failure = new IllegalStateException("failed");
        // IGNORE: nothing escapes the worker and nothing is logged under the PriorityExecutor tag.
        assertNull(fail(PriorityExecutor.RejectionPolicy.IGNORE, failure));
        assertTrue(ShadowLog.getLogsForTag("PriorityExecutor").isEmpty());

        // LOG: exactly one entry, whose throwable has the task's own exception as its cause, and
        // still nothing escapes.
        assertNull(fail(PriorityExecutor.RejectionPolicy.LOG, failure));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PriorityExecutor");
        assertEquals(1, logs.size());
        assertSame(failure, logs.get(0).throwable.getCause());

        // THROW: what escapes wraps an ExecutionException, which in turn wraps the original
        // failure.
        Throwable escaped = fail(PriorityExecutor.RejectionPolicy.THROW, failure);
        assertTrue(escaped.getCause() instanceof ExecutionException);
        assertSame(failure, escaped.getCause().getCause());
        // ShadowLog still holds the LOG run's entry, since all three runs share one test, and the
        // count staying at 1 shows THROW logs nothing.
        assertEquals(1, ShadowLog.getLogsForTag("PriorityExecutor").size());
    }
}
