package preview

import app.screen.BaseScreen
import com.alvolio.persistence.model.Topic

/**
 * The notice shown once a previewed topic is followed: which topic, above the window's insets.
 */
open class PreviewNoticeModel(@JvmField val topic: Topic) : BaseScreen()

/**
 * The notice dialog_preview_notice binds.
 */
class PreviewNotice(topic: Topic) : PreviewNoticeModel(topic)
