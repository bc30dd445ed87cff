/*
 * Keeps app data in one of three private SharedPreferences files, picked by mode. Auth sessions
 * and per-airport commercial contexts are turned into JSON by TimestampParser.lazyFormatter and
 * encrypted with AES-GCM under Android Keystore keys created on first use, a separate key for each
 * kind. Each is stored as a Base64 IV, a colon, then Base64 ciphertext. Loading reverses those
 * steps and, on any failure, deletes the entry and returns null. putString and remove work on
 * plain entries without encryption.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.Charsets;

public final class EncryptedPrefsStore {
    private static final String COMMERCIAL_KEY_ALIAS = "com.caldevik.app.commercial-context";
    private static final String KEY_ALIAS = "com.caldevik.app.auth";
    private static final String PREFS_NAME = "caldevik_auth";
    private static final String COMMERCIAL_PREFS_NAME = "caldevik_commercial_context";
    private static final String EPISODE_PREFS_NAME = "caldevik_episode_local";
    private static final String SESSION_KEY = "sealed_session";
    public final int mode;
    public final SharedPreferences prefs;

    // mode 1 keeps commercial contexts, mode 2 episode data, any other mode the auth session
    public EncryptedPrefsStore(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.prefs = context.getApplicationContext().getSharedPreferences(COMMERCIAL_PREFS_NAME, 0);
                return;
            case 2:
                this.prefs = context.getApplicationContext().getSharedPreferences(EPISODE_PREFS_NAME, 0);
                return;
            default:
                this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
                return;
        }
    }

    public void saveSession(AuthSession session) {
        try {
            // The session becomes JSON, then bytes, then ciphertext. Any exception from these
            // steps or from the keystore reaches the caller through rethrow unchanged, and nothing
            // is written in that case.
            byte[] bytes = StringParser.toBytes(TimestampParser.lazyFormatter.encodeToString(AuthSession.Companion.serializer(), session));
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // 1 is Cipher.ENCRYPT_MODE. The key requires randomized encryption, so no IV is passed
            // and the keystore picks a fresh one for every save.
            instance.init(1, getKey());
            bytes = instance.doFinal(bytes);
            SharedPreferences.Editor edit = this.prefs.edit();
            // The generated IV must be stored next to the ciphertext, because decryption cannot
            // proceed without it.
            byte[] iv = instance.getIV();
            String separator = ":";
            String key = SESSION_KEY;
            // Flag 2 is NO_WRAP, so no line breaks enter the string. Base64 never uses a colon, so
            // the single colon cleanly separates IV from ciphertext. apply writes to disk in the
            // background.
            edit.putString(key, Base64.encodeToString(iv, 2) + separator + Base64.encodeToString(bytes, 2)).apply();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public AuthSession loadSession() {
        Object session = null;
        String stored = this.prefs.getString(SESSION_KEY, null);
        if (stored == null) {
            return null;
        }
        Object result;
        try {
            // Anything other than exactly two parts counts as corruption and takes the same
            // clear-and-return-null path as a decryption failure.
            List split = StringUtils.split(stored, new String[]{":"}, 2);
            if (split.size() != 2) {
                throw new IllegalArgumentException("Malformed auth payload.");
            } else {
                byte[] iv = Base64.decode((String) split.get(0), 2);
                byte[] ciphertext = Base64.decode((String) split.get(1), 2);
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // 2 is Cipher.DECRYPT_MODE. GCM checks the 128-bit authentication tag here, so an
                // altered byte, a wrong IV or a different key makes doFinal throw.
                instance.init(2, getKey(), new GCMParameterSpec(128, iv));
                String json = new String(instance.doFinal(ciphertext), Charsets.UTF_8);
                result = (AuthSession) TimestampParser.lazyFormatter.decodeFromString(AuthSession.Companion.serializer(), json);
            }
        } catch (Throwable exception) {
            result = new Failure(exception);
        }
        // Every failure inside the try, a bad cast included, clears the stored session, so a
        // corrupt entry is dropped once and later calls find no session. Callers cannot tell this
        // apart from never having signed in.
        if (!(result instanceof Failure)) {
            session = result;
        } else {
            clearSession();
        }
        return (AuthSession) session;
    }

    /** The signed-in account, named as AuthSessionManager.getAuthState names it; null when signed out. */
    public String currentAccountId() {
        // Loading may delete a session that fails to decrypt. The email is returned only when the
        // access token is present and not blank, so a session with a blank token counts as signed
        // out.
        AuthSession session = loadSession();
        return session == null || session.getAccessToken() == null || session.getAccessToken().isBlank() ? null : session.getEmail();
    }

    public void clearSession() {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(SESSION_KEY);
        edit.apply();
    }

    /**
     * Each airport code gets its own entry, keyed as sealed_commercial. plus the code, for example
     * sealed_commercial.OSL for OSL. It is encrypted under the separate commercial key.
     */
    public void saveCommercialContext(String airportCode, CommercialContext commercialContext) {
        try {
            byte[] bytes = StringParser.toBytes(TimestampParser.lazyFormatter.encodeToString(CommercialContext.Companion.serializer(), commercialContext));
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(1, getCommercialContextKey());
            byte[] doFinal = instance.doFinal(bytes);
            SharedPreferences.Editor edit = this.prefs.edit();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sealed_commercial.");
            stringBuilder.append(airportCode);
            String key = stringBuilder.toString();
            byte[] iv = instance.getIV();
            // commit writes before returning, unlike saveSession's apply.
            edit.putString(key, Base64.encodeToString(iv, 2) + ":" + Base64.encodeToString(doFinal, 2)).commit();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public CommercialContext loadCommercialContext(String airportCode) {
        Object context = null;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("sealed_commercial.");
        stringBuilder.append(airportCode);
        String key = stringBuilder.toString();
        String stored = this.prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        Object result;
        try {
            List split = StringUtils.split(stored, new String[]{":"}, 2);
            if (split.size() != 2) {
                throw new IllegalArgumentException("Malformed commercial context payload.");
            }
            byte[] iv = Base64.decode((String) split.get(0), 2);
            byte[] ciphertext = Base64.decode((String) split.get(1), 2);
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(2, getCommercialContextKey(), new GCMParameterSpec(128, iv));
            String json = new String(instance.doFinal(ciphertext), Charsets.UTF_8);
            result = (CommercialContext) TimestampParser.lazyFormatter.decodeFromString(CommercialContext.Companion.serializer(), json);
        } catch (Throwable exception) {
            result = new Failure(exception);
        }
        // A failed load removes only this airport's entry and leaves other airports' contexts in
        // place.
        if (!(result instanceof Failure)) {
            context = result;
        } else {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.remove(key);
            edit.commit();
        }
        return (CommercialContext) context;
    }

    /**
     * Writes the value as given, unencrypted, under the raw key.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void remove(String key) {
        // In mode 1 the key is taken as an airport code and prefixed, so remove("OSL") deletes
        // sealed_commercial.OSL, using commit. Other modes delete the raw key with apply, so
        // removing the session there means passing sealed_session.
        switch (this.mode) {
            case 1:
                {
                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.remove("sealed_commercial.".concat(key));
                    edit.commit();
                    return;
                }
            default:
                {
                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.remove(key);
                    edit.apply();
                    return;
                }
        }
    }

    /**
     * Returns the session key, creating it on the first call. The keystore has to be loaded, here
     * with null parameters, before entries can be read. An entry under the alias that is not a
     * SecretKey is ignored, and a new key is generated under the same alias.
     */
    public static SecretKey getKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        Key key = instance.getKey(KEY_ALIAS, null);
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        } else {
            secretKey = null;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt. GCM with no padding matches the transformation the
        // callers use, and randomized encryption makes the keystore reject caller-supplied IVs
        // when encrypting.
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(KEY_ALIAS, 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setRandomizedEncryptionRequired(true).build();
        generator.init(build);
        secretKey = generator.generateKey();
        return secretKey;
    }

    public static SecretKey getCommercialContextKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        // Follows the same lookup-or-create steps as getKey, under the commercial alias. The two
        // keys are independent, so neither kind of entry can be decrypted with the other's key.
        SecretKey secretKey;
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        Key key = instance.getKey(COMMERCIAL_KEY_ALIAS, null);
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        } else {
            secretKey = null;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(COMMERCIAL_KEY_ALIAS, 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setRandomizedEncryptionRequired(true).build();
        generator.init(build);
        secretKey = generator.generateKey();
        return secretKey;
    }

    // throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
