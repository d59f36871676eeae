/*
 * Loads one page of income details with the current filter and, only while this request is still
 * the latest, replaces or appends the list and updates hasMore.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console

private suspend fun loadDetailsPage(
	listParams: Ref<IncomeListRequest>,
	filterAction: Ref<String>,
	isLatestListRequest: (ctx: ListRequestContext) -> Boolean,
	ctx: ListRequestContext,
	appendDetailList: (records: UTSArray<accountDetailsItem>) -> Unit,
	detailList: Ref<UTSArray<accountDetailsItem>>,
	hasMore: Ref<Boolean>,
	finishListRequest: (ctx: ListRequestContext) -> Unit
) {
	try {
		val data = buildIncomeListRequest(
			listParams.value.type,
			listParams.value.page,
			listParams.value.size,
			filterAction.value
		);
		val detail = UserAPI.getIncomeListAPI(data).await();
		// Only the most recent request may update the list state
		if (isLatestListRequest(ctx)) {
			if (ctx.append) {
				appendDetailList(detail.records);
			} else {
				detailList.value = detail.records;
			}
			hasMore.value = hasMoreIncomePage(detail);
		}
	} catch (e: Throwable) {
		console.log(e);
		// A failed fresh load stops paging, while a failed append leaves hasMore unchanged.
		if (isLatestListRequest(ctx) && !ctx.append) {
			hasMore.value = false;
		}
	} finally {
		// This runs for every outcome, including stale and failed requests.
		finishListRequest(ctx);
	}
}
