// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue; Java, so it sits in stubs/io/ where its package path starts): gives _nP a platform return type, so the app may declare
// its props as Map<String, Map<String, Any>> or Map<String, Map<String, Any?>>.
package io.dcloud.uniapp.vue;

public final class VueJavaSupport {
    private VueJavaSupport() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>> normalizeProps(io.dcloud.uts.Map<String, Object> props) {
        return (io.dcloud.uts.Map) props;
    }
}
