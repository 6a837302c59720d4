/*
 * Short toasts and one- or two-button AlertDialogs behind static helpers. Every toast method ends
 * in show(Context, String), and the resource-id overloads resolve their text with
 * context.getString first. Every dialog method builds its AlertDialog and returns it already
 * shown, so callers can dismiss it later or ignore it.
 */
package com.pelrorio.namechild.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelrorio.namechild.R;

/**
 * 提示与对话框
 */
public class ToastUtils {

    /**
     * Every toast in this class ends here, always with LENGTH_SHORT and with the text unchanged.
     */
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId must name a string resource, because getString throws Resources.NotFoundException for
     * an id it cannot find.
     */
    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    /**
     * 显示 text, text 为空时显示 resId
     */
    public static void showToast(Context context, int resId, String text) {
        // getString(resId) is called only when the fallback is taken, so resId is never read while
        // text is non-empty.
        show(context, StringUtils.isEmpty(text) ? context.getString(resId) : text);
    }

    /**
     * Same behaviour as showToast(context, resId, text).
     */
    public static void showToastOrDefault(Context context, int resId, String text) {
        showToast(context, resId, text);
    }

    public static void showText(Context context, String text) {
        show(context, text);
    }

    public static void showTextRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showTextToast(Context context, String text) {
        show(context, text);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }

    /**
     * A plain short toast like show; nothing in it marks success.
     */
    public static void showSuccessToast(Context context, int resId) {
        show(context, resId);
    }

    /**
     * 一个确定按钮的对话框
     */
    public static AlertDialog showDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        // The only button is labelled with R.string.ok and calls listener when clicked. show()
        // displays the dialog before it is returned.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, listener).show();
    }

    public static AlertDialog showDialog(Context context, int title, int message, DialogInterface.OnClickListener listener) {
        // title and message are string resource ids, resolved here before the String overload
        // builds the dialog.
        return showDialog(context, context.getString(title), context.getString(message), listener);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        // Passes null as the cancel listener, so clicking Cancel only closes the dialog.
        return showConfirmDialog(context, title, message, listener, null);
    }

    /**
     * 确定和取消按钮的对话框
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener) {
        // The positive button is labelled R.string.ok and calls listener; the negative button is
        // labelled R.string.cancel and calls cancelListener.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, listener).setNegativeButton(R.string.cancel, cancelListener).show();
    }

    public static AlertDialog showTwoButtonDialog(Context context, String title, String message, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        // The same dialog as showConfirmDialog: positive becomes the OK button and negative the
        // Cancel button.
        return showConfirmDialog(context, title, message, positive, negative);
    }
}
