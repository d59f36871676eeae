// Stand-in for the Intercom SDK's IntercomSpace (a support-chat service, not rebuilt): the messenger's spaces.
package io.intercom.android.sdk

enum class IntercomSpace { Home, HelpCenter, Messages, Tickets }
