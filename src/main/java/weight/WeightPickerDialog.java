/*
 * Shows a weight picker dialog that returns a value in kilograms with one decimal place.
 * NumberPicker holds only integers, so newInstance stores bounds and default as tenths of a
 * kilogram. onCreateDialog loads them into the picker, and the formatter shows each tenth as "x.y
 * KG". On OK, onClick divides the chosen value by 10 and passes it to the listener.
 */
package weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.pelrorio.namechild.R;

import java.lang.reflect.Method;
import java.util.Locale;

public class WeightPickerDialog extends DialogFragment implements
        DialogInterface.OnClickListener {

    private NumberPicker picker;

    /**
     * These bundle keys carry the scaled bounds from newInstance to onCreateDialog.
     */
    private static final String minKey = "MinValue";
    private static final String maxKey = "MaxValue";
    private static final String defaultKey = "DefaultValue";

    public interface OnWeightChosenListener {
        void onWeightChosen(float weight);
    }

    private OnWeightChosenListener listener;

    /**
     * Scales by 10, so min 2, max 6 and default 3.5 become 20, 60 and 35. The cast truncates: 3.56
     * becomes 35, shown as 3.5 KG.
     */
    public static WeightPickerDialog newInstance(OnWeightChosenListener listener, int minValue, int maxValue, float defaultValue) {
        WeightPickerDialog dialog = new WeightPickerDialog();
        Bundle args = new Bundle();
        args.putInt(minKey, minValue * 10);
        args.putInt(maxKey, maxValue * 10);
        args.putInt(defaultKey, (int)(defaultValue*10));

        dialog.setArguments(args);
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * Formats tenths as kilograms, e.g. 35 gives "3.5 KG". Locale.CHINA fixes '.' as the decimal
     * separator.
     */
    private static String formatWeight(int value) {
        return String.format(Locale.CHINA, "%.1f KG", value / 10f);
    }

    /**
     * Only the positive button is wired to this listener, so which is not checked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(listener != null) {
            // Scales back from tenths, e.g. a picker value of 42 reports 4.2.
            listener.onWeightChosen(picker.getValue() / 10f);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Must be created before onClick can run, since onClick reads the picker's value.
        picker = new NumberPicker(getActivity());

        if(getArguments() != null) {
            // The fallbacks 20, 60 and 30 apply only when a key is absent. Without any arguments,
            // the picker keeps its own default range.
            picker.setMinValue(getArguments().getInt(minKey, 20));
            picker.setMaxValue(getArguments().getInt(maxKey, 60));
            picker.setValue(getArguments().getInt(defaultKey, 30));
        }

        NumberPicker.Formatter formatter = value -> formatWeight(value);
        picker.setFormatter(formatter);

        try {
            // Steps the value up by one unit and back, so the default is shown formatted and kept.
            // On failure the stack trace is printed and the dialog is still built.
            Method m = picker.getClass().getDeclaredMethod("changeValueByOne", Boolean.TYPE);
            // setAccessible is needed to invoke a method that is not public.
            m.setAccessible(true);
            m.invoke(picker, true);
            m.invoke(picker, false);
        }catch (Exception e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.choose_weight);

        builder.setPositiveButton(android.R.string.ok, this);

        builder.setView(picker);

        return builder.create();
    }

    /**
     * The listener is set only here or through newInstance, not stored in the arguments; while it
     * is null, OK reports nothing.
     */
    public void setListener(OnWeightChosenListener listener) {
        this.listener = listener;
    }
}
