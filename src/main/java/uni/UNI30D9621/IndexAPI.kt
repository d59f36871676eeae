/*
 * Wraps the app's home-screen server endpoints as static companion functions. Each one builds a
 * path, passes it and any request object to Http.get or Http.post, and returns that promise
 * unchanged, without awaiting or transforming it.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString

open class IndexAPI {
    /**
     * These are called as IndexAPI.getNotice() and so on, without an instance, and none of them
     * holds state.
     */
    companion object {
        // 获取首页公告
        fun getNotice(): UTSPromise<UTSArray<NoticeItem>> {
            return Http.get<UTSArray<NoticeItem>>("/announcement/list")
        }

        // 获取首页公告详情
        fun getNoticeDetail(id: String): UTSPromise<NoticeItem> {
            // The id is appended as-is as the last path segment, so an empty id leaves the path
            // ending in a slash.
            return Http.get<NoticeItem>("/announcement/getInfo/" + id)
        }


        // 获取轮播图接口
        fun getBannerRawAPI(): UTSPromise<UTSArray<BannerItem>> {
            return Http.get<UTSArray<BannerItem>>("/carouselSlide/list")
        }

        // 获取可用国家
        fun getCountryCodeAPI(data: PageSizeFuck): UTSPromise<countryData> {
            return Http.get<countryData>("/countryCode/page", data)
        }

        // 获取eSIM IP国家
        fun getEsimIpCountryAPI(data: PageSize): UTSPromise<ESIMData> {
            return Http.get<ESIMData>("/esimIpCountry/page", data)
        }


        // 获取用户消息
        fun getUserMessagesAPI(id: Number): UTSPromise<UTSArray<messageItem>> {
            // toString(10) writes the number in base ten, so id 42 gives
            // "/userSysMessages/getInfo/42".
            return Http.get<UTSArray<messageItem>>("/userSysMessages/getInfo/" + id.toString(10), "", showLoading = false)
        }


        // 标记用户消息已读
        fun getReadMessageAPI(id: Number): UTSPromise<Any> {
            // Unlike getUserMessagesAPI, the id goes in the query string, so id 7 gives
            // "/userSysMessages/read?id=7".
            return Http.get<Any>("/userSysMessages/read?id=" + id.toString(10), "", showLoading = true)
        }

        fun getPhoneNumberAPI(data: String): UTSPromise<UTSArray<PhoneDatum>> {
            return Http.get<UTSArray<PhoneDatum>>("/countryCode/getPhoneNumber/" + data)
        }


        fun getNumberPackageAPI(data: packageDaum): UTSPromise<UTSArray<packageRespones>> {
            return Http.get<UTSArray<packageRespones>>("/package/getNumberPackageList", data, showLoading = true)
        }

        // 获取APP更新接口
        fun getAPPUpdataAPI(data: UpdataRequest): UTSPromise<UpdataData> {
            // The update check and the module lookup below use Http.post rather than Http.get, and
            // getAPPModuleAPI passes no data argument.
            return Http.post<UpdataData>("/appUpdates/list", data)
        }

        // 获取增值功能详情接口
        fun getAPPModuleAPI(): UTSPromise<CampaignModal> {
            return Http.post<CampaignModal>("/rechargeCampaignModal/list")
        }

    }
}
