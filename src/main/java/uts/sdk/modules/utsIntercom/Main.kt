package uts.sdk.modules.utsIntercom

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * What the login calls hand their callback. message stays unset (null) unless it has text.
 */
@Suppress("USELESS_CAST")

open class IntercomResult (
  @JsonNotNull
  public var success: Boolean = false,
  public var message: String? = null,
) : UTSObject()

@Suppress("USELESS_CAST")

open class IntercomIdentifiedUserOptions (
  public var userId: String? = null,
  public var email: String? = null,
) : UTSObject()
