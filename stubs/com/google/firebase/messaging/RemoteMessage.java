package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;

import unnamed.ImmutableList;

/**
 * Stand-in for Firebase's RemoteMessage (Firebase can't be had here): the message's extras bundle,
 * its data payload, and the notification fields once read.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public ImmutableList parsedFields;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /** The data payload: each string extra but the transport's own keys. */
    public HashMap getData() {
        // Builds a new map on each call, while Firebase builds it once and returns that map.
        HashMap data = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, value);
            }
        }
        return data;
    }
}
