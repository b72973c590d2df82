package preview

import app.screen.BaseScreen
import com.alvolio.persistence.model.Topic

/**
 * The notice of the topic preview: which topic is shown, and the window insets.
 */
class PreviewNoticeModel(@JvmField val topic: Topic?) : BaseScreen()
