/*
 * Wraps one untyped target whose real type is set by the constructor used: a Bugsnag Configuration
 * built from an API key, a view's overlay, any given object, an ArrayList, or a Reed-Solomon
 * decoder over the MaxiCode 64 field. Each method casts target to the one type it needs. A caller
 * must therefore use only the methods that match its constructor, or the cast fails with
 * ClassCastException. The list methods collect elements, the decoder method corrects codeword
 * bytes in place, the configuration methods read and check settings, and the remote methods
 * forward lifecycle calls to a map view delegate.
 */
package app.client;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bugsnag.android.CollectionUtils;
import com.bugsnag.android.Configuration;
import com.bugsnag.android.Logger;
import com.bugsnag.android.SessionTracker;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import holder.ValueHolder;

public final class ConfigAccessor implements ValueHolder {
    public Object target;

    public ConfigAccessor(String apiKey) {
        // A null or empty key is a hard error, while a malformed but non-empty key is only warned
        // about below and still used.
        if (TextUtils.isEmpty(apiKey)) {
            throw new IllegalArgumentException("No Bugsnag API Key set");
        } else {
            // A valid key is exactly 32 lowercase hexadecimal characters
            boolean invalid;
            if (apiKey.length() == 32) {
                invalid = false;

                for (int i = 0; i < 32; i++) {
                    char c = apiKey.charAt(i);
                    // Any character that is neither a digit nor a to f, including uppercase A to
                    // F, marks the key invalid and ends the scan.
                    if (!Character.isDigit(c) && (c < 'a' || c > 'f')) {
                        invalid = true;
                        break;
                    }
                }
            } else {
                invalid = true;
            }

            if (invalid) {
                String msg = "Invalid configuration. apiKey should be a 32-character hexademical string, got " + apiKey;
                Log.w("Bugsnag", msg);
            }

            // The Configuration is created even when the key failed the format check.
            target = new Configuration(apiKey);
        }
    }

    public ConfigAccessor(View view) {
        target = view.getOverlay();
    }

    public ConfigAccessor(Object value) {
        target = value;
    }

    public ConfigAccessor(int size) {
        target = new ArrayList<>(size);
    }
    public ConfigAccessor() {
        target = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    public final void spread(final Object o) {
        // Null adds nothing rather than failing.
        if (o == null) {
            return;
        }

        // Primitive arrays are not Object[], so they fall through to the exception below.
        if (o instanceof Object[]) {
            Object[] items = (Object[]) o;
            // An empty array skips the capacity step; otherwise capacity grows once for all items
            // before they are appended.
            if (items.length > 0) {
                ((ArrayList) target).ensureCapacity(((ArrayList) target).size() + items.length);
                Collections.addAll(((ArrayList) target), items);
            }
        } else if (o instanceof Collection) {
            ((ArrayList) target).addAll((Collection) o);
        } else if (o instanceof Iterable) {
            // Collection is tested first, so only iterables that are not collections are walked
            // one element at a time.
            for (Object item : (Iterable<Object>) o) {
                ((ArrayList) target).add(item);
            }
        } else if (o instanceof Iterator) {
            // The iterator is drained, so the caller cannot reuse it afterwards.
            Iterator<Object> iter = (Iterator<Object>) o;
            while(iter.hasNext()) {
                ((ArrayList) target).add(iter.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + o.getClass());
        }
    }

    // parity 0 corrects every byte; 1 or 2 only the bytes at even or odd positions
    public final void correctErrors(final byte[] bytes, final int offset, final int dataCount, final int ecCount, final int parity) throws ChecksumException {
        // For example, dataCount 10, ecCount 10 and parity 1 give total 20 and step 2, so the even
        // positions 0, 2, ..., 18 fill codewords 0 to 9 and the decoder is told that 5 of them are
        // error correction.
        int total = dataCount + ecCount;
        int step;
        if (parity == 0) {
            step = 1;
        } else {
            step = 2;
        }
        int[] codewords = new int[total / step];
        for (int i = 0; i < total; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                // Masking with 0xff turns signed bytes into the 0 to 255 codeword values the
                // decoder works on.
                codewords[i / step] = bytes[i + offset] & 0xff;
            }
        }
        // The decoder corrects codewords in place, and an uncorrectable block is reported as a
        // ChecksumException.
        try {
            ((ReedSolomonDecoder) target).decode(codewords, ecCount / step);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are written back, so the error-correction bytes in the array are
        // left as they were.
        for (int i = 0; i < dataCount; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                bytes[i + offset] = (byte) codewords[i / step];
            }
        }
    }

    public void add(Object element) {
        ((ArrayList) target).add(element);
    }

    public int size() {
        return ((ArrayList) target).size();
    }

    public Object[] toArray(Object[] a) {
        return ((ArrayList) target).toArray(a);
    }

    /**
     * These accessors need target to be a Configuration, as set by the String constructor.
     */
    public final boolean isDebug() {
        return ((Configuration) this.target).debug;
    }

    public final SessionTracker getSessionTracker() {
        return ((Configuration) this.target).sessionTracker;
    }

    public final long getLaunchDurationMillis() {
        return ((Configuration) this.target).launchDurationMillis;
    }

    public final Logger getLogger() {
        return ((Configuration) this.target).logger;
    }

    public final String getReleaseStage() {
        return ((Configuration) this.target).releaseStage;
    }

    public final Integer getAppVersionCode() {
        return ((Configuration) this.target).appVersionCode;
    }

    /**
     * The setters below use this to reject a value while keeping the one already stored.
     */
    public final void warnInvalidNull(String name) {
        this.getLogger().w("Invalid null value supplied to config." + name + ", ignoring");
    }

    public final void setReleaseStage(String value) {
        ((Configuration) this.target).releaseStage = value;
    }

    public final void setLaunchDurationMillis(long value) {
        // Zero is accepted; a negative value is logged and the stored duration stays unchanged.
        if (value >= 0L) {
            ((Configuration) this.target).launchDurationMillis = value;
        } else {
            this.getLogger().w("Invalid configuration value detected. Option launchDurationMillis should be a positive long value." + "Supplied value is " + value);
        }
    }

    public final void setProjectPackages(Set value) {
        // A set with any null element is rejected as a whole, and the previous packages are kept.
        if (CollectionUtils.containsNullElements(value)) {
            this.warnInvalidNull("projectPackages");
        } else {
            ((Configuration) this.target).projectPackages = value;
        }
    }

    /**
     * Target must be an IMapViewDelegate passed through the Object constructor, and a checked
     * RemoteException is rethrown unchecked as RuntimeRemoteException.
     */
    public final void invokeRemoteStart() {
        try {
            ((IMapViewDelegate) target).onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void invokeRemoteStop() {
        try {
            ((IMapViewDelegate) target).onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
