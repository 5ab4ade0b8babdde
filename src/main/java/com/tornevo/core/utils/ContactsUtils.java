/*
 * Reads phone contacts and manages the READ_CONTACTS permission request that guards that read.
 * Requests use code 100, and the result must be passed to onRequestPermissionsResult. A grant then
 * starts a fetch on the shared single-thread executor, and a denial shows a toast.
 * requestContactsPermission and its aliases store the latest ContactsPermissionCallback in a
 * static field, which the result handler notifies later. fetchContactsWithPermission goes straight
 * to the fetch when access is already held.
 */
package com.tornevo.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.ContactModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.ContactsFetchRunnable;

public abstract class ContactsUtils {

    /**
     * One worker thread, so fetches run one at a time in the order they are submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Static and shared: each requestContactsPermission call replaces it, so only the most recent
     * caller hears the later grant or denial.
     */
    public static ContactsPermissionCallback permissionCallback;



    /**
     * Runs its queries on the calling thread and returns one entry per phone-number row, so a
     * contact with two numbers appears twice. An empty list comes back when there are no rows or
     * the query returns null.
     */
    public static ArrayList<ContactModel> fetchContacts(Context context) {
        ArrayList<ContactModel> contacts = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();

        // The null projection asks for every column of the phone table, and the lookups below rely
        // on that.
        Cursor cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                // Fetching the phone number
                String phone = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                // Fetching emails (this is separate from the phone)
                String email = "";
                // Each row costs one more query, limited to that contact's email rows. Only the
                // first email is kept, and the value stays empty when there is none.
                Cursor emailCursor = null;
                try {
                    emailCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            new String[] {ContactsContract.CommonDataKinds.Email.DATA},
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            new String[] { contactId }, null
                    );
                    if (emailCursor != null && emailCursor.moveToFirst()) {
                        email = emailCursor.getString(emailCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA));
                    }
                } finally {
                    if (emailCursor != null) {
                        // The finally block closes the email cursor even when reading the email
                        // throws.
                        emailCursor.close();
                    }
                }

                // Fetching photo URIs
                String photoUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                String photoThumbnailUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));

                // Fetching display names
                String displayNameAlt = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_ALTERNATIVE));
                // Reads the same column as name, so both fields hold the same value.
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                // Every contact starts with this fixed status.
                String hiddenStatus = "Disabled";

                // Adding the contact to the ArrayList
                contacts.add(new ContactModel(contactId, name, phone, email, photoUri, photoThumbnailUri, displayNameAlt, displayName, hiddenStatus));
            }
            cursor.close();
        }

        return contacts;
    }

    /**
     * Acts only on code 100 and ignores other codes. The context must be the Activity or Fragment
     * that made the request.
     */
    public static void onRequestPermissionsResult(Object context, int requestCode, int[] grantResults, ContactsFetchCallback callback) {
        if (requestCode == 100) { // READ_CONTACTS_REQUEST_CODE
            // An empty result array is handled as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted, fetch contacts
                Context appContext = null;
                if (context instanceof Activity) {
                    appContext = (Activity) context;
                } else if (context instanceof Fragment) {
                    appContext = ((Fragment) context).requireContext();
                } else {
                    // Returns without fetching and without notifying the stored callback.
                    return; // Invalid context
                }
                // Here the contacts are read on the single background thread.
                executor.execute(new ContactsFetchRunnable(18, appContext, callback));

                // Notify that permission has been granted
                if (permissionCallback != null) {
                    // Runs right after the fetch is submitted, so the fetch may still be in
                    // progress when the callback hears of the grant.
                    permissionCallback.onPermissionGranted();
                }

            } else {
                // Permission denied, notify the callback
                if (permissionCallback != null) {
                    permissionCallback.onPermissionDenied();
                }

                // Handle the permission denial (show a toast or dialog to the user)
                Context appContext = null;
                if (context instanceof Activity) {
                    appContext = (Activity) context;
                } else {
                    // Any context that is not an Activity is cast to Fragment here, so only an
                    // Activity or a Fragment gets through this branch.
                    appContext = ((Fragment) context).requireActivity();
                }
                Toast.makeText(appContext, "Permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the callback first, then either asks for READ_CONTACTS or, if it is already held,
     * calls onPermissionGranted at once on this thread. Without the permission and with a
     * non-Activity context, nothing is requested and the callback is never called.
     */
    public static void requestContactsPermission(Context context, ContactsPermissionCallback callback) {

        permissionCallback = callback;

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Assuming context is an Activity
            if (context instanceof Activity) {
                // The outcome arrives through the Activity's permission result, which must be
                // passed to onRequestPermissionsResult with code 100 to reach the stored callback.
                androidx.core.app.ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_CONTACTS}, 100);
            }
        } else {
            // If permission is already granted, you can start fetching contacts immediately
            // or handle accordingly.
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted();
            }
        }


    }

    // The share and download screens ask for contact access under these names; each one runs the
    // callback once READ_CONTACTS is granted, as requestContactsPermission does.
    public static void runWithPermission(Context context, ContactsPermissionCallback callback) {
        requestContactsPermission(context, callback);
    }

    public static void execute(Context context, ContactsPermissionCallback callback) {
        requestContactsPermission(context, callback);
    }

    public static void showPrompt(Context context, ContactsPermissionCallback callback) {
        requestContactsPermission(context, callback);
    }

    public static void requestContactsAccess(Context context, ContactsPermissionCallback callback) {
        requestContactsPermission(context, callback);
    }

    public static void confirmAndRun(Context context, ContactsPermissionCallback callback) {
        requestContactsPermission(context, callback);
    }

    /**
     * Accepts an Activity or a Fragment; any other object makes it return without doing anything.
     * Without the permission it only asks for it, so the fetch happens later only if the result is
     * passed with this callback to onRequestPermissionsResult. The stored permission callback is
     * left unchanged.
     */
    public static void fetchContactsWithPermission(Object context, ContactsFetchCallback callback) {
        Context appContext = null;
        if (context instanceof Activity) {
            appContext = (Activity) context;
        } else if (context instanceof Fragment) {
            appContext = ((Fragment) context).requireContext();
        } else {
            return; // Invalid context
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (context instanceof Activity) {
                androidx.core.app.ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_CONTACTS}, 100);
            } else if (context instanceof Fragment) {
                Fragment fragment = (Fragment) context;
                String[] permissions = {Manifest.permission.READ_CONTACTS};
                // Throws IllegalStateException when the fragment is not attached to an activity.
                fragment.requestPermissions(permissions, 100);
            }
        } else {
            // Permission is granted, run in background thread
            Context finalAppContext = appContext;
            // Submitted to the executor, so this call returns before any contact is read.
            executor.execute(new ContactsFetchRunnable(18, finalAppContext, callback));
        }
    }
}
