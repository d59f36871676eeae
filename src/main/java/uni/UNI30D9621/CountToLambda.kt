/*
 * Wraps captured counting state in a two-argument function object, so it can be passed where a
 * lambda is expected.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

class CountToLambda(
    private val counting: BooleanRef,
    private val shown: Ref<Any>,
    private val props: CountToProps,
    private val tween: ObjectRef<Any?>,
    private val onFinish: (Any?) -> Unit,
    private val onStop: () -> Unit
) : Function2<Number, Number, Unit> {
    /**
     * Passes the captured values first, then to and from in the order received.
     */
    override fun invoke(to: Number, from: Number): Unit = countToLambdaBody(counting, shown, props, tween, onFinish, onStop, to, from)
}
