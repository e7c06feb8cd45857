package app.race;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Click on a sheet's confirmation button: closes the sheet (the ranking info sheet). */
public final class ConfirmationClickListener implements View.OnClickListener {
    private final DialogFragment fragment;

    public ConfirmationClickListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // dismiss() commits a fragment transaction, so it throws if the fragment's state was
        // already saved.
        fragment.dismiss();
    }
}
