/*
 * Runs tasks on thread pools kept per string key. execute looks up the pool for a key, builds one
 * on first use, and reuses it for later tasks under the same key. The constructor fixes the sizes
 * once from the processor count, so every pool gets the same limits.
 */
package app.login;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorManager {
    public final int corePoolSize;
    public HashMap<String, ThreadPoolExecutor> executors = new HashMap<>();
    public final int maxPoolSize;
    public final long keepAliveSeconds;
    public final int queueCapacity;

    public static final class Holder {
        public static final ExecutorManager instance = new ExecutorManager();
    }

    public ExecutorManager() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // With 4 processors this gives 5 core threads and 9 at most.
        this.corePoolSize = availableProcessors + 1;
        this.maxPoolSize = (availableProcessors * 2) + 1;
        this.keepAliveSeconds = 60L;
        this.queueCapacity = 128;
    }

    /** Runs the task on the pool registered under the given key, creating the pool on first use. */
    public final void execute(String key, Runnable runnable) {
        ThreadPoolExecutor threadPoolExecutor = this.executors.get(key);
        if (threadPoolExecutor == null) {
            // Threads beyond the core count start only once the 128-slot queue is full. If the
            // queue is full and all threads are busy, the default policy rejects the task with
            // RejectedExecutionException.
            threadPoolExecutor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveSeconds, TimeUnit.SECONDS, new ArrayBlockingQueue(this.queueCapacity), Executors.defaultThreadFactory());
            // Idle core threads also exit after 60 seconds, so an unused pool ends up holding no
            // threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            this.executors.put(key, threadPoolExecutor);
        }
        threadPoolExecutor.execute(runnable);
    }
}
