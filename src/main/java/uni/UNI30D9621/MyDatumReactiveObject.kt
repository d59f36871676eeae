/*
 * Gives a MyDatum reactive access: each of its fourteen properties is overridden so that reads go
 * through _tRG and writes through _tRS, while the data lives on the wrapped __v_raw. The getters
 * pass the property name, the current raw value and the readonly and shallow flags, and return
 * _tRG's result. The setters check __v_canSet, keep the old value, write the raw object, then
 * report the old and new value. __v_clone makes another wrapper over the same raw object, so all
 * wrappers of one MyDatum share its state.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MyDatumReactiveObject : MyDatum, IUTSReactive<MyDatum> {
    /**
     * The fourteen values go to the MyDatum constructor in its own parameter order, with usedTime
     * passed explicitly, so a null usedTime is copied as null; these inherited copies are not what
     * the accessors below use.
     */
    constructor(__v_raw: MyDatum, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.applicableScope, __v_raw.buyPrice, __v_raw.couponId, __v_raw.couponType, __v_raw.createdTime, __v_raw.discountType, __v_raw.discountValue, __v_raw.expireTime, __v_raw.id, __v_raw.minOrder, __v_raw.status, __v_raw.sum, __v_raw.usedTime, __v_raw.userId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The object every property accessor reads from and writes to; it is set in the constructor
     * and shared with any clone made from this wrapper.
     */
    override var __v_raw: MyDatum
    /**
     * Together with __v_isShallow, passed on every read to _tRG; neither flag is checked in the
     * setters here, which rely on __v_canSet instead.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a MyDatumReactiveObject over the same raw MyDatum with new flags, e.g. a readonly
     * clone of a writable wrapper still sees later writes made through the writable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyDatumReactiveObject {
        return MyDatumReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var applicableScope: Number
        get() {
            // The string is the property's own name; each getter and setter pair uses that same
            // key for _tRG and _tRS.
            return _tRG(__v_raw, "applicableScope", __v_raw.applicableScope, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching __v_raw and without calling _tRS, so _tRS
            // never sees it.
            if (!__v_canSet("applicableScope")) {
                return
            }
            // Captured before the assignment, because afterwards __v_raw.applicableScope already
            // holds the new value, e.g. 1 replaced by 2 reaches _tRS as oldValue 1 and value 2.
            val oldValue = __v_raw.applicableScope
            __v_raw.applicableScope = value
            // _tRS runs only after the raw field has changed.
            _tRS(__v_raw, "applicableScope", oldValue, value)
        }
    override var buyPrice: Number
        get() {
            return _tRG(__v_raw, "buyPrice", __v_raw.buyPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buyPrice")) {
                return
            }
            val oldValue = __v_raw.buyPrice
            __v_raw.buyPrice = value
            _tRS(__v_raw, "buyPrice", oldValue, value)
        }
    override var couponId: String
        get() {
            return _tRG(__v_raw, "couponId", __v_raw.couponId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("couponId")) {
                return
            }
            val oldValue = __v_raw.couponId
            __v_raw.couponId = value
            _tRS(__v_raw, "couponId", oldValue, value)
        }
    override var couponType: Number
        get() {
            return _tRG(__v_raw, "couponType", __v_raw.couponType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("couponType")) {
                return
            }
            val oldValue = __v_raw.couponType
            __v_raw.couponType = value
            _tRS(__v_raw, "couponType", oldValue, value)
        }
    override var createdTime: String
        get() {
            return _tRG(__v_raw, "createdTime", __v_raw.createdTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdTime")) {
                return
            }
            val oldValue = __v_raw.createdTime
            __v_raw.createdTime = value
            _tRS(__v_raw, "createdTime", oldValue, value)
        }
    override var discountType: Number
        get() {
            return _tRG(__v_raw, "discountType", __v_raw.discountType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discountType")) {
                return
            }
            val oldValue = __v_raw.discountType
            __v_raw.discountType = value
            _tRS(__v_raw, "discountType", oldValue, value)
        }
    override var discountValue: Number
        get() {
            return _tRG(__v_raw, "discountValue", __v_raw.discountValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discountValue")) {
                return
            }
            val oldValue = __v_raw.discountValue
            __v_raw.discountValue = value
            _tRS(__v_raw, "discountValue", oldValue, value)
        }
    override var expireTime: String
        get() {
            return _tRG(__v_raw, "expireTime", __v_raw.expireTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("expireTime")) {
                return
            }
            val oldValue = __v_raw.expireTime
            __v_raw.expireTime = value
            _tRS(__v_raw, "expireTime", oldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var minOrder: Number
        get() {
            return _tRG(__v_raw, "minOrder", __v_raw.minOrder, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("minOrder")) {
                return
            }
            val oldValue = __v_raw.minOrder
            __v_raw.minOrder = value
            _tRS(__v_raw, "minOrder", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var sum: Number
        get() {
            return _tRG(__v_raw, "sum", __v_raw.sum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sum")) {
                return
            }
            val oldValue = __v_raw.sum
            __v_raw.sum = value
            _tRS(__v_raw, "sum", oldValue, value)
        }
    /**
     * The only nullable property; the getter and setter pass null straight through to _tRG and
     * _tRS, e.g. clearing usedTime sends the previous string as oldValue and null as value.
     */
    override var usedTime: String?
        get() {
            return _tRG(__v_raw, "usedTime", __v_raw.usedTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("usedTime")) {
                return
            }
            val oldValue = __v_raw.usedTime
            __v_raw.usedTime = value
            _tRS(__v_raw, "usedTime", oldValue, value)
        }
    /**
     * Last of the fourteen properties; like the others, it has no backing field of its own in this
     * class, so its value exists only on __v_raw.
     */
    override var userId: Number
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val oldValue = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
}
