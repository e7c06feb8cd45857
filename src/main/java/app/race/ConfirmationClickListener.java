package app.race;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Click on a sheet's confirmation button: closes the sheet (kind 15, the ranking info sheet). */
public final class ConfirmationClickListener implements View.OnClickListener {
    private final DialogFragment fragment;
    private final int kind;

    public ConfirmationClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
