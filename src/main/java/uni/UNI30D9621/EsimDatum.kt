/*
 * Holds one package record as a reactive object. Fields marked JsonNotNull must be given to the
 * constructor; the rest are nullable and default to null. Readonly, shallow and skip reactive
 * views are built by overriding the UTSReactiveObject factory.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Flags such as isEnabled, isRecommended and isStockLimited are typed Number, not Boolean, so
 * callers compare numeric values.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class EsimDatum(
  open var packageType: Number? = null,
  open var isStockLimited: Number? = null,
  open var isRecommended: Number? = null,
  @JsonNotNull
  open var autoRenewPrice: Number,
  open var coverage: String? = null,
  open var coverImage: String? = null,
  @JsonNotNull
  open var createdAt: String,
  open var displayName: String? = null,
  @JsonNotNull
  open var gbs: String,
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var isEnabled: Number,
  open var labelTag: String? = null,
  @JsonNotNull
  open var name: String,
  @JsonNotNull
  open var nameEn: String,
  @JsonNotNull
  open var offerPrice: Number,
  open var organicTraffic: String? = null,
  @JsonNotNull
  open var price: Number,
  open var providerId: String? = null,
  open var rate: Number? = null,
  open var ratePlanId: String? = null,
  @JsonNotNull
  open var region: String,
  open var servicePlanId: String? = null,
  open var twoWordsCode: String? = null,
  @JsonNotNull
  open var type: String,
  @JsonNotNull
  open var updatedAt: String,
  @JsonNotNull
  open var validityDays: Number,
  open var hotSpotInstruction: String? = null,
  open var speedLimitInstruction: String? = null,
  open var activationValidityPeriod: String? = null
) : UTSReactiveObject() {
  /**
   * Returns a new EsimDatumReactiveObject wrapping this instance on every call and passes the
   * readonly, shallow and skip flags through unchanged; nothing is cached here.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return EsimDatumReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
