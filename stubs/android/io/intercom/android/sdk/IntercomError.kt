// Stand-in for the Intercom SDK's IntercomError (a support-chat service, not rebuilt).
package io.intercom.android.sdk

class IntercomError(val errorCode: Int, val errorMessage: String)
