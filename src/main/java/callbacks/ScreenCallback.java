/*
 * Routes callbacks from several screens through one object: the int kind picks the branch and
 * target is cast to the type that branch expects. onCommitContent turns content committed by an
 * input method into a ContentInfoCompat and hands it to the target view's receive-content
 * handling. onActivityResult handles kinds 5 to 8 by their own casts, and every other kind is
 * treated as the register activity's result. onRefresh handles kind 3 as the explore refresh, and
 * any other kind reloads participants. A kind that does not match the runtime type of target fails
 * with a ClassCastException at the cast.
 */
package callbacks;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;

import events.EmailChanged;

import explore.ExploreRefreshJob;

import graphics.BitmapUtils;

import app.util.image.ImageFileHelper;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.sportid.register.RegisterActivity;

import permissions.LocationPermission;

import app.tracking.GpsStartButtonData;

/**
 * Callback shared by several screens; {@code kind} selects the behaviour and
 * {@code target} holds the captured object.
 */
public final class ScreenCallback implements InputConnectionCompat.OnCommitContentListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Object> {
    /**
     * Chooses the branch in onActivityResult and onRefresh; onCommitContent never reads it.
     */
    public final int kind;
    /**
     * Screen object each branch casts; for onCommitContent it must be a View.
     */
    public final Object target;

    @Override
    public final boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle bundle) {
        View view = (View) this.target;
        // On API 25 and above, when the grant flag is set, read access to the content URI is
        // requested before the content is passed on; if that request throws, false is returned so
        // the input method sees the commit as not handled.
        if (Build.VERSION.SDK_INT >= 25
                && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) info.unwrap();
            // The incoming extras are copied rather than changed, so the caller's Bundle is
            // untouched, and the unwrapped platform InputContentInfo is added under the androidx
            // extra key.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(info.getDescription(),
                new ClipData.Item(info.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part of the content that was not consumed, so true is
        // returned only when null comes back, meaning the view took everything.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (kind) {

            case 5: {
                ProfileSetupImageFragment fragment = (ProfileSetupImageFragment) target;
                ActivityResult result = (ActivityResult) value;
                // A cancelled crop, a missing result or URI, or
                // unreadable bytes all end silently with no upload.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The crop result is read only when the result carries an Intent; a missing
                    // Intent or extra gives null.
                    CropImageView.CropResult cropResult = result.getData() == null ? null : result.getData().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
                    if (cropResult != null) {
                        Uri uri = cropResult.getUriContent();
                        if (uri != null) {
                            byte[] bytes = ImageFileHelper.INSTANCE.readBytes(uri);
                            if (bytes != null) {
                                // The read bytes are decoded into a Bitmap and then re-encoded by
                                // BitmapUtils.toByteArray, so the upload sends the re-encoded
                                // bytes rather than the file's own bytes.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                ProfileSetupImageViewModel viewModel = fragment.getViewModel();
                                byte[] imageBytes = BitmapUtils.toByteArray(bitmap);
                                // uploadImage launches the upload in the view model's scope.
                                viewModel.uploadImage(imageBytes);
                            }
                        }
                    }
                }
                return;
            }

            case 6: {
                SettingsFragment fragment = (SettingsFragment) target;
                ActivityResult result = (ActivityResult) value;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The new address comes back under "extra_email", the same key the default
                        // branch writes into its own result.
                        String stringExtra = data.getStringExtra("extra_email");
                        if (stringExtra != null) {
                            fragment.getViewModel().onEmailChanged(new EmailChanged(stringExtra));
                        }
                    }
                }
                return;
            }

            case 7: {
                SettingsEditProfileFragment fragment = (SettingsEditProfileFragment) target;
                Boolean granted = (Boolean) value;
                // The value is unboxed here, so it must be a non-null Boolean.
                if (granted) {
                    fragment.launchCamera();
                }
                return;
            }

            case 8: {
                TrackingMapFragment fragment = (TrackingMapFragment) target;
                Map permissions = (Map) value;
                // The permissions map is not read; location access is checked again against the
                // fragment's context, so tracking starts only when that check passes.
                if (LocationPermission.Companion.isGranted(fragment.requireContext())) {
                    fragment.startTracking(fragment.trackingRequest);
                    GpsStartButtonData gpsStartButtonData = fragment.getViewModel().getGpsStartButton().getValue();
                    if (gpsStartButtonData != null && gpsStartButtonData.shouldShow) {
                        fragment.onLocationPermissionGranted();
                    }
                }
                return;
            }

            default: {
                // Covers every kind other than 5 to 8, so target must be a RegisterActivity. On
                // RESULT_OK the email extra is copied into a fresh Intent (null when no Intent
                // came back), set as this activity's own result, and the activity finishes. On any
                // other code it stays open.
                Activity activity = (RegisterActivity) target;
                ActivityResult result = (ActivityResult) value;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    Intent data = result.getData();
                    intent.putExtra("extra_email", data != null ? data.getStringExtra("extra_email") : null);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {

            case 3: {
                ExploreFragment fragment = (ExploreFragment) target;
                ExploreViewModel viewModel = fragment.getViewModel();
                // The refresh runs as an ExploreRefreshJob coroutine in the view model's scope,
                // started with the default start and no extra context, so it ends when that scope
                // is cancelled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExploreRefreshJob(viewModel));
                return;
            }

            default: {
                // Every kind other than 3 lands here and needs a FindParticipantsFragment as
                // target.
                FindParticipantsFragment fragment = (FindParticipantsFragment) target;
                fragment.getViewModel().loadParticipants();
                return;
            }
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
