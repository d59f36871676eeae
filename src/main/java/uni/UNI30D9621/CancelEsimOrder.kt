/*
 * Deletes the eSIM order via OrderAPI; only when that succeeds does it show a localized toast and
 * emit Rerfesh a second later. Failures are logged.
 */
package uni.UNI30D9621

import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uniapp.extapi.`$emit`

internal suspend fun cancelEsimOrder(id: String) {
	try {
		await(OrderAPI.getDeleteEsimOrderAPI(cancelOrder(id)))
	} catch (error: Throwable) {
		console.log(error)
		return
	}
	try {
		showToast(i18n.`$t`("esimcardList.cancelSuccess"), "bottom")
		setTimeout(fun(){
			`$emit`("Rerfesh", null)
		}, 1000)
	} catch (error: Throwable) {
		console.log(error)
	}
}
