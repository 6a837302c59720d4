/*
 * Sets a DataTimePickerDialogUtil's date and time picker fields by finding their ids in the given
 * view, and clears them again on unbind. The target is kept so that unbind can null those fields.
 */
package com.pelrorio.namechild.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class DataTimePickerDialogUtil_ViewBinding implements Unbinder {
  private DataTimePickerDialogUtil target;

  @UiThread
  public DataTimePickerDialogUtil_ViewBinding(DataTimePickerDialogUtil target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datePicker'", DatePicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timePicker'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTimePickerDialogUtil target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.timePicker = null;
  }
}
