package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.binding.ProgressDialogBinding;

/**
 * A dialog with a spinner and a loading text, shown while a request runs.
 */
public class ProgressDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container: the dialog's window adds the returned root itself.
        return ProgressDialogBinding.inflate(inflater, container, false).getRoot();
    }
}
