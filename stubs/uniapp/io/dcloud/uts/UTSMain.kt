// Stand-in for the uni-app x runtime: the one main thread. The app's code, timers, promise continuations
// and network callbacks all run on it, one at a time; work from other threads is posted to it.
package io.dcloud.uts

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object UTSMain {
    @Volatile private var thread: Thread? = null
    private val executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "main").also { it.isDaemon = true; thread = it } }
    private val nextId = AtomicInteger(1)
    private val timers = java.util.concurrent.ConcurrentHashMap<Int, ScheduledFuture<*>>()
    private val repeating = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>()
    private val inFlight = AtomicInteger(0)
    @Volatile private var lastActivity = System.nanoTime()

    /** Dispatches coroutine continuations onto the main thread. */
    val dispatcher: CoroutineDispatcher = executor.asCoroutineDispatcher()

    fun isMainThread(): Boolean = Thread.currentThread() === thread

    private fun guarded(task: () -> Unit) {
        lastActivity = System.nanoTime()
        try { task() } catch (e: Throwable) { System.err.println("uncaught on main: $e"); e.printStackTrace() }
        lastActivity = System.nanoTime()
    }

    /** Runs [task] on the main thread after [delayMs]; never inside the caller. Returns a timer id (> 0). */
    fun post(delayMs: Long = 0, task: () -> Unit): Int {
        val id = nextId.getAndIncrement()
        val f = executor.schedule({ timers.remove(id); guarded(task) }, delayMs.coerceAtLeast(0), TimeUnit.MILLISECONDS)
        timers[id] = f
        if (f.isDone) timers.remove(id)
        return id
    }

    /** Runs [task] every [periodMs] until cancelled. */
    fun repeat(periodMs: Long, task: () -> Unit): Int {
        val id = nextId.getAndIncrement()
        val p = periodMs.coerceAtLeast(1)
        repeating.add(id)
        timers[id] = executor.scheduleAtFixedRate({ guarded(task) }, p, p, TimeUnit.MILLISECONDS)
        return id
    }

    fun cancel(id: Int) { repeating.remove(id); timers.remove(id)?.cancel(false) }

    /** Outside work in flight (a network request): settle() waits for it. */
    fun beginWork() { inFlight.incrementAndGet() }
    fun endWork() { inFlight.decrementAndGet(); lastActivity = System.nanoTime() }

    /** From another thread: runs [block] on the main thread and waits for its result. */
    fun <T> run(block: () -> T): T {
        if (isMainThread()) return block()
        return executor.submit<T> { lastActivity = System.nanoTime(); try { block() } finally { lastActivity = System.nanoTime() } }.get()
    }

    /** From another thread: waits until nothing is in flight, no one-shot timer is due before [maxMs] runs out,
     *  and the main thread has been quiet for [quietMs]. */
    fun settle(quietMs: Long = 300, maxMs: Long = 15_000) {
        val end = System.nanoTime() + maxMs * 1_000_000
        while (System.nanoTime() < end) {
            executor.submit { }.get()
            val left = end - System.nanoTime()
            val due = timers.any { (id, f) -> id !in repeating && !f.isDone && f.getDelay(TimeUnit.NANOSECONDS) < left }
            if (inFlight.get() == 0 && !due && System.nanoTime() - lastActivity >= quietMs * 1_000_000) return
            Thread.sleep(20)
        }
    }
}
