package o0;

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

import androidx.activity.l_2;

import com.canhub.cropper.CropImageView;

import events.EmailChanged;

import explore.ExploreRefreshJob;

import graphics.BitmapUtils;

import i3.p_2;

import app.util.image.ImageFileHelper;

import java.util.Map;
import java.util.Objects;

import l0.d0_2;

import ma.h_2;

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
public final class b_2 implements e_2, j3.a_2.a_3, p_2.c_2, q1.e_2.h_2, androidx.activity.result.b_2, oi.p_2.b_2 {
    public final int kind;
    public final Object target;

    /**
     * Handles content committed by an input method. The caller's bundle is never modified.
     */
    public final boolean a(f_2 info, int flags, Bundle bundle) {
        View view = (View) this.target;
        // On API 25+, when flag bit 1 is set, permission on the content is requested first. If
        // that fails, nothing is inserted and the method returns false.
        if (Build.VERSION.SDK_INT >= 25
                && (flags & 1) != 0) {
            try {
                info.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) info.a.b();
            // Copy the bundle so the extra is not added to the caller's instance.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(info.a.a(),
                new ClipData.Item(info.a.c()));
        // Choose the builder by API level; both are given the same clip and the value 2.
        l0.c_2.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new l0.c_2.a_2(clipData, 2) : new l0.c_2.c_3(clipData, 2);
        builder.b(info.a.e());
        builder.a(bundle);
        return d0_2.l(view, builder.c()) == null;
    }

    @Override
    public final void c(Object obj) {
        // Kinds 5–8 are handled here. Any other kind falls to the RegisterActivity branch, so a
        // target of another type throws ClassCastException.
        switch (kind) {

            case 5: {
                ProfileSetupImageFragment fragment = (ProfileSetupImageFragment) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                h_2.f(fragment, "this$0");
                // -1 is Activity.RESULT_OK. A cancelled crop, a missing result or URI, or
                // unreadable bytes all end silently with no upload.
                if (result.n == -1) {
                    CropImageView.a_2 cropResult = com.canhub.cropper.d_2.a(result.o);
                    if (cropResult != null) {
                        Uri uri = cropResult.o;
                        if (uri != null) {
                            byte[] bytes = ImageFileHelper.readBytes(uri);
                            if (bytes != null) {
                                // decodeByteArray returns null for bytes that are not a decodable
                                // image.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                ProfileSetupImageViewModel viewModel = fragment.getViewModel();
                                h_2.e(bitmap, "bitmap");
                                byte[] imageBytes = BitmapUtils.toByteArray(bitmap);
                                Objects.requireNonNull(viewModel);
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
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                ta.i_2<Object>[] kPropertyArr = SettingsFragment.$$delegatedProperties;
                h_2.f(fragment, "this$0");
                if (result.n == -1) {
                    Intent data = result.o;
                    if (data != null) {
                        // EmailChanged is sent only when the returned intent carries a non-null
                        // email extra.
                        String stringExtra = data.getStringExtra("extra_email");
                        if (stringExtra != null) {
                            oa.a_2.A(fragment.getViewModel(), new EmailChanged(stringExtra));
                        }
                    }
                }
                return;
            }

            case 7: {
                SettingsEditProfileFragment fragment = (SettingsEditProfileFragment) target;
                Boolean granted = (Boolean) obj;
                ta.i_2<Object>[] kPropertyArr = SettingsEditProfileFragment.$$delegatedProperties;
                h_2.f(fragment, "this$0");
                h_2.e(granted, "result");
                // A denied camera permission does nothing.
                if (granted) {
                    fragment.launchCamera();
                }
                return;
            }

            case 8: {
                TrackingMapFragment fragment = (TrackingMapFragment) target;
                Map permissions = (Map) obj;
                ta.i_2<Object>[] kPropertyArr = TrackingMapFragment.$$delegatedProperties;
                h_2.f(fragment, "this$0");
                // The per-permission map is ignored. The current grant state is checked directly,
                // so the outcome follows LocationPermission rather than this result.
                if (LocationPermission.Companion.isGranted(fragment.requireContext())) {
                    fragment.startTracking(fragment.trackingRequest);
                    GpsStartButtonData gpsStartButtonData = (GpsStartButtonData) fragment.getViewModel().getGpsStartButton().getValue();
                    // The granted hook runs only when button data exists and is marked to show.
                    if (gpsStartButtonData != null && gpsStartButtonData.shouldShow) {
                        fragment.onLocationPermissionGranted();
                    }
                }
                return;
            }

            default: {
                Activity activity = (RegisterActivity) target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                int companionState = RegisterActivity.companionState;
                h_2.f(activity, "this$0");
                // Only RESULT_OK forwards the email and finishes. The email is null when no data
                // came back, and any other result code leaves the activity open.
                if (result.n == -1) {
                    Intent intent = new Intent();
                    Intent data = result.o;
                    intent.putExtra("extra_email", data != null ? data.getStringExtra("extra_email") : null);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
        }
    }

    @Override
    public final void f() {
        // Kind 3 refreshes Explore. Every other kind expects a FindParticipantsFragment target.
        switch (kind) {

            case 3: {
                ExploreFragment fragment = (ExploreFragment) target;
                ta.i_2<Object>[] kPropertyArr = ExploreFragment.$$delegatedProperties;
                h_2.f(fragment, "this$0");
                ExploreViewModel viewModel = fragment.getViewModel();
                oa.a_2.z(l_2.e(viewModel), null, new ExploreRefreshJob(viewModel, null), 3);
                return;
            }

            default: {
                FindParticipantsFragment fragment = (FindParticipantsFragment) target;
                ta.i_2<Object>[] kPropertyArr = FindParticipantsFragment.$$delegatedProperties;
                h_2.f(fragment, "this$0");
                fragment.getViewModel().loadParticipants();
                return;
            }
        }
    }

    /**
     * Argument order is target first, then kind.
     */
    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e() {
        // This method ignores kind, so the target must be an i3.c_2.
        return ((i3.c_2) target).m();
    }
}
