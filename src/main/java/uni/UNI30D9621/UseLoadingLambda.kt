/*
 * Wraps captured loading refs in a zero-argument function object whose invoke forwards all of them
 * to useLoadingLambdaBody.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

class UseLoadingLambda(
    private val animated: Ref<out Any>,
    private val color: ComputedRef<Any>,
    private val lastAnimated: ObjectRef<Any?>,
    private val lastColor: ObjectRef<Any?>,
    private val loading: UseLoadingReturn
) : Function0<Unit> {
    /**
     * Each call hands over the same captured refs, so state kept in lastAnimated and lastColor
     * persists between calls.
     */
    override fun invoke(): Unit = useLoadingLambdaBody(animated, color, lastAnimated, lastColor, loading)
}
