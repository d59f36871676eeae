// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript Array and Map on java.util collections.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()

    open val length: Number get() = size

    open operator fun get(index: Number): E = get(index.toInt())
    open operator fun set(index: Number, value: E) { set(index.toInt(), value) }

    @Suppress("UNCHECKED_CAST")
    open fun push(vararg items: E?): Number { for (e in items) add(e as E); return size }
    @Suppress("UNCHECKED_CAST")
    @JvmName("pushArray") fun push(items: Array<out E?>): Number { for (e in items) add(e as E); return size }
    open fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    open fun shift(): E? = if (isEmpty()) null else removeAt(0)
    open fun unshift(vararg items: E): Number { addAll(0, items.asList()); return size }

    private fun relative(n: Number?, default: Int): Int {
        if (n == null) return default
        val d = n.toDouble()
        if (d.isNaN()) return 0
        val i = if (d < 0) (size + d).coerceAtLeast(0.0) else d.coerceAtMost(size.toDouble())
        return i.toInt()
    }

    open fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = relative(start, 0)
        val count = if (deleteCount == null) size - from else deleteCount.toDouble().let { if (it.isNaN()) 0 else it.toInt() }.coerceIn(0, size - from)
        val removed = UTSArray<E>()
        repeat(count) { removed.add(removeAt(from)) }
        addAll(from, items.asList())
        return removed
    }

    open fun slice(start: Number? = null, end: Number? = null): UTSArray<E> {
        val from = relative(start, 0)
        val to = relative(end, size)
        val out = UTSArray<E>()
        if (from < to) out.addAll(subList(from, to))
        return out
    }

    @Suppress("UNCHECKED_CAST")
    open fun concat(vararg items: Any?): UTSArray<E> {
        val out = UTSArray<E>()
        out.addAll(this)
        for (item in items) if (item is UTSArray<*>) out.addAll(item as Collection<E>) else out.add(item as E)
        return out
    }

    open fun join(separator: String = ","): String = joinToString(separator) { jsString(it, true) }

    open fun reverse(): UTSArray<E> { java.util.Collections.reverse(this); return this }

    /** Stable, in place; with no comparator, by the elements' string forms as JavaScript does. */
    open fun sort(compareFn: ((a: E, b: E) -> Number)? = null): UTSArray<E> {
        val c: Comparator<E> = if (compareFn == null) Comparator { a, b -> jsString(a).compareTo(jsString(b)) }
            else Comparator { a, b -> val r = compareFn(a, b).toDouble(); if (r < 0) -1 else if (r > 0) 1 else 0 }
        val sorted = sortedWith(c)
        clear(); addAll(sorted)
        return this
    }

    open fun includes(searchElement: E, fromIndex: Number? = null): Boolean {
        for (i in relative(fromIndex, 0) until size) if (sameValueZero(get(i), searchElement)) return true
        return false
    }

    open fun filter(predicate: (value: E) -> Boolean): UTSArray<E> { val out = UTSArray<E>(); for (e in this) if (predicate(e)) out.add(e); return out }
    open fun filter(predicate: (value: E, index: Number) -> Boolean): UTSArray<E> { val out = UTSArray<E>(); forEachIndexed { i, e -> if (predicate(e, i)) out.add(e) }; return out }
    open fun <R> map(transform: (value: E) -> R): UTSArray<R> { val out = UTSArray<R>(); for (e in this) out.add(transform(e)); return out }
    open fun <R> map(transform: (value: E, index: Number) -> R): UTSArray<R> { val out = UTSArray<R>(); forEachIndexed { i, e -> out.add(transform(e, i)) }; return out }
    open fun forEach(action: (value: E) -> Unit) { for (e in ArrayList(this)) action(e) }
    open fun forEach(action: (value: E, index: Number) -> Unit) { ArrayList(this).forEachIndexed { i, e -> action(e, i) } }
    open fun find(predicate: (value: E) -> Boolean): E? { for (e in this) if (predicate(e)) return e; return null }
    open fun findIndex(predicate: (value: E) -> Boolean): Number { forEachIndexed { i, e -> if (predicate(e)) return i }; return -1 }
    open fun some(predicate: (value: E) -> Boolean): Boolean { for (e in this) if (predicate(e)) return true; return false }
    open fun every(predicate: (value: E) -> Boolean): Boolean { for (e in this) if (!predicate(e)) return false; return true }
    open fun <R> reduce(callback: (previousValue: R, currentValue: E) -> R, initialValue: R): R { var acc = initialValue; for (e in this) acc = callback(acc, e); return acc }
    open fun reduce(callback: (previousValue: E, currentValue: E) -> E): E {
        if (isEmpty()) throw UTSError("Reduce of empty array with no initial value")
        var acc = get(0)
        for (i in 1 until size) acc = callback(acc, get(i))
        return acc
    }

    /** JavaScript's Array toString: the elements joined by ",". */
    override fun toString(): String = join(",")
}

fun <T> _uA(vararg elements: T): UTSArray<T> { val out = UTSArray<T>(); out.addAll(elements); return out }
/** A listener array of mixed arity, `_uA(fun(e: UniInputEvent){…}, fun(){…})`: the generic form can't infer one T for those. */
@JvmName("_uAFunctions") fun _uA(first: Function<*>, vararg rest: Function<*>): UTSArray<Function<*>> { val out = UTSArray<Function<*>>(); out.add(first); out.addAll(rest); return out }

internal fun sameValueZero(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) (a.isNaNValue() && b.isNaNValue()) || numberEquals(a, b) else a == b

/** JavaScript's String(x); inside join, null becomes "". */
internal fun jsString(v: Any?, nullAsEmpty: Boolean = false): String = when (v) {
    null -> if (nullAsEmpty) "" else "null"
    is String -> v
    is Number -> jsNumberString(v)
    is UTSArray<*> -> v.join(",")
    is UTSJSONObject -> "[object Object]"
    else -> v.toString()
}

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()

    /** new Map([[k, v], ...]) */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: Iterable<Iterable<Any?>>?) : super() {
        entries?.forEach { pair -> val kv = pair.toList(); put(kv.getOrNull(0) as K, kv.getOrNull(1) as V) }
    }

    open operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    open fun has(key: K): Boolean = containsKey(key)
    open fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> { val m = Map<K, V>(); for ((k, v) in pairs) m.put(k, v); return m }
