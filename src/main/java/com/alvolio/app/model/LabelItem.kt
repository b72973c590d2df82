package com.alvolio.app.model

/**
 * A row of the label dialog, as the dialog sheet's binding names the rows it counts.
 */
interface LabelItem
