/*
 * Text view that shows a template-formatted distance between now and a stored instant and keeps it
 * current. Attaching to a window posts a self-rescheduling ticker on the view's handler, detaching
 * removes it, and scheduleUpdate restarts it at once.
 */
package com.alvolio.app.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

class TimeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {

    private val ticker = TimeTicker(this)
    var instant = Date(0L)

    var template : TimeTemplate? = null


    private class TimeTicker(val view: TimeTextView) : Runnable {

        override fun run() {
            val template = view.template
            if (template == null) {
                // With no template, it re-posts itself with no delay until one is set.
                view.post(this)
                return
            }

            val now = System.currentTimeMillis()
            // Absolute value, so instants in the past and in the future both give a positive
            // distance.
            val diff = (view.instant.time - now).absoluteValue
            view.text = template.format(view.resources, diff)

            // refresh every second while the remaining time is under a minute, else every minute
            view.postDelayed(this, if (1.minutes > diff.milliseconds) 1000L else 60000L)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleUpdate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(ticker)
    }

    interface TimeTemplate {
        fun format(resources: Resources, duration: Long): CharSequence
    }

    fun scheduleUpdate() {
        // Removing first keeps a single ticker chain; while detached there is no handler, so
        // nothing is posted.
        handler?.removeCallbacks(ticker)
        handler?.post(ticker)
    }

}
