/*
 * Wraps an EsimDatum so that reads and writes of its fields go through the uniapp reactive
 * helpers. Each overridden property getter hands the raw object, the field's name, its current raw
 * value and the readonly and shallow flags to _tRG, and returns what that call yields. Each setter
 * first asks __v_canSet, then stores the value on the raw object and reports the field name with
 * the old and new values to _tRS. No state is kept apart from the raw object and three flags, so
 * every wrapper made over one EsimDatum reads and changes the same data.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the EsimDatum constructor are read from __v_raw at construction time. The
 * overridden accessors below go to __v_raw on every call instead of using those values, so a
 * change made directly on the raw object afterwards is still seen through this wrapper.
 */
class EsimDatumReactiveObject(__v_raw: EsimDatum, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : EsimDatum(__v_raw.packageType, __v_raw.isStockLimited, __v_raw.isRecommended, __v_raw.autoRenewPrice, __v_raw.coverage, __v_raw.coverImage, __v_raw.createdAt, __v_raw.displayName, __v_raw.gbs, __v_raw.id, __v_raw.isEnabled, __v_raw.labelTag, __v_raw.name, __v_raw.nameEn, __v_raw.offerPrice, __v_raw.organicTraffic, __v_raw.price, __v_raw.providerId, __v_raw.rate, __v_raw.ratePlanId, __v_raw.region, __v_raw.servicePlanId, __v_raw.twoWordsCode, __v_raw.type, __v_raw.updatedAt, __v_raw.validityDays, __v_raw.hotSpotInstruction, __v_raw.speedLimitInstruction, __v_raw.activationValidityPeriod), IUTSReactive<EsimDatum> {
    /**
     * __v_raw is mutable, and every accessor dereferences it at call time, so reassigning it
     * points all 29 properties at the new object without rebuilding the wrapper.
     */
    override var __v_raw: EsimDatum = __v_raw
    /**
     * __v_isReadonly and __v_isShallow are forwarded to _tRG on every read; the setters do not
     * consult them directly and leave write permission to __v_canSet.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    /**
     * __v_skip is stored and handed on by __v_clone but is not read by any accessor in this class.
     */
    override var __v_skip: Boolean = __v_skip

    /**
     * Returns a new wrapper over the same __v_raw reference, using the flags given here rather
     * than this instance's flags. For example, a readonly clone of a writable wrapper shares the
     * raw object, so writes through the writable one are seen by reads through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EsimDatumReactiveObject {
        return EsimDatumReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override open var packageType: Number?
        get() {
            // The field name string is the key handed to _tRG alongside the value, so it must
            // match the property exactly. The third argument is the raw value at this moment, and
            // callers receive the result of _tRG, not that value.
            return _tRG(__v_raw, "packageType", __v_raw.packageType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet("packageType") is false, the setter returns silently: the raw object
            // keeps its value and _tRS is not called, so a rejected write raises no error for the
            // caller.
            if (!__v_canSet("packageType")) {
                return
            }
            // The previous value is captured before the assignment, because reading it afterwards
            // would pass the new value twice. For example, moving packageType from 1 to 2 stores 2
            // on the raw object and calls _tRS with old 1 and new 2.
            val old = __v_raw.packageType
            __v_raw.packageType = value
            // _tRS runs only after the raw field already holds the new value, so any read of
            // __v_raw.packageType during that call returns 2, not 1.
            _tRS(__v_raw, "packageType", old, value)
        }
    override open var isStockLimited: Number?
        get() {
            return _tRG(__v_raw, "isStockLimited", __v_raw.isStockLimited, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isStockLimited")) {
                return
            }
            val old = __v_raw.isStockLimited
            __v_raw.isStockLimited = value
            _tRS(__v_raw, "isStockLimited", old, value)
        }
    override open var isRecommended: Number?
        get() {
            return _tRG(__v_raw, "isRecommended", __v_raw.isRecommended, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isRecommended")) {
                return
            }
            val old = __v_raw.isRecommended
            __v_raw.isRecommended = value
            _tRS(__v_raw, "isRecommended", old, value)
        }
    /**
     * autoRenewPrice is a non-null Number, so unlike packageType it cannot receive null through
     * this setter; the same holds for the other non-nullable fields such as createdAt, id and
     * price.
     */
    override open var autoRenewPrice: Number
        get() {
            return _tRG(__v_raw, "autoRenewPrice", __v_raw.autoRenewPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("autoRenewPrice")) {
                return
            }
            val old = __v_raw.autoRenewPrice
            __v_raw.autoRenewPrice = value
            _tRS(__v_raw, "autoRenewPrice", old, value)
        }
    /**
     * Nullable fields such as coverage accept null like any other value: setting null over "x"
     * stores null and reports old "x" and new null to _tRS.
     */
    override open var coverage: String?
        get() {
            return _tRG(__v_raw, "coverage", __v_raw.coverage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coverage")) {
                return
            }
            val old = __v_raw.coverage
            __v_raw.coverage = value
            _tRS(__v_raw, "coverage", old, value)
        }
    override open var coverImage: String?
        get() {
            return _tRG(__v_raw, "coverImage", __v_raw.coverImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coverImage")) {
                return
            }
            val old = __v_raw.coverImage
            __v_raw.coverImage = value
            _tRS(__v_raw, "coverImage", old, value)
        }
    override open var createdAt: String
        get() {
            return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdAt")) {
                return
            }
            val old = __v_raw.createdAt
            __v_raw.createdAt = value
            _tRS(__v_raw, "createdAt", old, value)
        }
    override open var displayName: String?
        get() {
            return _tRG(__v_raw, "displayName", __v_raw.displayName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("displayName")) {
                return
            }
            val old = __v_raw.displayName
            __v_raw.displayName = value
            _tRS(__v_raw, "displayName", old, value)
        }
    override open var gbs: String
        get() {
            return _tRG(__v_raw, "gbs", __v_raw.gbs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gbs")) {
                return
            }
            val old = __v_raw.gbs
            __v_raw.gbs = value
            _tRS(__v_raw, "gbs", old, value)
        }
    /**
     * id goes through __v_canSet and _tRS like every other field; nothing here treats it as fixed,
     * so a write is stored whenever __v_canSet allows it.
     */
    override open var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override open var isEnabled: Number
        get() {
            return _tRG(__v_raw, "isEnabled", __v_raw.isEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isEnabled")) {
                return
            }
            val old = __v_raw.isEnabled
            __v_raw.isEnabled = value
            _tRS(__v_raw, "isEnabled", old, value)
        }
    override open var labelTag: String?
        get() {
            return _tRG(__v_raw, "labelTag", __v_raw.labelTag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("labelTag")) {
                return
            }
            val old = __v_raw.labelTag
            __v_raw.labelTag = value
            _tRS(__v_raw, "labelTag", old, value)
        }
    override open var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val old = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", old, value)
        }
    override open var nameEn: String
        get() {
            return _tRG(__v_raw, "nameEn", __v_raw.nameEn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nameEn")) {
                return
            }
            val old = __v_raw.nameEn
            __v_raw.nameEn = value
            _tRS(__v_raw, "nameEn", old, value)
        }
    override open var offerPrice: Number
        get() {
            return _tRG(__v_raw, "offerPrice", __v_raw.offerPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("offerPrice")) {
                return
            }
            val old = __v_raw.offerPrice
            __v_raw.offerPrice = value
            _tRS(__v_raw, "offerPrice", old, value)
        }
    override open var organicTraffic: String?
        get() {
            return _tRG(__v_raw, "organicTraffic", __v_raw.organicTraffic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("organicTraffic")) {
                return
            }
            val old = __v_raw.organicTraffic
            __v_raw.organicTraffic = value
            _tRS(__v_raw, "organicTraffic", old, value)
        }
    /**
     * Each setter touches only its own field: changing price from 10 to 12 calls _tRS once with
     * key "price", old 10 and new 12, and leaves offerPrice untouched.
     */
    override open var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val old = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", old, value)
        }
    override open var providerId: String?
        get() {
            return _tRG(__v_raw, "providerId", __v_raw.providerId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("providerId")) {
                return
            }
            val old = __v_raw.providerId
            __v_raw.providerId = value
            _tRS(__v_raw, "providerId", old, value)
        }
    override open var rate: Number?
        get() {
            return _tRG(__v_raw, "rate", __v_raw.rate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rate")) {
                return
            }
            val old = __v_raw.rate
            __v_raw.rate = value
            _tRS(__v_raw, "rate", old, value)
        }
    override open var ratePlanId: String?
        get() {
            return _tRG(__v_raw, "ratePlanId", __v_raw.ratePlanId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ratePlanId")) {
                return
            }
            val old = __v_raw.ratePlanId
            __v_raw.ratePlanId = value
            _tRS(__v_raw, "ratePlanId", old, value)
        }
    override open var region: String
        get() {
            return _tRG(__v_raw, "region", __v_raw.region, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("region")) {
                return
            }
            val old = __v_raw.region
            __v_raw.region = value
            _tRS(__v_raw, "region", old, value)
        }
    override open var servicePlanId: String?
        get() {
            return _tRG(__v_raw, "servicePlanId", __v_raw.servicePlanId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("servicePlanId")) {
                return
            }
            val old = __v_raw.servicePlanId
            __v_raw.servicePlanId = value
            _tRS(__v_raw, "servicePlanId", old, value)
        }
    override open var twoWordsCode: String?
        get() {
            return _tRG(__v_raw, "twoWordsCode", __v_raw.twoWordsCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("twoWordsCode")) {
                return
            }
            val old = __v_raw.twoWordsCode
            __v_raw.twoWordsCode = value
            _tRS(__v_raw, "twoWordsCode", old, value)
        }
    /**
     * Each property repeats the same four steps: permission check, capture old value, assign,
     * report. A field of EsimDatum without its own override of this shape is neither read from
     * __v_raw nor reported to _tRS by this class.
     */
    override open var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", old, value)
        }
    override open var updatedAt: String
        get() {
            return _tRG(__v_raw, "updatedAt", __v_raw.updatedAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedAt")) {
                return
            }
            val old = __v_raw.updatedAt
            __v_raw.updatedAt = value
            _tRS(__v_raw, "updatedAt", old, value)
        }
    /**
     * No range check happens here, so 0 or a negative validityDays is written as given whenever
     * __v_canSet allows it.
     */
    override open var validityDays: Number
        get() {
            return _tRG(__v_raw, "validityDays", __v_raw.validityDays, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("validityDays")) {
                return
            }
            val old = __v_raw.validityDays
            __v_raw.validityDays = value
            _tRS(__v_raw, "validityDays", old, value)
        }
    override open var hotSpotInstruction: String?
        get() {
            return _tRG(__v_raw, "hotSpotInstruction", __v_raw.hotSpotInstruction, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hotSpotInstruction")) {
                return
            }
            val old = __v_raw.hotSpotInstruction
            __v_raw.hotSpotInstruction = value
            _tRS(__v_raw, "hotSpotInstruction", old, value)
        }
    override open var speedLimitInstruction: String?
        get() {
            return _tRG(__v_raw, "speedLimitInstruction", __v_raw.speedLimitInstruction, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("speedLimitInstruction")) {
                return
            }
            val old = __v_raw.speedLimitInstruction
            __v_raw.speedLimitInstruction = value
            _tRS(__v_raw, "speedLimitInstruction", old, value)
        }
    /**
     * activationValidityPeriod is the last of the 29 fields, matching the order of the constructor
     * arguments passed to EsimDatum on the class line; those arguments are positional, so the two
     * lists must stay aligned.
     */
    override open var activationValidityPeriod: String?
        get() {
            return _tRG(__v_raw, "activationValidityPeriod", __v_raw.activationValidityPeriod, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activationValidityPeriod")) {
                return
            }
            val old = __v_raw.activationValidityPeriod
            __v_raw.activationValidityPeriod = value
            _tRS(__v_raw, "activationValidityPeriod", old, value)
        }
}
