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

import kotlin.reflect.KProperty;

/**
 * One observer class serves several screens; caseId picks the branch and target must match its
 * type.
 */
public final class ResultObserver implements Observer {
    // Selects which screen's handling runs for the observed value
    public final int caseId;
    public final Object target;

    /**
     * target is cast per caseId, so a mismatched pair fails with ClassCastException on first
     * change.
     */
    public ResultObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Unknown caseId values fall through to the default register branch, not ignored.
        int caseId = this.caseId;
        String str = null;
        switch (caseId) {
            case 0:
                RaceDetailBottomSheetFragment raceDetailBottomSheetFragment = (RaceDetailBottomSheetFragment) this.target;
                // A null value fails the loading check before any visibility change.
                Boolean loading = (Boolean) value;
                KProperty<Object>[] kPropertyArr = RaceDetailBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(raceDetailBottomSheetFragment, "this$0");
                View view = raceDetailBottomSheetFragment.getBinding().loadingIndicator;
                Intrinsics.checkNotNullExpressionValue(view, "binding.loadingIndicator");
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                // Loading indicator and POI list are kept mutually exclusive: one visible, the
                // other gone.
                view.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
                View view2 = raceDetailBottomSheetFragment.getBinding().poiRecycler;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.poiRecycler");
                view2.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 1:
                Activity imageActivity = (ImageActivity) this.target;
                Boolean finished = (Boolean) value;
                int imageMarker = ImageActivity.MARKER;
                Intrinsics.checkNotNullParameter(imageActivity, "this$0");
                // Null or false leaves the activity open; only true returns the email with
                // RESULT_OK.
                if (Intrinsics.areEqual(finished, Boolean.TRUE)) {
                    Intent intent = new Intent();
                    // The email passes through unchanged from the launching intent.
                    intent.putExtra("extra_email", imageActivity.getIntent().getStringExtra("extra_email"));
                    imageActivity.setResult(Activity.RESULT_OK, intent);
                    imageActivity.finish();
                    return;
                }
                return;
            case 2:
                MaterialLoginFragment materialLoginFragment = (MaterialLoginFragment) this.target;
                Integer loginErrorRes = (Integer) value;
                MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
                Intrinsics.checkNotNullParameter(materialLoginFragment, "this$0");
                // Value is a string resource id; null clears the error.
                materialLoginFragment.getBinding().textInputLayout.setError(loginErrorRes != null ? materialLoginFragment.getString(loginErrorRes.intValue()) : null);
                return;
            case 3:
                MaterialChangePasswordFragment materialChangePasswordFragment = (MaterialChangePasswordFragment) this.target;
                Integer passwordErrorRes = (Integer) value;
                MaterialChangePasswordFragment.Companion companion2 = MaterialChangePasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(materialChangePasswordFragment, "this$0");
                // str is always null here, so a null id clears the error.
                materialChangePasswordFragment.getBinding().textInputLayout.setError(passwordErrorRes != null ? materialChangePasswordFragment.getString(passwordErrorRes.intValue()) : str);
                return;
            default:
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                Integer num4 = (Integer) value;
                int registerMarker = RegisterActivity.MARKER;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                registerActivity.viewModel.getValue().update();
                return;
        }
    }
}
