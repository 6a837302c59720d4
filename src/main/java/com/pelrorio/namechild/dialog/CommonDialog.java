/*
 * A reusable confirm dialog. The constructor only stores the title, body, button texts, listeners
 * and visibility values, and bindContent writes them into the layout when BaseDialog.onCreate
 * runs. Each button first calls its optional listener and then dismisses the dialog.
 */
package com.pelrorio.namechild.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorio.namechild.R;

public class CommonDialog extends BaseDialog {

  private String title;
  private String content;
  private String cancelText;
  private String submitText;
  private View.OnClickListener submitListener;
  private View.OnClickListener cancelListener;
  private int extraVisibility;
  private int iconVisibility;

  public CommonDialog(Context context,
      String title,
      String content,
      String cancelText,
      String submitText,
      View.OnClickListener submitListener,
      View.OnClickListener cancelListener,
      int extraVisibility,
      int iconVisibility){
    super(context, R.style.CustomDialog);
    setCanceledOnTouchOutside(false);
    this.title = title;
    this.content = content;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.submitListener = submitListener;
    this.cancelListener = cancelListener;
    this.extraVisibility = extraVisibility;
    this.iconVisibility = iconVisibility;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initWidgets() {

  }

  @Override
  protected void bindContent() {
    // These ids must exist in dialog_common_layout; a missing one yields null, and the setText
    // call that follows then fails.
    ImageView iv = findViewById(R.id.dialog_iv);
    TextView tvTitle = findViewById(R.id.dialog_tv_title);
    TextView tvContent = findViewById(R.id.dialog_tv_content);
    TextView tvCancel = findViewById(R.id.dialog_tv_cancel);
    TextView tvSubmit = findViewById(R.id.dialog_tv_submit);

    // iconVisibility goes straight to setVisibility, so callers pass View.VISIBLE, View.INVISIBLE
    // or View.GONE.
    iv.setVisibility(iconVisibility);
    tvTitle.setText(title);
    tvContent.setText(content);
    tvCancel.setText(cancelText);
    // A null text hides its button; for example, passing null for cancelText leaves only the
    // submit button.
    tvCancel.setVisibility(cancelText != null ? View.VISIBLE : View.GONE);
    tvSubmit.setText(submitText);
    tvSubmit.setVisibility(submitText != null ? View.VISIBLE : View.GONE);
    // Runs after BaseDialog.onCreate has turned touch-outside cancelling off, so the dialog ends
    // up cancellable by a touch outside it.
    setCanceledOnTouchOutside(true);

    bindClickListeners(tvCancel, tvSubmit);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_common_layout;
  }

  @Override
  public void onClick(View view) {

    int id = view.getId();
    // Dispatch goes by view id. The listener runs before dismiss, and the dialog closes even when
    // no listener was given.
    if (id == R.id.dialog_tv_submit) {
      if (submitListener != null) {
        submitListener.onClick(view);
      }
      dismiss();
    } else if (id == R.id.dialog_tv_cancel) {
      if (cancelListener != null) {
        cancelListener.onClick(view);
      }
      dismiss();
    }
  }
}
