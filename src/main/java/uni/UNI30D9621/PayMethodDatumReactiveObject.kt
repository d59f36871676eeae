/*
 * Wraps a PayMethodDatum so that every property read and write on the wrapper goes through the
 * io.dcloud.uniapp.vue helpers _tRG and _tRS instead of touching fields directly. Each getter
 * hands the raw object, the field key, the field's current raw value and the readonly and shallow
 * flags to _tRG, and returns whatever _tRG gives back. Each setter first asks __v_canSet about the
 * key, then writes the value onto the raw object, then passes the old and new values to _tRS. All
 * field state the accessors use lives in __v_raw, which clones share with the wrapper they were
 * made from.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * These suppressions only silence Kotlin warnings for the whole class and have no effect at run
 * time.
 */
@Suppress("USELESS_CAST", "UNREACHABLE_CODE", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
internal class PayMethodDatumReactiveObject: PayMethodDatum, IUTSReactive<PayMethodDatum> {
    /**
     * Every overriding property below reads from and writes to this object, so changes made
     * through the wrapper show up on the raw object directly.
     */
    override var __v_raw: PayMethodDatum
    /**
     * It is passed to _tRG on every read, but the setters here check only __v_canSet, so blocking
     * a write depends on that call.
     */
    override var __v_isReadonly: Boolean
    /**
     * It is passed to _tRG on every read, alongside the readonly flag.
     */
    override var __v_isShallow: Boolean
    /**
     * It is stored and carried into clones, but no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * The superclass constructor gets a snapshot of the raw object's current values, but every
     * overriding accessor below goes to __v_raw instead, so reads through this wrapper never
     * return those copied values.
     */
    constructor(__v_raw: PayMethodDatum, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.createdAt, __v_raw.icon, __v_raw.id, __v_raw.isActive, __v_raw.methodName, __v_raw.methodNameEn, __v_raw.methodType, __v_raw.name, __v_raw.payChannelCode, __v_raw.payEnv, __v_raw.payRegion, __v_raw.payWay, __v_raw.remark, __v_raw.sortOrder, __v_raw.transType, __v_raw.walletType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper shares the same raw object and differs only in its flags, for example a
     * readonly view; a write through any wrapper of that raw object changes what all of them read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PayMethodDatumReactiveObject {
        return PayMethodDatumReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var createdAt: String
        get() {
            // The current raw value is read first and given to _tRG with the key and both flags;
            // the getter returns _tRG's result unchanged.
            return _tRG(this.__v_raw, "createdAt", this.__v_raw.createdAt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, the assignment is dropped silently, with no exception
            // and no call to _tRS.
            if (this.__v_canSet("createdAt")) {
                // The old value must be taken before the assignment; reading it afterwards would
                // hand _tRS the new value twice.
                val oldValue = this.__v_raw.createdAt
                this.__v_raw.createdAt = value
                // _tRS runs only after the raw field already holds the new value. It receives the
                // raw object, the key and both values, and every property below repeats this
                // order.
                _tRS(this.__v_raw, "createdAt", oldValue, value)
            }
        }
    override var icon: String
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // The key string given to __v_canSet, _tRG and _tRS must match the property name
            // exactly, or the guard and the notification refer to a different field.
            if (this.__v_canSet("icon")) {
                val oldValue = this.__v_raw.icon
                this.__v_raw.icon = value
                _tRS(this.__v_raw, "icon", oldValue, value)
            }
        }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("id")) {
                val oldValue = this.__v_raw.id
                this.__v_raw.id = value
                _tRS(this.__v_raw, "id", oldValue, value)
            }
        }
    override var isActive: Boolean
        get() {
            return _tRG(this.__v_raw, "isActive", this.__v_raw.isActive, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("isActive")) {
                val oldValue = this.__v_raw.isActive
                this.__v_raw.isActive = value
                _tRS(this.__v_raw, "isActive", oldValue, value)
            }
        }
    override var methodName: String
        get() {
            return _tRG(this.__v_raw, "methodName", this.__v_raw.methodName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("methodName")) {
                val oldValue = this.__v_raw.methodName
                this.__v_raw.methodName = value
                _tRS(this.__v_raw, "methodName", oldValue, value)
            }
        }
    override var methodNameEn: String
        get() {
            return _tRG(this.__v_raw, "methodNameEn", this.__v_raw.methodNameEn, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("methodNameEn")) {
                val oldValue = this.__v_raw.methodNameEn
                this.__v_raw.methodNameEn = value
                _tRS(this.__v_raw, "methodNameEn", oldValue, value)
            }
        }
    override var methodType: Number
        get() {
            return _tRG(this.__v_raw, "methodType", this.__v_raw.methodType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("methodType")) {
                val oldValue = this.__v_raw.methodType
                this.__v_raw.methodType = value
                _tRS(this.__v_raw, "methodType", oldValue, value)
            }
        }
    override var name: String?
        get() {
            // Nullable fields such as this one pass null straight through to _tRG, and a null old
            // or new value can reach _tRS.
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("name")) {
                val oldValue = this.__v_raw.name
                this.__v_raw.name = value
                _tRS(this.__v_raw, "name", oldValue, value)
            }
        }
    override var payChannelCode: String?
        get() {
            return _tRG(this.__v_raw, "payChannelCode", this.__v_raw.payChannelCode, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("payChannelCode")) {
                val oldValue = this.__v_raw.payChannelCode
                this.__v_raw.payChannelCode = value
                _tRS(this.__v_raw, "payChannelCode", oldValue, value)
            }
        }
    override var payEnv: String?
        get() {
            return _tRG(this.__v_raw, "payEnv", this.__v_raw.payEnv, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("payEnv")) {
                val oldValue = this.__v_raw.payEnv
                this.__v_raw.payEnv = value
                _tRS(this.__v_raw, "payEnv", oldValue, value)
            }
        }
    override var payRegion: String?
        get() {
            return _tRG(this.__v_raw, "payRegion", this.__v_raw.payRegion, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("payRegion")) {
                val oldValue = this.__v_raw.payRegion
                this.__v_raw.payRegion = value
                _tRS(this.__v_raw, "payRegion", oldValue, value)
            }
        }
    override var payWay: String?
        get() {
            return _tRG(this.__v_raw, "payWay", this.__v_raw.payWay, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("payWay")) {
                val oldValue = this.__v_raw.payWay
                this.__v_raw.payWay = value
                _tRS(this.__v_raw, "payWay", oldValue, value)
            }
        }
    override var remark: String?
        get() {
            return _tRG(this.__v_raw, "remark", this.__v_raw.remark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("remark")) {
                val oldValue = this.__v_raw.remark
                this.__v_raw.remark = value
                _tRS(this.__v_raw, "remark", oldValue, value)
            }
        }
    override var sortOrder: Number
        get() {
            return _tRG(this.__v_raw, "sortOrder", this.__v_raw.sortOrder, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("sortOrder")) {
                val oldValue = this.__v_raw.sortOrder
                this.__v_raw.sortOrder = value
                _tRS(this.__v_raw, "sortOrder", oldValue, value)
            }
        }
    override var transType: String
        get() {
            return _tRG(this.__v_raw, "transType", this.__v_raw.transType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("transType")) {
                val oldValue = this.__v_raw.transType
                this.__v_raw.transType = value
                _tRS(this.__v_raw, "transType", oldValue, value)
            }
        }
    override var walletType: String
        get() {
            // walletType uses the same read path, so its key must stay "walletType" here and in
            // the setter.
            return _tRG(this.__v_raw, "walletType", this.__v_raw.walletType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("walletType")) {
                val oldValue = this.__v_raw.walletType
                this.__v_raw.walletType = value
                // This is the last notification point. A field added to PayMethodDatum needs a
                // matching override here and a constructor argument; otherwise reads return the
                // superclass snapshot and bypass _tRG and _tRS.
                _tRS(this.__v_raw, "walletType", oldValue, value)
            }
        }
}
