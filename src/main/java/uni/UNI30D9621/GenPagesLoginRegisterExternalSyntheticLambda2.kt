package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

/**
 * Adapts a String callback by passing the captured refs, the instance and the value to
 * GenPagesLoginRegister.invokeLambda in this order.
 */
class GenPagesLoginRegisterExternalSyntheticLambda2(private val ref0: Ref<*>, private val ref1: Ref<*>, private val ref2: Ref<*>, private val instance: ComponentInternalInstance, private val ref3: Ref<*>, private val ref4: Ref<*>, private val ref5: Ref<*>, private val ref6: Ref<*>) : (String) -> Any? {
     override fun invoke(value: String): Any? {
        return GenPagesLoginRegister.invokeLambda(ref0, ref1, ref2, instance, ref3, ref4, ref5, ref6, value)
    }
}
