package uni.UNI30D9621

import io.dcloud.uts.compareTo

/**
 * Paged lists load on while the page just read is before the last one.
 */
fun hasMorePhoneOrderPage(res: NumberRes): Boolean {
    return res.pageNumber < res.totalPage
}

fun hasMoreEsimOrderPage(res: EsimListRes): Boolean {
    return res.pageNumber < res.totalPage
}

fun hasMoreIncomePage(detail: accountDetail): Boolean {
    return detail.pageNumber < detail.totalPage
}
