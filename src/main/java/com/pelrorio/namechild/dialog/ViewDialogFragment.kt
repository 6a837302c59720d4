package com.pelrorio.namechild.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The view is held by this instance, so only this instance can show it.
 */
class ViewDialogFragment(private val view: View) : DialogFragment() {

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            activity?.let { AlertDialog.Builder(it).setView(view).create() }
                    ?: throw IllegalStateException("Activity cannot be null")

}
