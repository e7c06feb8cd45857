/*
 * Sends each observed value to one of five screen handlers, chosen by the case number fixed at
 * construction, with the target cast to that screen's type on every change. Loading flags switch
 * between a progress indicator and a list. A true completion flag hands an email extra back to the
 * caller and closes the activity. Integer resource IDs set or clear an input error, and any other
 * case asks the register view model to update. A target that does not match its case throws
 * ClassCastException on the first change.
 */
package app.ui.observer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment;
import nu.veldezo.sportid.image.ImageActivity;
import nu.veldezo.sportid.login.MaterialLoginFragment;
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment;
import nu.veldezo.sportid.register.RegisterActivity;

public final class ResultObserver implements Observer {
    // Selects which screen's handling runs for the observed value
    public final int caseId;
    /**
     * Must be an instance of the class its case casts to; the cast happens on each change, not
     * here.
     */
    public final Object target;

    public ResultObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                RaceDetailBottomSheetFragment raceDetailBottomSheetFragment = (RaceDetailBottomSheetFragment) this.target;
                // A null value fails on unboxing before any visibility change.
                Boolean loading = (Boolean) value;
                View loadingIndicator = raceDetailBottomSheetFragment.getBinding().loadingIndicator;
                // The two views always take opposite states: true shows the indicator and hides
                // the list, false does the reverse.
                loadingIndicator.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
                View poiRecycler = raceDetailBottomSheetFragment.getBinding().poiRecycler;
                poiRecycler.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 1:
                Activity imageActivity = (ImageActivity) this.target;
                Boolean finished = (Boolean) value;
                // A null or false value does nothing, and neither does the unboxing.
                if (Intrinsics.areEqual(finished, Boolean.TRUE)) {
                    Intent intent = new Intent();
                    // The email from the launching intent is passed back unchanged and may be
                    // null.
                    intent.putExtra("extra_email", imageActivity.getIntent().getStringExtra("extra_email"));
                    imageActivity.setResult(Activity.RESULT_OK, intent);
                    imageActivity.finish();
                    return;
                }
                return;
            case 2:
                MaterialLoginFragment materialLoginFragment = (MaterialLoginFragment) this.target;
                Integer loginErrorRes = (Integer) value;
                // A null ID clears the error text instead of setting one.
                materialLoginFragment.getBinding().textInputLayout.setError(loginErrorRes != null ? materialLoginFragment.getString(loginErrorRes.intValue()) : null);
                return;
            case 3:
                MaterialChangePasswordFragment materialChangePasswordFragment = (MaterialChangePasswordFragment) this.target;
                Integer passwordErrorRes = (Integer) value;
                materialChangePasswordFragment.getBinding().textInputLayout.setError(passwordErrorRes != null ? materialChangePasswordFragment.getString(passwordErrorRes.intValue()) : null);
                return;
            // Covers case 4 and any other number, such as 7.
            default:
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                // The cast still runs, so a non-Integer value throws before update is called.
                Integer unused = (Integer) value;
                registerActivity.viewModel.getValue().update();
                return;
        }
    }
}
