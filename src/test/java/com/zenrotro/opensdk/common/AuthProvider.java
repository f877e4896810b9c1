/*
 * Test content provider that answers authorisation requests. answer stores a result code in a
 * static field and registers this class under the provider authority. call puts that code under
 * "result_code" in a Message and sends it through the Messenger built from the "callback" binder
 * in the extras. The other ContentProvider methods do nothing and return null or 0.
 */
package com.zenrotro.opensdk.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.robolectric.Robolectric;

/** The system's capability provider as a test sets it up: it answers every auth with one code. */
public class AuthProvider extends ContentProvider {
    /**
     * Static because Robolectric, not answer, constructs the provider instance that call runs on.
     */
    private static int sResultCode;

    public static void answer(int resultCode) {
        sResultCode = resultCode;
        // Must run before the code under test queries the provider; OpenAPITest's unanswered case
        // skips it and gets no reply.
        Robolectric.setupContentProvider(AuthProvider.class, "com.oplus.ocs.out.OpenCapabilityThirdProvider");
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle data = new Bundle();
        data.putInt("result_code", sResultCode);
        Message message = Message.obtain();
        message.setData(data);
        try {
            // The reply travels only through the Messenger that wraps the binder the caller passed
            // as "callback".
            new Messenger(extras.getBinder("callback")).send(message);
        } catch (RemoteException e) {
            // A failed send becomes an unchecked exception, so the test fails instead of waiting
            // for a reply.
            throw new IllegalStateException(e);
        }
        // The Bundle returned from call is null; the result code reaches the caller only through
        // the Message.
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
