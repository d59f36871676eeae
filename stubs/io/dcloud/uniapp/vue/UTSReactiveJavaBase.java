// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue; Java, so it sits in stubs/io/ where its package path starts): the Java super-interface of IUTSReactive. Its Object returns
// are platform types in Kotlin, so the app's wrappers may override them as Any or Any?.
package io.dcloud.uniapp.vue;

public interface UTSReactiveJavaBase {
    default Object toJSON() { return IUTSReactive.DefaultImpls.toJSON((IUTSReactive<?>) this); }
    default Object toLog() { return IUTSReactive.DefaultImpls.toLog((IUTSReactive<?>) this); }
    default Object toLogV2Simple() { return IUTSReactive.DefaultImpls.toLogV2Simple((IUTSReactive<?>) this); }
    default boolean __v_canSet(String key) { return !((IUTSReactive<?>) this).get__v_isReadonly(); }
}
