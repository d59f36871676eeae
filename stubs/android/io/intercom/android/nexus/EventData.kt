// Stand-in for the Intercom SDK's nexus EventData (a support-chat service, not rebuilt): a plain map of event fields.
package io.intercom.android.nexus

open class EventData : HashMap<String, Any?>()
