package app.about

import androidx.lifecycle.viewModelScope
import app.delegate.observe
import app.form.FetchDepartments
import app.form.SendForm
import app.logging.logError
import app.mapping.ObserverInputMapper
import app.screen.BaseScreen
import com.alvolio.network.model.Department
import kotlinx.coroutines.launch
import usecase.useCatching
import usecase.useCatchingUnit

class AboutViewModel(
    @JvmField val tag: String?,
    private val getDepartments: FetchDepartments,
    private val form: SendForm,
    network: ObserverInputMapper,
): BaseScreen() {
    // The int arguments are the binding field ids notified when a value changes
    var departmentPosition by observe(0, 4)
    var isSending by observe(false, 30)
    var departments by observe<List<Department>>(emptyList(), 5)

    var name by observe("", 22)
    var nameError by observe(false, 23)
    var email by observe("", 6)
    var emailError by observe(false, 7)
    var subject by observe("", 32)
    var subjectError by observe(false, 33)
    var message by observe("", 20)
    var messageError by observe(false, 21)

    val isOnline by network.listen

    // The contact form is sent only while the device is online.
    val canSendMessage: Boolean
        get() = isOnline

    init {
        viewModelScope.launch {
            // A failed load falls back to an empty list, so the screen shows no departments
            // instead of failing in init.
            departments = getDepartments.useCatchingUnit()
                .getOrElse { emptyList() }
        }
    }

    fun onSendClick() {
        viewModelScope.launch {
            isSending = true
            // This needs at least one loaded department. With an empty list, such as after a
            // failed load, nothing is sent.
            val department = departments.getOrNull(departmentPosition) ?: run {
                isSending = false
                return@launch
            }

            val data = SendForm.FeedbackData(
                name,
                email,
                subject,
                message,
                department.id
            )

            val result = form.useCatching(data)
            result.exceptionOrNull()?.let { logError(it) }
            // Fields are cleared only on success, so after a failure the user can resend without
            // retyping.
            if (result.isSuccess) {
                name = ""
                email = ""
                subject = ""
                message = ""
            }

            // Reached after both success and failure, because useCatching returns failures as a
            // result.
            isSending = false
        }
    }

    /** Read by AboutViewModel's Koin definition (app.di5.AppInfoDefinition). */
    companion object
}
