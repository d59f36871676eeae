// Stand-in for the Intercom SDK's IntercomStatusCallback (a support-chat service, not rebuilt).
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}
