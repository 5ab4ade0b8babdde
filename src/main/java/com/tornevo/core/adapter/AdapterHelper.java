/*
 * Static helpers shared by the adapters and view models. They cover ExoPlayer DRM-session handover
 * and track output, protobuf-style size arithmetic, string building, toasts, preference writes,
 * layout inflation and keyboard handling for a group of edit fields. The class keeps no state of
 * its own. Most methods pass their arguments straight to one platform or library call, and the
 * rest are plain arithmetic, so they can be called in any order.
 */
package com.tornevo.core.adapter;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.crypto.tink.util.Bytes;
import com.google.android.material.internal.ViewUtils;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdapterHelper {
    /**
     * The first argument is the outgoing session and the second the incoming one; either may be
     * null. If both are the same object, nothing happens and its reference count is unchanged.
     * Otherwise the incoming session is acquired before the outgoing one is released, so the new
     * session holds its reference before the old one gives its reference up.
     */
    public static void releaseAndReplaceSession(DrmSession playerWrapper, DrmSession playerWrapper2) {
        if (playerWrapper != playerWrapper2) {
            if (playerWrapper2 != null) {
                playerWrapper2.acquire(null);
            }
            if (playerWrapper != null) {
                playerWrapper.release(null);
            }
        }
    }

    /**
     * All fields share one focus listener, and the first field gets focus with the keyboard shown.
     * An empty call returns before touching any view, which also keeps the editTextArr[0] access
     * below in range.
     */
    public static void attachFocusListeners(EditText... editTextArr) {
        if (editTextArr.length == 0) {
            return;
        }
        // When focus leaves the group (none of the fields holds it), the keyboard is hidden.
        android.view.View.OnFocusChangeListener focusListener = (view, hasFocus) -> {
            // The whole group is scanned, not just the view whose focus changed, so the view
            // losing focus only hides the keyboard when no field in the group is focused.
            for (EditText field : editTextArr) {
                if (field.hasFocus()) {
                    return;
                }
            }
            // getSystemService can return null, so the manager is checked before the keyboard is
            // hidden.
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        };
        for (EditText editText : editTextArr) {
            editText.setOnFocusChangeListener(focusListener);
        }
        ViewUtils.requestFocusAndShowKeyboard(editTextArr[0]);
    }

    /**
     * Hands i bytes of the array to the track output as sample data.
     */
    public static void sendSampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int i) {
        trackOutput.sampleData(parsableByteArray, i);
    }

    /**
     * Bit 128 is always set whatever the inputs are; for example, 1, 2 and 4 give 1|128|2|4 = 135.
     */
    public static int combineFlags(int i, int i2, int i3) {
        return i | 128 | i2 | i3;
    }

    /**
     * Adds the varint byte length of i to two byte counts. For example, 300 needs 2 varint bytes,
     * so (300, 5, 1) gives 8.
     */
    public static int computeFieldSize(int i, int i2, int i3) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3;
    }

    /**
     * Same as computeFieldSize with a third extra count; (300, 5, 1, 2) gives 2+5+1+2 = 10.
     */
    public static int computeMessageSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    /**
     * String.valueOf turns a null str into "null", which counts as 4 characters. ("abc", i=10)
     * gives 13.
     */
    public static int computeStringFieldSize(int i, String str) {
        return String.valueOf(str).length() + i;
    }

    /**
     * Multiplies j4 by j5, adds j6, then multiplies by j7; (2, 3, 1, 4) gives (6+1)*4 = 28.
     */
    public static long scaleAndOffset(long j4, long j5, long j6, long j7) {
        return ((j4 * j5) + j6) * j7;
    }

    /**
     * parent only supplies the Context for the inflater; the view is inflated against root, and
     * with attachToRoot false the new view is returned unattached.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * The parcel is recycled before returning, so the caller must not read from or reuse it after
     * this call.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * array() returns the whole backing array, not just the four bytes written, and it needs a
     * buffer with an accessible array. With ByteBuffer.allocate(4) and 7, the copy is 00 00 00 07
     * in the default big-endian order.
     */
    public static Bytes encodeIntBytes(Integer num, ByteBuffer byteBuffer) {
        return Bytes.copyFrom(byteBuffer.putInt(num.intValue()).array());
    }

    /**
     * Turns the AtProtobuf into an annotation, attaches it to the builder as a property, then
     * builds the descriptor.
     */
    public static FieldDescriptor withAnnotation(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
        Annotation annotation = atProtobuf.build();
        builder.withProperty(annotation);
        return builder.build();
    }

    /**
     * i counts back from the end, so i=1 gives the last element. An i of 0 or above the size
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    public static Object getMarksDistItem(TestAnalysisModel testAnalysisModel, int i) {
        return testAnalysisModel.getMarksDistData().getData().get(i);
    }

    /**
     * i is only the builder's initial capacity and is never appended; (16, 5, "Q") gives "Q5".
     */
    public static String formatIntAndString(int i, int i2, String str) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * i is a capacity hint, so the result is just str.
     */
    public static String concatString(int i, String str) {
        return new StringBuilder(i).append(str).toString();
    }

    public static String concatThreeStrings(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * The list is appended through its toString, such as "[a, b]", between str and the other three
     * strings.
     */
    public static StringBuilder buildStringBuilder(String str, List list, String str2, String str3, String str4) {
        return new StringBuilder(str).append(list).append(str2).append(str3).append(str4);
    }

    public static void showResourceToast(int stringId, int duration, Context context) {
        Toast.makeText(context, AppUtils.getResourceString(stringId), duration).show();
    }

    /**
     * Both maps are raw HashMaps, so any key and value types are accepted without checks.
     */
    public static void putTwoInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // The ints are autoboxed; if firstKey equals secondKey, the second value wins.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * apply() writes to disk asynchronously, so the call returns without waiting for the write.
     */
    public static void saveStringPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * The text comes from the first activity's resources, while the toast is shown with the second
     * activity as context.
     */
    public static void showStringToast(FragmentActivity fragmentActivity, int stringId, FragmentActivity fragmentActivity2, int duration) {
        Toast.makeText(fragmentActivity2, fragmentActivity.getResources().getString(stringId), duration).show();
    }

    public static void showToast(FragmentActivity fragmentActivity, int stringId, FragmentActivity fragmentActivity2, int duration) {
        showStringToast(fragmentActivity, stringId, fragmentActivity2, duration);
    }

    /**
     * The message comes from the view model's own Application resources, and the toast is shown on
     * the Application passed in.
     */
    public static void showCourseToast(CourseViewModel courseViewModel, int stringId, Application application, int duration) {
        Toast.makeText(application, courseViewModel.getApplication().getResources().getString(stringId), duration).show();
    }

    public static void showTestSeriesToast(TestSeriesViewModel testSeriesViewModel, int stringId, Application application, int duration) {
        Toast.makeText(application, testSeriesViewModel.getApplication().getResources().getString(stringId), duration).show();
    }

    public static void outputFormat(Format.Builder builder, TrackOutput trackOutput) {
        trackOutput.format(builder.build());
    }

    /**
     * Shows the throwable's message text as-is.
     */
    public static void showErrorToast(Throwable th, Application application, int duration) {
        Toast.makeText(application, th.getMessage(), duration).show();
    }

    /**
     * Identical arithmetic to computeFieldSize: varint size of i plus i2 plus i3.
     */
    public static int computeTaggedSize(int i, int i2, int i3) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3;
    }

    /**
     * Counts the tag size for field number i, which is the varint size of i shifted left by three.
     * Field 16 makes tag 128, which takes 2 bytes, so (16, 3, 4) gives 9.
     */
    public static int computeRawSize(int i, int i2, int i3) {
        return CodedOutputStream.computeTagSize(i) + i2 + i3;
    }
}
