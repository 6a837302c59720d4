package com.pelrorio.namechild.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The view is held by this instance, so only this instance can show it. An instance that the
 * framework re-creates, as after a rotation, has no view and closes.
 */
class ViewDialogFragment(private val view: View?) : DialogFragment() {

    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (view == null) {
            showsDialog = false
            dismiss()
        }
    }

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            activity?.let { AlertDialog.Builder(it).setView(view).create() }
                    ?: throw IllegalStateException("Activity cannot be null")

}
