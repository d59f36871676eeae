/*
 * Complete callback for a country-code request: it removes the request's task from Http's task
 * list and closes the loading indicator if the request opened one.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestTask

class CountryCodeCompleteHandler: (Any) -> Unit {
    private var requestTask: Ref.ObjectRef<RequestTask>
    private var showLoading: Boolean = false;
    constructor(requestTask: Ref.ObjectRef<RequestTask>, showLoading: Boolean) : super() {
        this.requestTask = requestTask;
        this.showLoading = showLoading;
    }
    override fun invoke(result: Any): Unit {
        // The reference is filled by CountryCodeRequest only after the request starts.
        Http.removeTask(this.requestTask.element as RequestTask)
        if (this.showLoading) {
            Http.closeLoading()
        }
    }
}
