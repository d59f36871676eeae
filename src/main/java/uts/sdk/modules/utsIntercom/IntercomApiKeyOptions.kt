/*
 * Carries the app id and API key that setApiKey passes to IntercomBridge.initialize.
 */
package uts.sdk.modules.utsIntercom

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST")

open class IntercomApiKeyOptions (
  @JsonNotNull
  public var appId: String,
  @JsonNotNull
  public var apiKey: String,
) : UTSObject()
