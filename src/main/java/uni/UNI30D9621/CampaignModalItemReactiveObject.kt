/*
 * Wraps a CampaignModalItem so that every property read and write goes through reactive helpers,
 * while the data itself lives on the raw object. The constructor copies the raw fields into the
 * superclass, but each overridden accessor reads and writes __v_raw instead, so those copies are
 * not what callers see. Getters pass the raw value and the readonly and shallow flags to _tRG and
 * return its result. Setters first check __v_canSet, then store the value on the raw object and
 * report old and new values to _tRS. __v_clone builds another wrapper over the same raw object
 * with different flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CampaignModalItemReactiveObject : CampaignModalItem, IUTSReactive<CampaignModalItem> {
    /**
     * The wrapped item: all nine getters read from it and all nine setters write to it.
     */
    override var __v_raw: CampaignModalItem
    /**
     * The readonly and shallow flags are forwarded to every getter call, and all three flags are
     * copied by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor requires every non-null field, so the raw item's current values
     * are supplied here; later reads go through the overrides below, not these copies.
     */
    constructor(__v_raw: CampaignModalItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, bannerUrl = __v_raw.bannerUrl, bannerUrlEn = __v_raw.bannerUrlEn, createAt = __v_raw.createAt, endTime = __v_raw.endTime, jumpUrl = __v_raw.jumpUrl, startTime = __v_raw.startTime, status = __v_raw.status, topic = __v_raw.topic) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The qualified super call picks IUTSReactive's implementation over the one inherited through
     * CampaignModalItem, and the same holds for both logging methods.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Reuses the same __v_raw rather than copying it, so a clone with other flags still reads the
     * same item and, where __v_canSet allows, writes to it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CampaignModalItemReactiveObject {
        return CampaignModalItemReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * The other eight properties repeat this pattern with their own name and field.
     */
    override var id: Number
        get() {
            // The raw value and the readonly and shallow flags are handed to _tRG, and the getter
            // returns whatever _tRG returns.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before assigning, so the raw object
            // keeps its value and _tRS is never called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before assignment so that _tRS receives both; for example,
            // changing id from 1 to 2 passes 1 as the old value and 2 as the new one.
            var id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", id, value)
        }
    override var bannerUrl: String
        get() {
            return _tRG(this.__v_raw, "bannerUrl", this.__v_raw.bannerUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bannerUrl")) {
                return
            }
            var bannerUrl = this.__v_raw.bannerUrl
            this.__v_raw.bannerUrl = value
            _tRS(this.__v_raw, "bannerUrl", bannerUrl, value)
        }
    override var bannerUrlEn: String
        get() {
            return _tRG(this.__v_raw, "bannerUrlEn", this.__v_raw.bannerUrlEn, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bannerUrlEn")) {
                return
            }
            var bannerUrlEn = this.__v_raw.bannerUrlEn
            this.__v_raw.bannerUrlEn = value
            _tRS(this.__v_raw, "bannerUrlEn", bannerUrlEn, value)
        }
    override var createAt: String
        get() {
            return _tRG(this.__v_raw, "createAt", this.__v_raw.createAt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createAt")) {
                return
            }
            var createAt = this.__v_raw.createAt
            this.__v_raw.createAt = value
            _tRS(this.__v_raw, "createAt", createAt, value)
        }
    override var endTime: String
        get() {
            return _tRG(this.__v_raw, "endTime", this.__v_raw.endTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("endTime")) {
                return
            }
            var endTime = this.__v_raw.endTime
            this.__v_raw.endTime = value
            _tRS(this.__v_raw, "endTime", endTime, value)
        }
    /**
     * jumpUrl is the only nullable property, matching the superclass, so null can be passed
     * through this setter.
     */
    override var jumpUrl: String?
        get() {
            return _tRG(this.__v_raw, "jumpUrl", this.__v_raw.jumpUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("jumpUrl")) {
                return
            }
            var jumpUrl = this.__v_raw.jumpUrl
            this.__v_raw.jumpUrl = value
            _tRS(this.__v_raw, "jumpUrl", jumpUrl, value)
        }
    override var startTime: String
        get() {
            return _tRG(this.__v_raw, "startTime", this.__v_raw.startTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("startTime")) {
                return
            }
            var startTime = this.__v_raw.startTime
            this.__v_raw.startTime = value
            _tRS(this.__v_raw, "startTime", startTime, value)
        }
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            var status = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", status, value)
        }
    override var topic: String
        get() {
            return _tRG(this.__v_raw, "topic", this.__v_raw.topic, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("topic")) {
                return
            }
            var topic = this.__v_raw.topic
            this.__v_raw.topic = value
            _tRS(this.__v_raw, "topic", topic, value)
        }
}
