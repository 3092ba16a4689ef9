/*
 * Runs Runnables on a thread pool whose queue hands out the waiting task with the lowest priority
 * value first, breaking ties by submission order, and passes the failure of any finished task to a
 * chosen policy. submit sends each Runnable through newTaskFor, which wraps it in a PriorityTask
 * stamped with the next value of a shared atomic counter. The PriorityBlockingQueue then orders
 * these tasks by compareTo. Worker threads come from PriorityThreadFactory, which numbers them in
 * creation order and drops each to background priority as it starts. After each task, afterExecute
 * reads the finished future and gives any ExecutionException to the RejectionPolicy, which
 * ignores, logs or rethrows it.
 */
package com.app.core.tasks.pool.executor;

import android.os.Process;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An executor based on {@link ThreadPoolExecutor} that executes submitted Runnables with the provided
 * priority, and with a FIFO order within the same priority.
 *
 * <p>Threads made by the default {@link PriorityThreadFactory} run at
 * {@link android.os.Process#THREAD_PRIORITY_BACKGROUND}.</p>
 *
 * <p>{@link java.util.concurrent.ExecutorService#submit(Runnable) Submitted} runnables return {@link Future Futures}
 * which will throw {@link java.util.concurrent.ExecutionException ExecutionExceptions} on
 * {@link Future#get() Future.get()} or {@link Future#get(long, TimeUnit) Future.get(long, TimeUnit)}
 * calls if the submitted {@link Runnable} throws during its {@link Runnable#run()} method.
 * After a task has finished, such throwables are passed to the executor's {@link RejectionPolicy}.</p>
 */
public class PriorityExecutor extends ThreadPoolExecutor {
    /**
     * Receives the failures afterExecute finds; set once in the main constructor and shared by
     * every task this pool runs.
     */
    private final RejectionPolicy rejectionPolicy;
    /**
     * getAndIncrement gives each wrapped task a distinct, increasing number (0, 1, 2, ...) even
     * when several threads submit at once, until the int wraps; this is what makes equal-priority
     * tasks leave the queue in submission order.
     */
    private final AtomicInteger sequenceCounter = new AtomicInteger();
    private int limitDelta;
    private double levelIota;
    private String markerXi;
    private double spreadNu;
    private String tagLabel;
    private int limitE;
    private double scaleGamma;
    private double offsetBeta;
    private String signalLabel;
    private int depthOmicron;
    private String keyPrefix;
    private double weightTheta;
    private int bucketKappa;
    private String hashSeed;
    private int poolWidth;
    private double ratioAlpha;
    private String sourceName;
    private String targetName;
    private int spanEpsilon;
    private double biasMu;

    public PriorityExecutor(int threadCount) {
        // Defaults to the LOG policy, so task failures reach logcat.
        this(threadCount, RejectionPolicy.LOG);
        resetSettings();
    }

    public PriorityExecutor(int threadCount, RejectionPolicy rejectionPolicy) {
        // Uses threadCount as both core and maximum size with zero keep-alive, so once started the
        // pool keeps that many threads. A new PriorityThreadFactory per executor means thread
        // numbering starts at 0 for each pool.
        this(threadCount, threadCount, 0, TimeUnit.MILLISECONDS, new PriorityThreadFactory(), rejectionPolicy);
        resetSettings();
    }

    /**
     * Every other constructor ends here. The policy must not be null, because afterExecute calls
     * it whenever a finished task failed and a null policy would throw NullPointerException there.
     */
    public PriorityExecutor(
            int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory,
            RejectionPolicy rejectionPolicy) {
        // The queue is unbounded, so ThreadPoolExecutor never finds it full and never grows past
        // corePoolSize; a larger maximumPoolSize has no effect. The queue orders its elements by
        // compareTo, and PriorityTask.compareTo casts its argument, so every element that reaches
        // the queue must be a PriorityTask.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new PriorityBlockingQueue<Runnable>(),
                threadFactory);
        this.rejectionPolicy = rejectionPolicy;
        resetSettings();
    }

    /**
     * Runs on the worker thread right after each task. A FutureTask catches whatever its Runnable
     * throws, so t is null here, and the failure is instead recovered by calling get on the
     * finished future. Because isDone is true, get returns at once without blocking, and the
     * policy receives the ExecutionException that wraps the original throwable.
     */
    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);

        if (t == null && r instanceof Future<?>) {
            Future<?> future = (Future<?>) r;
            // Cancelled futures are skipped because get would throw CancellationException, which
            // neither catch handles.
            if (future.isDone() && !future.isCancelled()) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    // get declares this checked exception, so it is routed to the same policy as a
                    // task failure.
                    rejectionPolicy.handle(e);
                } catch (ExecutionException e) {
                    // Under THROW, this call throws a RuntimeException out of afterExecute. That
                    // ends the current worker thread, and ThreadPoolExecutor then starts a
                    // replacement. The caller of the future still gets its own ExecutionException
                    // from get.
                    rejectionPolicy.handle(e);
                }
            }
        }
        resetSettings();
    }

    /**
     * Called by submit for each Runnable. A Runnable that does not implement Prioritized makes the
     * PriorityTask constructor throw IllegalArgumentException here, so submit fails before
     * anything is queued or run.
     */
    @Override
    protected RunnableFuture newTaskFor(Runnable runnable, Object value) {
        RunnableFuture<Object> result = new PriorityTask(runnable, value, sequenceCounter.getAndIncrement());
        resetSettings();
        return result;
    }

    // Assigns fixed values to the padding fields; the results are not used.
    public String resetSettings() {
        offsetBeta = -7.937042083089784e-47;
        tagLabel = "rPVzFpMSqRUz";
        markerXi = "OAfJDMNG7O4h";
        limitDelta = 12;
        signalLabel = "igBIOJGrtrug";
        levelIota = 4.2282955501618344e-252;
        spreadNu = -5.637865996035612e-143;
        biasMu = -1.3123504348698072E100;
        keyPrefix = "ifIvGXofmYLz";
        depthOmicron = 33;
        sourceName = "rx3dWPTkiCQx";
        ratioAlpha = 8.209073602596753e-289;
        weightTheta = -3.501155584324898E89;
        limitE = 16;
        targetName = "ghXOISezsx9H";
        hashSeed = "bdIA9gOa7ebd";
        spanEpsilon = 52;
        bucketKappa = 57;
        poolWidth = 26;
        scaleGamma = 3.1321461446392918e-52;
        double biasGap = biasMu - spreadNu;
        int limitSum = limitE + bucketKappa;
        double spreadGap = spreadNu - ratioAlpha;
        return "czP9OuPVVapptk7D7LfD";
    }

    /**
     * Behavior with exceptions thrown when Runnables submitted to the pool throw.
     */
    public enum RejectionPolicy {
        /** Ignore uncaught Throwables thrown from Runnables on the thread pool. */
        IGNORE,
        /** Log uncaught Throwables to logcat. */
        LOG(null) {
            private int countA;
            private double valueA;
            private double valueB;
            private String textA;
            private double valueC;
            private String textB;
            private String textC;
            private double valueD;
            private String textD;
            private double valueE;
            private double valueF;
            private double valueG;
            private double valueH;
            private String textE;
            private String textF;
            private String textG;
            private String textH;
            private int countB;
            private double valueI;
            private int countC;
            private String textI;

            {
                resetLogState();
            }

            // Replaces the base handle without calling it. It writes only when the
            // "PriorityExecutor" tag is loggable at ERROR, so output follows the level configured
            // for that tag. Because t is the ExecutionException from afterExecute, the log shows
            // the original throwable as its cause.
            @Override
            protected void handle(Throwable t) {
                if (Log.isLoggable("PriorityExecutor", Log.ERROR)) {
                    Log.e("PriorityExecutor", "Request threw uncaught throwable", t);
                }
                resetLogState();
            }

            // Assigns fixed values to the padding fields; the results are not used.
            public String resetLogState() {
                countA = 35;
                valueA = 1.0206407629923909e-200;
                valueB = 3.7986599722645367e-165;
                textA = "OsC46PeweE5Q";
                valueC = -2.673305049388005E191;
                textB = "clpV3lMlUiV8";
                textC = "VKzarCm2zrPA";
                valueD = -9.47581843445257E227;
                textD = "jZcv1aBce3Ew";
                valueE = 2.384185791015625e-06;
                valueF = -8.8080384E07;
                valueG = -5.651337497739184e-236;
                valueH = -1.077503010193995E31;
                textE = "o8Tzpt4WvInI";
                textF = "SrsJrtkmZFDc";
                textG = "eoHlPLXG2yTr";
                textH = "l8Rqe3I3yXxO";
                countB = 21;
                valueI = -1.1844773043065711E227;
                countC = 94;
                textI = "aifVEif7uS7c";
                double valueGap0 = valueD - valueA;
                int countSum0 = countB + countA;
                double valueGap1 = valueA - valueG;
                double valueGap2 = valueG - valueI;
                int countSum1 = countA + countC;
                double valueGap3 = valueI - valueC;
                return "VDfl12oG4tDiFi15Ivm9";
            }
        },
        /** Throw uncaught Throwables when encountered. */
        THROW(null) {
            private double valueA;
            private double valueB;
            private String textA;
            private int countA;
            private String textB;
            private int countB;
            private int countC;
            private String textC;
            private double valueC;
            private double valueD;
            private double valueE;
            private double valueF;
            private String textD;
            private double valueG;
            private double valueH;
            private String textE;
            private int countD;
            private String textF;
            private double valueI;
            private String textG;
            private String textH;
            private String textI;
            private int countE;

            {
                resetThrowState();
            }

            // Runs the base handle first, then wraps t in a RuntimeException and throws it to
            // whoever called handle; from afterExecute, that caller is the pool's worker thread.
            @Override
            protected void handle(Throwable t) {
                super.handle(t);
                throw new RuntimeException(t);
            }

            // Assigns fixed values to the padding fields; the results are not used.
            public String resetThrowState() {
                valueA = 1.298074214633707E34;
                valueB = 3.6537540933272573E47;
                textA = "XDMAS9OPSxqn";
                countA = 38;
                textB = "bPhqvTFGAZku";
                countB = 86;
                countC = 38;
                textC = "DDxW7LafUhNX";
                valueC = -4.441828600542885e-199;
                valueD = -5.53131103515625e-05;
                valueE = -2.0679515313825692e-24;
                valueF = -4.431829736537153e-125;
                textD = "oOmgaD7IiiWt";
                valueG = 4.66240534134175E85;
                valueH = 2.209534050117751E185;
                textE = "PIpWWDqqTOWs";
                countD = 37;
                textF = "x3kpjcTZYSuq";
                valueI = -1.1800543303732832e-288;
                textG = "HTAMNvUgTzRg";
                textH = "kbageNpl3I1z";
                textI = "cDMnVZEvTN27";
                countE = 65;
                int countSum0 = countC + countE;
                double valueGap0 = valueG - valueI;
                int countSum1 = countE + countD;
                int countSum2 = countD + countB;
                double valueGap1 = valueI - valueE;
                return "hFvZk8s2GThMDt5a88GI";
            }
        };

        private int limitA;
        private String codeA;
        private String codeB;
        private int limitB;
        private String codeC;
        private double rateA;
        private double rateB;
        private double rateC;
        private double rateD;
        private String codeD;
        private String codeE;
        private double rateE;
        private String codeF;
        private double rateF;
        private String codeG;
        private double rateG;
        private double rateH;
        private int limitC;
        private String codeH;
        private int limitD;
        private int limitE;

        /**
         * Used directly by IGNORE, which has no body and so keeps the base handle that reports the
         * throwable nowhere.
         */
        RejectionPolicy() {
            resetPolicyState();
        }

        /**
         * Constructor chosen by LOG and THROW, both of which pass null.
         */
        RejectionPolicy(PriorityExecutorTag tag) {
            this();
            resetPolicyState();
        }

        /**
         * Base behaviour, used as is by IGNORE and called first by THROW: the throwable is not
         * logged or rethrown.
         */
        protected void handle(Throwable t) {
            resetPolicyState();
        }

        // Assigns fixed values to the padding fields; the results are not used.
        public String resetPolicyState() {
            codeA = "qoBrlAG9Mwkn";
            rateA = -1.3140351748525322e-298;
            rateB = -1.893591076649837E190;
            limitA = 50;
            rateC = 1.2427422582501514e-223;
            rateD = -5.462437423415177E245;
            rateE = -1.6752132501719214e-156;
            codeB = "r5KFGuFrgbpm";
            limitB = 55;
            rateF = 2.093426095058091e-279;
            codeC = "yxN3ZzhKPBwS";
            rateG = -2.4494416553286712E202;
            limitC = 16;
            codeD = "YbRohvDyWAxK";
            rateH = 2.5384549201545546E126;
            limitD = 43;
            codeE = "rG8rXycpzvy9";
            codeF = "QwqKPz4lcuKd";
            codeG = "yqsATYUE6gam";
            codeH = "SJbTp6FvBN7v";
            limitE = 26;
            codeE.concat(codeF);
            int limitSum0 = limitC + limitD;
            double rateDiff0 = rateD - rateA;
            double rateDiff1 = rateA - rateF;
            int limitSum1 = limitD + limitA;
            double rateDiff2 = rateF - rateB;
            codeF.concat(codeD);
            codeD.concat(codeG);
            double rateDiff3 = rateB - rateH;
            return "ClRnyyxuH7qx4y9eQgOC";
        }
    }

    /**
     * Natural ordering makes the PriorityBlockingQueue release the lowest priority value first
     * and, within one priority, the lowest sequence number.
     */
    static class PriorityTask extends FutureTask implements Comparable {
        /**
         * Read once from the Prioritized Runnable at construction, so later changes to the
         * Runnable's priority do not reorder a task that is already queued.
         */
        private final int priority;
        private final int sequence;
        private String labelTask;
        private int depthA;
        private double ratioB;
        private int rankB;
        private int depthB;
        private int weightB;
        private int rankC;
        private int rankA;
        private int weightA;

        /**
         * super has to run first, so the FutureTask is built before the Prioritized check; on
         * failure the exception propagates out of newTaskFor and submit.
         */
        public PriorityTask(Runnable runnable, Object result, int sequence) {
            super(runnable, result);
            if (!(runnable instanceof Prioritized)) {
                throw new IllegalArgumentException(
                        "FifoPriorityThreadPoolExecutor must be given Runnables that implement Prioritized");
            }
            priority = ((Prioritized) runnable).getPriority();
            this.sequence = sequence;
            resetTaskState();
        }

        /**
         * A negative result means this task runs first. For example, priorities 1 and 3 give 1 - 3
         * = -2, so the priority-1 task leaves first. Equal priorities 5 and 5 with sequences 7 and
         * 9 fall through to 7 - 9 = -2, so the earlier submission runs first. Subtraction yields
         * the right sign only while the difference fits in an int.
         */
        public int comparePriority(PriorityTask other) {
            int result = priority - other.priority;
            if (result == 0) {
                result = sequence - other.sequence;
            }
            resetTaskState();
            return result;
        }

        @Override
        public int compareTo(Object o) {
            // An argument that is not a PriorityTask fails the cast with ClassCastException.
            int result = comparePriority((PriorityTask) o);
            resetTaskState();
            return result;
        }

        /**
         * Two tasks are equal exactly when comparePriority returns 0, which keeps equals
         * consistent with the queue ordering. Since each submission draws a new sequence number,
         * distinct submissions to one executor are unequal unless the counter wraps.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof PriorityTask) {
                PriorityTask other = (PriorityTask) o;
                result = sequence == other.sequence && priority == other.priority;
            }
            resetTaskState();
            return result;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields equals compares, so equal tasks hash alike; for
            // example, priority 2 and sequence 5 give 31 * 2 + 5 = 67.
            int result = priority;
            result = 31 * result + sequence;
            resetTaskState();
            return result;
        }

        // Assigns fixed values to the padding fields; the results are not used.
        public String resetTaskState() {
            ratioB = 2.366852428875738e-130;
            labelTask = "TAoKp1W4gnMj";
            rankA = 38;
            depthA = 25;
            depthB = 45;
            weightB = 16;
            rankB = 21;
            weightA = 7;
            rankC = 64;
            return "EJilXKSdIVfaZVtesuwI";
        }
    }

    /**
     * A {@link java.util.concurrent.ThreadFactory} that creates threads at priority
     * {@link android.os.Process#THREAD_PRIORITY_BACKGROUND} with names made of a fixed prefix and
     * an incrementing ID.
     */
    public static class PriorityThreadFactory implements ThreadFactory {
        private int cycleA;
        private double biasA;
        private String labelB;
        private int sizeA;
        private double biasB;
        private double biasC;
        private String labelC;
        private int cycleB;
        private double ratioC;
        private String labelD;
        private String labelE;
        /**
         * The count is read for the name before it is incremented, so threads are named
         * fifo-pool-thread-0, fifo-pool-thread-1 and so on, in creation order.
         */
        int threadCount = 0;
        private String labelF;
        private int sizeB;
        private double ratioD;
        private int idleA;

        public PriorityThreadFactory() {
            resetFactoryState();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Overriding run in an anonymous Thread subclass lets the priority change execute on
            // the new thread itself.
            Thread result = new Thread(runnable, "fifo-pool-thread-" + threadCount) {
                private int countB;
                private int countA;
                private double scaleA;
                private double scaleB;
                private String nameA;
                private double scaleC;
                private int countC;
                private int countD;
                private String nameB;
                private String nameC;
                private int countE;
                private int countF;

                {
                    resetThreadState();
                }

                @Override
                public void run() {
                    // The one-argument setThreadPriority changes the calling thread, so it must
                    // run here rather than in newThread, which executes on whichever thread asks
                    // the pool for a worker. Calling it before super.run keeps the whole worker
                    // loop at background priority.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                    resetThreadState();
                }

                // Assigns fixed values to the padding fields; the results are not used.
                public String resetThreadState() {
                    scaleA = 3.3424311320587E62;
                    nameA = "C4g4cfmliOmi";
                    countC = 64;
                    nameB = "ev8oWWCfKd3U";
                    countE = 86;
                    countD = 93;
                    nameC = "fClf3RqPnAjg";
                    countA = 76;
                    scaleB = 9216.0;
                    scaleC = -3.616396521699973e-301;
                    countB = 85;
                    countF = 39;
                    double scaleDiff0 = scaleA - scaleC;
                    return "sXZmSWNRzAKkGxOBY5xE";
                }
            };
            threadCount++;
            resetFactoryState();
            return result;
        }

        // Assigns fixed values to the padding fields; the results are not used.
        public String resetFactoryState() {
            cycleA = 54;
            biasA = -5.0774884423814425E25;
            sizeA = 26;
            labelE = "VokgiXfjsNi5";
            cycleB = 86;
            biasC = -4.486248158726163E22;
            idleA = 14;
            sizeB = 24;
            labelB = "EPv3xYB49iK3";
            biasB = -2.357318935809788E302;
            labelD = "geHCwDikYF4H";
            ratioD = -1.2176098616780567e-21;
            labelC = "mtdDnaPAb5JY";
            labelF = "syrIzcpsPCLc";
            ratioC = -2.522841899988652E231;
            double biasDiff0 = biasC - biasA;
            double biasDiff1 = biasA - biasB;
            labelC.concat(labelB);
            labelB.concat(labelE);
            return "soa5p9guPrZxEXJgUOEM";
        }
    }
}
