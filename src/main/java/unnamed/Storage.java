/*
 * Pairs an integer kind tag with a target object and offers static helpers for the pending-report
 * key and the boot-cache key. The key is fetched from the Android Keystore, or created there when
 * missing. clearSealedBootEntries expects target to be a SharedPreferences.
 */
package unnamed;

import android.content.Context;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;


import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONException;

/** Here are its kept value, the boot cache's key and sealed entries, and the pending report's key; its other kinds are in StorageRest. */
public final class Storage {

    public static Storage instance;

    /**
     * Tells callers what target holds; the boolean constructor sets 5 and wraps the flag in an
     * AtomicBoolean.
     */
    public final int kind;
    public Object target;

    public Storage(int kind, Object obj) {
        this.kind = kind;
        target = obj;
    }

    public Storage(boolean bl) {
        kind = 5;
        target = new AtomicBoolean(bl);
    }

    /**
     * Only the second part is hashed, so for str "a" the key reads "pending_report|a|" plus the
     * hash of str2.
     */
    public static String pendingReportKey(String str, String str2) {
        return "pending_report|" + str + "|" + HashHelper.hash(str2);
    }

    /** The boot cache's key (BootCacheTask 0 reads the sealed boot with it): getOrCreateKey. */
    public static SecretKey secretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        return getOrCreateKey();
    }

    /**
     * Returns the existing key under the alias when one is stored as a SecretKey; otherwise it
     * generates a new AES key under that alias.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        // The keystore must be loaded before getKey; null means no input stream or password.
        keyStore.load(null);
        Key key = keyStore.getKey("com.example.app.boot-cache", null);
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt; randomized encryption means the cipher must pick the
        // GCM IV itself when encrypting.
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("com.example.app.boot-cache", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build();
        keyGenerator.init(build);
        return keyGenerator.generateKey();
    }

    /**
     * Casts target, so a non-SharedPreferences target throws ClassCastException.
     */
    public void clearSealedBootEntries() {
        SharedPreferences prefs = (SharedPreferences) this.target;
        SharedPreferences.Editor edit = prefs.edit();
        Iterable<String> keys = prefs.getAll().keySet();
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : keys) {
            // Case-sensitive match: "sealed_boot" and "sealed_boot.iv" are removed, "sealed_bootx"
            // is kept.
            if (Equality.areEqual(str, "sealed_boot") || StringsKt.startsWith(str, "sealed_boot.", false)) {
                arrayList.add(str);
            }
        }
        for (String str2 : arrayList) {
            edit.remove(str2);
        }
        // commit writes synchronously, unlike apply, so the removals reach storage before the
        // method returns.
        edit.commit();
    }

}
