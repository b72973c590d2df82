package model

import app.tool.FacebookShareTarget
import app.tool.InstagramShareTarget
import app.tool.MessengerShareTarget
import app.tool.ShareTarget
import app.tool.TwitterShareTarget

/**
 * One row of the share sheet: a share target and the name shown under its icon.
 */
data class ShareApp(@JvmField val target: ShareTarget) {

    @JvmField
    val title: String = when (target) {
        is FacebookShareTarget -> "Facebook"
        is MessengerShareTarget -> "Messenger"
        is TwitterShareTarget -> "Twitter"
        is InstagramShareTarget -> "Instagram"
        else -> "More"
    }
}
