// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript promises, async functions and await.
// Reactions and coroutine continuations run on the main thread (UTSMain), never inside the call that settles.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class UTSError : Exception {
    /** The rejected value this error stands for, when it was not a Throwable itself. */
    var reason: Any? = null

    constructor(message: String? = null) : super(message)
}

open class UTSPromise<out T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    constructor(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    private var locked = false

    /** The first call wins; a promise value is adopted. */
    private fun settle(to: Int, value: Any?) {
        synchronized(this) { if (locked) return; locked = true }
        if (to == 1 && value is UTSPromise<*>) {
            if (value === this) { complete(2, UTSError("Chaining cycle detected for promise")); return }
            value.subscribe({ complete(1, it) }, { complete(2, it) })
        } else complete(to, value)
    }

    private fun complete(to: Int, value: Any?) {
        val run: List<() -> Unit>
        synchronized(this) {
            state = to; result = value
            run = ArrayList(reactions); reactions.clear()
        }
        run.forEach { UTSMain.post(0, it) }
        if (to == 2) UTSMain.post(0) { if (!handled) System.err.println("Uncaught (in promise) " + describe(value)) }
    }

    /** Calls [onFulfilled] or [onRejected] on the main thread once this promise settles. */
    @Suppress("UNCHECKED_CAST")
    internal fun subscribe(onFulfilled: (T) -> Unit, onRejected: (Any?) -> Unit) {
        val reaction = { if (state == 1) onFulfilled(result as T) else onRejected(result) }
        synchronized(this) {
            handled = true
            if (state == 0) { reactions.add(reaction); return }
        }
        UTSMain.post(0, reaction)
    }

    /** A new promise settled by [onFulfilled] / [onRejected]; a missing handler passes the outcome on. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> chain(onFulfilled: ((T) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            subscribe(
                { v -> if (onFulfilled == null) resolve(v as R) else try { resolve(onFulfilled(v) as R) } catch (e: Throwable) { reject(e) } },
                { r -> if (onRejected == null) reject(r) else try { resolve(onRejected(r) as R) } catch (e: Throwable) { reject(e) } }
            )
        }

    open fun <R> then(onFulfilled: (value: T) -> R): UTSPromise<R> = chain(onFulfilled, null)
    open fun <R> then(onFulfilled: (value: T) -> R, onRejected: ((reason: Any?) -> R)?): UTSPromise<R> = chain(onFulfilled, onRejected)
    @JvmName("then0") fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    open fun <R> catch(onRejected: (reason: Any?) -> R): UTSPromise<R> = chain(null, onRejected)
    @JvmName("catch0") fun <R> catch(onRejected: () -> R): UTSPromise<R> = chain(null, { onRejected() })
    open fun finally(onFinally: () -> Unit): UTSPromise<T> = UTSPromise { resolve, reject ->
        subscribe(
            { v -> try { onFinally(); resolve(v) } catch (e: Throwable) { reject(e) } },
            { r -> try { onFinally(); reject(r) } catch (e: Throwable) { reject(e) } }
        )
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { res, _ -> res(value) }
        fun <T> reject(reason: Any? = null): UTSPromise<T> = UTSPromise { _, rej -> rej(reason) }
    }
}

/** JavaScript's error.message for a rejected value: its message (or errMsg) property, else its JSON. */
private fun describe(reason: Any?): String = when (reason) {
    is Throwable -> reason.toString()
    is String -> reason
    null -> "null"
    is UTSJSONObject -> reason["message"]?.let { jsString(it) } ?: JSON.stringify(reason)
    else -> (runCatching { Props.read(reason, "message") ?: Props.read(reason, "errMsg") }.getOrNull())?.let { jsString(it) }
        ?: runCatching { JSON.stringify(reason) }.getOrElse { reason.toString() }
}

/** The exception that an await of a rejected promise throws. */
internal fun rejectionError(reason: Any?): Throwable =
    reason as? Throwable ?: UTSError(describe(reason)).also { it.reason = reason }

suspend fun <T> await(promise: UTSPromise<T>): T = suspendCancellableCoroutine { cont ->
    promise.subscribe({ cont.resume(it) }, { cont.resumeWithException(rejectionError(it)) })
}

suspend fun await(value: Any?): Any? = if (value is UTSPromise<*>) await(value) else value

@JvmName("awaitExt") suspend fun <T> UTSPromise<T>.await(): T = await(this)

/** A JavaScript async function: runs [block] now, up to its first suspension, on a coroutine whose
 *  continuations run on the main thread; resolves with its value (a promise is adopted) or rejects. */
@OptIn(DelicateCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun wrapUTSPromise(block: suspend () -> Any?): UTSPromise<Nothing> = UTSPromise<Any?> { resolve, reject ->
    GlobalScope.launch(UTSMain.dispatcher, CoroutineStart.UNDISPATCHED) {
        try { resolve(block()) } catch (e: Throwable) { reject(e) }
    }
} as UTSPromise<Nothing>
