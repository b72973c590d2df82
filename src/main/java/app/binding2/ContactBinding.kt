/*
 * Binds a contact-form layout to an AboutViewModel: view-model values flow into the text inputs,
 * error labels, topic spinner and submit button, and user edits flow back through inverse
 * listeners. Property changes reach onFieldChange, which sets bits in dirtyFlags. requestRebind
 * later runs executeBindings, which snapshots and clears those bits and refreshes only the views
 * whose mask matches. Icon and submit clicks all go through handleClick, which either starts a
 * view, send or dial intent or validates the form before launching the send coroutine. Until
 * setAboutViewModel supplies a model, inputs get null text, flags stay false and clicks do
 * nothing.
 */
package app.binding2

import adapters.BindingAdapters
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.about.AboutViewModel
import app.about.OnSendClick
import app.image.ImageUtils
import app.screen.startIntent
import animation.ItemSelectedListener
import callback.ClickListener
import com.alvolio.app.R
import com.alvolio.app.ui.MainActivity
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import text.regex.TextValidator
import types.flexible.CoroutineLauncher

/**
 * Generated-style binding that also acts as the click handler for the ClickListener instances it
 * creates, so one object owns both view refresh and click logic.
 */
public class ContactBinding(_bindingComponent: DataBindingComponent?, _root: View) : FragmentAboutContactBinding(_bindingComponent, _root, 1),
    ClickListener.Handler2 {
  // Bit 0x1000 requests a full rebind; the lower bits track single view-model properties.
  @JvmField var dirtyFlags: Long = -1L
  /**
   * Filled from the mapBindings array in init: index 0 is the root layout, 1 to 5 the five contact
   * icons, 6 the spinner, and 7 to 15 the name, email, subject and message input/error pairs
   * followed by the submit button.
   */
  @JvmField val facebookIcon: AppCompatImageView
  @JvmField val emailErrorText: AppCompatTextView
  @JvmField val subjectInput: AppCompatEditText
  @JvmField val subjectErrorText: AppCompatTextView
  @JvmField val messageInput: AppCompatEditText
  @JvmField val messageErrorText: AppCompatTextView
  @JvmField val submitButton: ExtendedFloatingActionButton
  @JvmField val twitterIcon: AppCompatImageView
  @JvmField val linkedinIcon: AppCompatImageView
  @JvmField val emailIcon: AppCompatImageView
  @JvmField val phoneIcon: AppCompatImageView
  @JvmField val topicSpinner: AppCompatSpinner
  @JvmField val nameInput: AppCompatEditText
  @JvmField val nameErrorText: AppCompatTextView
  @JvmField val emailInput: AppCompatEditText
  /**
   * Each click field is a ClickListener carrying the id handleClick switches on: 1 facebook, 2
   * twitter, 3 linkedin, 4 email, 5 phone, 6 submit.
   */
  @JvmField val onSubmitClick: View.OnClickListener
  @JvmField val onEmailClick: View.OnClickListener
  @JvmField val onTwitterClick: View.OnClickListener
  @JvmField val onFacebookClick: View.OnClickListener
  @JvmField val onPhoneClick: View.OnClickListener
  @JvmField val onLinkedinClick: View.OnClickListener

  init {
    // Sixteen slots, one per tagged view in the layout; the casts below throw ClassCastException
    // if the layout's view types change.
    val bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 16, null, null)
    facebookIcon = (bindings[1] as AppCompatImageView)
    emailErrorText = (bindings[10] as AppCompatTextView)
    subjectInput = (bindings[11] as AppCompatEditText)
    subjectErrorText = (bindings[12] as AppCompatTextView)
    messageInput = (bindings[13] as AppCompatEditText)
    messageErrorText = (bindings[14] as AppCompatTextView)
    submitButton = (bindings[15] as ExtendedFloatingActionButton)
    twitterIcon = (bindings[2] as AppCompatImageView)
    linkedinIcon = (bindings[3] as AppCompatImageView)
    emailIcon = (bindings[4] as AppCompatImageView)
    phoneIcon = (bindings[5] as AppCompatImageView)
    topicSpinner = (bindings[6] as AppCompatSpinner)
    nameInput = (bindings[7] as AppCompatEditText)
    nameErrorText = (bindings[8] as AppCompatTextView)
    emailInput = (bindings[9] as AppCompatEditText)
    (bindings[0] as LinearLayoutCompat).setTag(null)
    // Clearing the layout tags used to locate views during mapping keeps them from being found
    // again as binding tags.
    facebookIcon.setTag(null)
    emailErrorText.setTag(null)
    subjectInput.setTag(null)
    subjectErrorText.setTag(null)
    messageInput.setTag(null)
    messageErrorText.setTag(null)
    submitButton.setTag(null)
    twitterIcon.setTag(null)
    linkedinIcon.setTag(null)
    emailIcon.setTag(null)
    phoneIcon.setTag(null)
    topicSpinner.setTag(null)
    nameInput.setTag(null)
    nameErrorText.setTag(null)
    emailInput.setTag(null)
    // Tagging the root lets data-binding lookups on this view return this binding instance.
    _root.setTag(R.id.dataBinding, this)
    onSubmitClick = ClickListener(this, 6)
    onEmailClick = ClickListener(this, 4)
    onTwitterClick = ClickListener(this, 2)
    onFacebookClick = ClickListener(this, 1)
    onPhoneClick = ClickListener(this, 5)
    onLinkedinClick = ClickListener(this, 3)
    // Sets only the full-rebind bit, replacing the initial -1, so the first executeBindings
    // installs every listener and fills every view.
    invalidateAll()
  }

  /**
   * Only variable id 36 is accepted, and it is routed to setAboutViewModel; any other id returns
   * false so the caller knows this binding ignored it.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    return when  {
      36 == variableId -> {
        setAboutViewModel(variable as AboutViewModel?)
        true
      }
      else -> false
    }
  }

  public override fun setAboutViewModel(aboutViewModel: AboutViewModel?) {
    // Registering the model as local field 0 makes its property-change callbacks arrive in
    // onFieldChange with localFieldId 0; passing a new model drops the listener on the old one.
    updateRegistration(0, aboutViewModel)
    this.aboutViewModel = aboutViewModel
    // Bit 0x1 is part of every refresh mask in executeBindings, so swapping the model refreshes
    // every bound view on the next pass.
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(36)
    requestRebind()
  }

  // viewId is the id given to the ClickListener instances created in init.
  public override fun handleClick(viewId: Int, view: View): Unit {
    // Each branch re-reads aboutViewModel and does nothing when it is null, so clicks before a
    // model is set are silently ignored.
    when  {
      1 == viewId -> {
        var aboutViewModel = aboutViewModel
        if (aboutViewModel != null) {
          val uri = Uri.parse("https://www.facebook.com/ExampleCompany/")
          val intent = Intent("android.intent.action.VIEW").setData(uri)
          aboutViewModel.startIntent(intent)
        }
      }
      2 == viewId -> {
        var aboutViewModel = aboutViewModel
        if (aboutViewModel != null) {
          val uri = Uri.parse("https://twitter.com/ExampleCompany")
          val intent = Intent("android.intent.action.VIEW").setData(uri)
          aboutViewModel.startIntent(intent)
        }
      }
      3 == viewId -> {
        var aboutViewModel = aboutViewModel
        if (aboutViewModel != null) {
          val uri = Uri.parse("https://www.linkedin.com/company/example-company")
          val intent = Intent("android.intent.action.VIEW").setData(uri)
          aboutViewModel.startIntent(intent)
        }
      }
      4 == viewId -> {
        var aboutViewModel = aboutViewModel
        if (aboutViewModel != null) {
          // Builds a mailto URI for a SENDTO intent with a fixed subject and empty body; the
          // intent is only started, never checked for a handling app here.
          val uri = Uri.fromParts("mailto", "apps-help@company.example", null)
          val intent = Intent("android.intent.action.SENDTO", uri)
              .putExtra("android.intent.extra.SUBJECT", "Example News App Android")
              .putExtra("android.intent.extra.TEXT", "")
          aboutViewModel.startIntent(intent)
        }
      }
      5 == viewId -> {
        var aboutViewModel = aboutViewModel
        if (aboutViewModel != null) {
          // DIAL opens the dialer with the number filled in rather than placing the call.
          val uri = Uri.parse("tel:+1 (555) 555-0100")
          val intent = Intent("android.intent.action.DIAL").setData(uri)
          aboutViewModel.startIntent(intent)
        }
      }
      6 == viewId -> {
        var aboutViewModel = aboutViewModel
        if (aboutViewModel != null) {
          // When the model reports it cannot send, the user gets a CannotSendEvent and no field is
          // validated, so existing error flags stay as they were.
          if (!aboutViewModel.canSendMessage) {
            aboutViewModel.offer(MainActivity.CannotSendEvent())
          } else {
            // Each field is checked only when all previous fields are valid.
            val nameValid = !TextValidator.isBlank(aboutViewModel.name)
            // Example: a blank name sets nameError to true and leaves emailError, subjectError and
            // messageError untouched, so they may still show results from an earlier attempt.
            aboutViewModel.nameError = !nameValid
            var emailValid = false
            if (nameValid) {
              val email = aboutViewModel.email
              val emailMatches = Patterns.EMAIL_ADDRESS.matcher(email).matches()
              // Uses the platform EMAIL_ADDRESS pattern; matcher throws if email is null, because
              // it needs a non-null CharSequence.
              aboutViewModel.emailError = !emailMatches
              emailValid = emailMatches
            }
            var subjectValid = false
            if (emailValid) {
              subjectValid = !TextValidator.isBlank(aboutViewModel.subject)
              aboutViewModel.subjectError = !subjectValid
            }
            var messageValid = false
            if (subjectValid) {
              messageValid = !TextValidator.isBlank(aboutViewModel.message)
              aboutViewModel.messageError = !messageValid
            }
            // Sending starts only when all four checks passed; OnSendClick runs as a coroutine in
            // the scope that ImageUtils.getScope returns for this model.
            if (messageValid) {
              CoroutineLauncher.launch(ImageUtils.getScope(aboutViewModel), block = OnSendClick(aboutViewModel, null))
            }
          }
        }
      }
    }
  }

  public override fun executeBindings(): Unit {
    // Flags are copied and reset under the lock, so a property change that arrives while views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    // These locals keep their defaults when the model is null, so the views get null text, false
    // error flags and an enabled submit button.
    var aboutViewModelIsSending: Boolean = false
    var departments: List<*>? = null
    var aboutViewModelNameError: Boolean = false
    var aboutViewModelMessageError: Boolean = false
    var aboutViewModelName: String? = null
    var aboutViewModelEmail: String? = null
    var aboutViewModelMessage: String? = null
    var aboutViewModelSubjectError: Boolean = false
    var aboutViewModelEmailError: Boolean = false
    var aboutViewModel = aboutViewModel
    var aboutViewModelSubjectErrorJavaLangBooleanFalse: Boolean = false
    var aboutViewModelSubject: String? = null
    var androidDatabindingViewDataBindingSafeUnboxAboutViewModelDepartmentPosition: Int = 0
    // 0x1fff covers bits 0 through 12, meaning the model, each of its eleven tracked properties,
    // or a full rebind.
    if ((dirtyFlags and 0x1fffL) != 0L) {
      // Each mask is the property's own bit plus 0x1 (model swapped) and 0x1000 (full rebind);
      // e.g. 0x1201 reads message when bit 0x200, 0x1 or 0x1000 is set.
      if (((dirtyFlags and 0x1201L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelMessage = aboutViewModel.message
      }
      if (((dirtyFlags and 0x1401L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelMessageError = aboutViewModel.messageError
      }
      if (((dirtyFlags and 0x1041L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelEmailError = aboutViewModel.emailError
      }
      if (((dirtyFlags and 0x1011L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelNameError = aboutViewModel.nameError
      }
      // The spinner mask 0x1007 joins departments (0x2) and departmentPosition (0x4), so a change
      // to either re-reads both values together.
      if (((dirtyFlags and 0x1007L) != 0L) && (aboutViewModel != null)) {
        departments = aboutViewModel.departments
        androidDatabindingViewDataBindingSafeUnboxAboutViewModelDepartmentPosition = aboutViewModel.departmentPosition
      }
      if (((dirtyFlags and 0x1101L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelSubjectError = aboutViewModel.subjectError
      }
      if ((dirtyFlags and 0x1801L) != 0L) {
        if (aboutViewModel != null) {
          aboutViewModelIsSending = aboutViewModel.isSending
        }
        // Submit is enabled exactly when isSending is false; this is also evaluated with no model,
        // where it yields true.
        aboutViewModelSubjectErrorJavaLangBooleanFalse = !aboutViewModelIsSending
      }
      if (((dirtyFlags and 0x1081L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelSubject = aboutViewModel.subject
      }
      if (((dirtyFlags and 0x1021L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelEmail = aboutViewModel.email
      }
      if (((dirtyFlags and 0x1009L) != 0L) && (aboutViewModel != null)) {
        aboutViewModelName = aboutViewModel.name
      }
    }
    // Click and change listeners are installed only on a full rebind, so they survive later
    // partial passes without being set again.
    if ((dirtyFlags and 0x1000L) != 0L) {
      this.facebookIcon.setOnClickListener(onFacebookClick)
      BindingAdapters.setTextWatcher(subjectInput, null, null, null, subjectInputandroidTextAttrChanged)
      BindingAdapters.setTextWatcher(messageInput, null, null, null, messageInputandroidTextAttrChanged)
      this.submitButton.setOnClickListener(onSubmitClick)
      this.twitterIcon.setOnClickListener(onTwitterClick)
      this.linkedinIcon.setOnClickListener(onLinkedinClick)
      this.emailIcon.setOnClickListener(onEmailClick)
      this.phoneIcon.setOnClickListener(onPhoneClick)
      // Selection changes go through topicSpinnerandroidSelectionAttrChanged, which copies the
      // selected position back into departmentPosition.
      topicSpinner.setOnItemSelectedListener(ItemSelectedListener(topicSpinner, topicSpinnerandroidSelectionAttrChanged))
      BindingAdapters.setTextWatcher(nameInput, null, null, null, nameInputandroidTextAttrChanged)
      BindingAdapters.setTextWatcher(emailInput, null, null, null, emailInputandroidTextAttrChanged)
    }
    if ((dirtyFlags and 0x1041L) != 0L) {
      ImageUtils.visibleIf(this.emailErrorText, aboutViewModelEmailError)
    }
    if ((dirtyFlags and 0x1081L) != 0L) {
      BindingAdapters.setText(subjectInput, aboutViewModelSubject)
    }
    if ((dirtyFlags and 0x1101L) != 0L) {
      ImageUtils.visibleIf(this.subjectErrorText, aboutViewModelSubjectError)
    }
    if ((dirtyFlags and 0x1201L) != 0L) {
      BindingAdapters.setText(messageInput, aboutViewModelMessage)
    }
    if ((dirtyFlags and 0x1401L) != 0L) {
      ImageUtils.visibleIf(this.messageErrorText, aboutViewModelMessageError)
    }
    // Shares mask 0x1801 with the isSending read above, so the button state always reflects the
    // value just read.
    if ((dirtyFlags and 0x1801L) != 0L) {
      this.submitButton.setEnabled(aboutViewModelSubjectErrorJavaLangBooleanFalse)
    }
    if ((dirtyFlags and 0x1007L) != 0L) {
      val context = topicSpinner.context
      // A null departments list becomes an empty adapter rather than failing; the adapter is
      // rebuilt even when only departmentPosition changed.
      val items = (departments ?: emptyList<Any?>()).toTypedArray()
      topicSpinner.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
      // Selection is set only when it differs, without animation, so an unchanged position does
      // not cause a second selection call.
      if (topicSpinner.selectedItemPosition != androidDatabindingViewDataBindingSafeUnboxAboutViewModelDepartmentPosition) {
        topicSpinner.setSelection(androidDatabindingViewDataBindingSafeUnboxAboutViewModelDepartmentPosition, false)
      }
    }
    if ((dirtyFlags and 0x1009L) != 0L) {
      BindingAdapters.setText(nameInput, aboutViewModelName)
    }
    if ((dirtyFlags and 0x1011L) != 0L) {
      ImageUtils.visibleIf(this.nameErrorText, aboutViewModelNameError)
    }
    if ((dirtyFlags and 0x1021L) != 0L) {
      BindingAdapters.setText(emailInput, aboutViewModelEmail)
    }
  }

  /**
   * Any set bit, including the full-rebind bit, counts as pending work.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
      // Overwrites rather than ORs, since 0x1000 alone already forces every mask in
      // executeBindings to match.
      dirtyFlags = 0x1000L
    }
    requestRebind()
  }

  /**
   * Only local field 0, the registered model, is handled; returning true reports that a dirty bit
   * was set, and unknown field ids return false so no rebind is requested.
   */
  public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        observable as AboutViewModel?
        when  {
          // fieldId 0 sets bit 0x1, the same bit a model swap sets, so every bound view refreshes.
          fieldId == 0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x1L
            }
            return true
          }
          // departments
          fieldId == 5 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x2L
            }
            return true
          }
          // departmentPosition
          fieldId == 4 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x4L
            }
            return true
          }
          // name
          fieldId == 22 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x8L
            }
            return true
          }
          // nameError
          fieldId == 23 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x10L
            }
            return true
          }
          // email
          fieldId == 6 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x20L
            }
            return true
          }
          // emailError
          fieldId == 7 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x40L
            }
            return true
          }
          // subject
          fieldId == 32 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x80L
            }
            return true
          }
          // subjectError
          fieldId == 33 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x100L
            }
            return true
          }
          // message
          fieldId == 20 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x200L
            }
            return true
          }
          // messageError
          fieldId == 21 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x400L
            }
            return true
          }
          // isSending
          fieldId == 30 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x800L
            }
            return true
          }
        }
      }
    }
    // Reached for any localFieldId other than 0 and for model field ids without a branch above.
    return false
  }
  /**
   * Kotlin assigns this and the listeners below after the init block has run, so init itself must
   * not read them; executeBindings reads them when it installs the watchers.
   */
  @JvmField var subjectInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      var subjectInputandroidTextString: String
      // Reads the current text and writes it into the model, so a model-side property change may
      // in turn schedule a rebind of this input; with no model the edit is dropped.
      subjectInputandroidTextString = BindingAdapters.getText(subjectInput)
      var aboutViewModel = aboutViewModel
      if (aboutViewModel != null) {
        aboutViewModel.subject = subjectInputandroidTextString
      }
    }
  }
  @JvmField var messageInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      var messageInputandroidTextString: String
      messageInputandroidTextString = BindingAdapters.getText(messageInput)
      var aboutViewModel = aboutViewModel
      if (aboutViewModel != null) {
        aboutViewModel.message = messageInputandroidTextString
      }
    }
  }
  /**
   * Unlike the text listeners, this copies the spinner's selected position rather than text,
   * writing departmentPosition on the model.
   */
  @JvmField var topicSpinnerandroidSelectionAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      var topicSpinnerandroidSelectedItemPositionInt: Int = 0
      topicSpinnerandroidSelectedItemPositionInt = topicSpinner.selectedItemPosition
      var aboutViewModel = aboutViewModel
      if (aboutViewModel != null) {
        aboutViewModel.departmentPosition = topicSpinnerandroidSelectedItemPositionInt
      }
    }
  }
  @JvmField var nameInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      var nameInputandroidTextString: String
      // Same pattern as the other text listeners: current input text goes into name, and nothing
      // happens without a model.
      nameInputandroidTextString = BindingAdapters.getText(nameInput)
      var aboutViewModel = aboutViewModel
      if (aboutViewModel != null) {
        aboutViewModel.name = nameInputandroidTextString
      }
    }
  }
  @JvmField var emailInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      var emailInputandroidTextString: String
      // Email text is written back unvalidated; the EMAIL_ADDRESS check only runs when submit is
      // clicked.
      emailInputandroidTextString = BindingAdapters.getText(emailInput)
      var aboutViewModel = aboutViewModel
      if (aboutViewModel != null) {
        aboutViewModel.email = emailInputandroidTextString
      }
    }
  }
}
