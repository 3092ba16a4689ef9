package com.app.core.tasks.pool.executor;

/**
 * A task that tells {@link PriorityExecutor} where it goes in the queue.
 */
public interface Prioritized {
    /**
     * Lower values run earlier.
     */
    int getPriority();
}
