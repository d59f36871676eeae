package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

class CountToLambda(
    private val flag: BooleanRef,
    private val vueRef: Ref<Any>,
    private val props: CountToProps,
    private val holder: ObjectRef<Any?>,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: () -> Unit
) : Function2<Number, Number, Unit> {
    /**
     * Each call forwards the captured refs, props and callbacks together with both numbers to
     * countToLambdaBody.
     */
    override fun invoke(p1: Number, p2: Number): Unit = countToLambdaBody(flag, vueRef, props, holder, onSuccess, onFailure, p1, p2)
}
