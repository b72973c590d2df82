/*
 * Turns both spinner callbacks, a new selection and no selection, into one onChange call, so the
 * two-way binding reads the spinner's value again either way.
 */
package animation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.InverseBindingListener;

/**
 * Reports a spinner selection to a two-way binding.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private final Spinner spinner;
    private final InverseBindingListener listener;

    public ItemSelectedListener(Spinner spinner, InverseBindingListener listener) {
        this.spinner = spinner;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        listener.onChange();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // A selection that empties is reported too, so the binding reads the spinner then as well.
        listener.onChange();
    }
}
