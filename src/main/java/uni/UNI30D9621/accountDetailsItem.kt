/*
 * Holds one reactive record of a wallet account change. Eleven fields are required and marked
 * JsonNotNull. Nine optional chain and transfer fields default to null. __v_create turns the item
 * into its reactive wrapper.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class accountDetailsItem: UTSReactiveObject {
	@JsonNotNull
	open var action: Number
	@JsonNotNull
	open var changeBefore: Number
	@JsonNotNull
	open var changeAfter: Number
	@JsonNotNull
	open var changeMoney: Number
	@JsonNotNull
	open var channel: String
	@JsonNotNull
	open var createTime: String
	@JsonNotNull
	open var id: Number
	@JsonNotNull
	open var note: String
	@JsonNotNull
	open var targetId: Number
	@JsonNotNull
	open var userId: Number
	@JsonNotNull
	open var walletType: String
	/**
	 * These optional fields start as null, so callers may leave them out of the constructor.
	 */
	open var chainType: Number? = null
	open var transType: Number? = null
	open var coinType: String? = null
	open var fromAddress: String? = null
	open var toAddress: String? = null
	open var hash: String? = null
	open var amount: Number? = null
	open var fee: Number? = null
	open var status: Number? = null
	constructor(action: Number, changeBefore: Number, changeAfter: Number, changeMoney: Number, channel: String, createTime: String, id: Number, note: String, targetId: Number, userId: Number, walletType: String, chainType: Number? = null, transType: Number? = null, coinType: String? = null, fromAddress: String? = null, toAddress: String? = null, hash: String? = null, amount: Number? = null, fee: Number? = null, status: Number? = null): super() {
		// Parameters are copied as given; nothing checks that changeBefore, changeMoney and
		// changeAfter agree with one another.
		this.action = action
		this.changeBefore = changeBefore
		this.changeAfter = changeAfter
		this.changeMoney = changeMoney
		this.channel = channel
		this.createTime = createTime
		this.id = id
		this.note = note
		this.targetId = targetId
		this.userId = userId
		this.walletType = walletType
		this.chainType = chainType
		this.transType = transType
		this.coinType = coinType
		this.fromAddress = fromAddress
		this.toAddress = toAddress
		this.hash = hash
		this.amount = amount
		this.fee = fee
		this.status = status
	}
	/**
	 * Overrides the UTSReactiveObject hook by wrapping this item in
	 * accountDetailsItemReactiveObject, with the readonly, shallow and skip flags passed through
	 * unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return accountDetailsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
