package ui.binding

import app.label.RemoveLabel
import app.label.UpdateLabel
import app.screen.BaseScreen
import binding.bindable
import colors.LabelColor
import com.alvolio.persistence.model.Label
import usecase.execute

/**
 * The label edit dialog under the name its dialog and coroutines use.
 */
typealias LabelEditViewModel = LabelColorViewModel

/**
 * Creates a label (when [label] is null) or edits its name and colour; saving and deleting are in
 * SaveLabelCoroutine and DeleteLabelCoroutine.
 */
class LabelColorViewModel(
    @JvmField val label: Label?,
    updateLabel: UpdateLabel,
    removeLabel: RemoveLabel,
) : BaseScreen() {

    val saveLabelUseCase: suspend (Label) -> Result<Unit> = { updateLabel.execute(it) }
    val deleteLabelUseCase: suspend (Label) -> Result<Unit> = { removeLabel.execute(it) }

    val colors: List<LabelColor> = LabelColor.ALL

    /**
     * The sheet shows the name (22) and enables saving while it isn't blank (35).
     */
    var name: String by bindable(label?.name ?: "", 22, 35)

    /**
     * One of [colors]: the rows compare by reference to mark the selected one.
     */
    var color: LabelColor by bindable(colors.firstOrNull { it.id == label?.color } ?: colors.first(), 2)
}
