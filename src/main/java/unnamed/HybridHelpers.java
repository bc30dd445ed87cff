package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.net.ssl.SSLSocket;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;

public final class HybridHelpers implements OffsetResolver, TlsSocketAdapterFactory, AsyncProvider, Describable,
        EqualityPolicy, NoOpLookup, WindowMetricsSource, HorizontalArrangement, VerticalArrangement {
    // Selects which of the shared behaviours this instance provides.
    public final int mode;

    public HybridHelpers() {
        this.mode = 28;
        new ListBuilder(16);
        long[] emptyValues = ArrayHolder.EMPTY;
        new SnapshotRegistry();
    }

    public HybridHelpers(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getSpacing() {
        // Both branches return zero, so every mode has no extra spacing.
        switch (this.mode) {
            case 26:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public final void arrange(PairValue density, int totalSize, int[] sizes, LayoutDirection layoutDirection,
            int[] outPositions) {
        switch (this.mode) {
            // Mode 26 centres items; all other modes use space-between placement, mirrored for
            // right-to-left layouts.
            case 26:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MaterialDefaults.placeCenter(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    MaterialDefaults.placeCenter(totalSize, sizes, outPositions, true);
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MaterialDefaults.placeSpaced(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    MaterialDefaults.placeSpaced(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    @Override
    public final void arrange(int totalSize, MeasureScope scope, int[] sizes, int[] outPositions) {
        switch (this.mode) {
            case 26:
                MaterialDefaults.placeCenter(totalSize, sizes, outPositions, false);
                return;
            default:
                MaterialDefaults.placeSpaced(totalSize, sizes, outPositions, false);
                return;
        }
    }

    @Override
    public final String toString() {
        // Modes without a name fall back to the default object description.
        switch (this.mode) {
            case 5:
                return "StructuralEqualityPolicy";
            case 26:
                return "Arrangement#Center";
            case 27:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    public static final HybridHelpers DEFAULT_ZERO = new HybridHelpers(0);
    public static final IntFactory zeroFactory = new IntFactory(0);
    public static final IntFactory oneFactory = new IntFactory(1);
    public static final IntFactory twoFactory  = new IntFactory(2);
    public static final IntFactory threeFactory = new IntFactory(3);
    public static final String[] MIME_TYPES = new String[]{"application/octet-stream", "*/*"};
    public static final HybridHelpers fiveHelper = new HybridHelpers(5);
    public static final HybridHelpers sixHelper = new HybridHelpers(6);
    public static final SizeFactory elevenSpec = new SizeFactory(11);
    public static final SizeFactory twelveSpec = new SizeFactory(12);
    public static final HybridHelpers eightHelper = new HybridHelpers(8);
    public static final HybridHelpers nineHelper = new HybridHelpers(9);
    public static final StringTag keyTag = new StringTag("E3");
    public static final HybridHelpers tenHelper = new HybridHelpers(10);
    public static final SizeFactory twentyOneSpec = new SizeFactory(21);
    public static final HybridHelpers twelveHelper = new HybridHelpers(12);
    public static final ResultHolder sharedHolder = new ResultHolder();

    public static final DocumentContent readDocumentBytes(ContentResolver contentResolver, Uri uri) throws IOException {
        uri.getClass();
        Long length;
        try {
            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                length = null;
            } else {
                long rawLength;
                try {
                    rawLength = descriptor.getLength();
                } catch (Throwable lengthError) {
                    // The descriptor is closed with the length error attached as suppressed before
                    // that error is rethrown.
                    UiHelpers.closeWithSuppressed(descriptor, lengthError);
                    throw lengthError;
                }
                // A negative descriptor length means the size is unknown, so it is treated like a
                // failed lookup and the stream is read to find out.
                length = rawLength < 0L ? null : rawLength;
                descriptor.close();
            }
        } catch (IOException | SecurityException e) {
            length = null;
        }
        DocumentContent content;
        // A declared length over 4096 bytes is rejected without opening a stream, e.g. a 5000-byte
        // document returns a too-large result of 5000.
        if (length != null && length > 4096L) {
            content = new ContentTooLargeError(length);
        } else {
            InputStream stream = contentResolver.openInputStream(uri);
            if (stream == null) {
                Logger.error("document has no readable stream");
                return null;
            }
            if (length != null && length > 4096L) {
                stream.close();
                content = new ContentTooLargeError(length);
            } else {
                try {
                    // One byte beyond the limit is read to detect oversize content.
                    byte[] buffer = new byte[4097];
                    int total;
                    int read;
                    // Reading loops because one read call may return fewer bytes than requested;
                    // it stops at end of stream or after 4097 bytes.
                    for (total = 0; total < 4097; total += read) {
                        read = stream.read(buffer, total, 4097 - total);
                        if (read < 0) {
                            break;
                        }
                    }
                    // A total of 4097 means the stream held more than 4096 bytes, so it is
                    // reported as too large with that count rather than the real length; otherwise
                    // only the bytes read are copied.
                    content = total > 4096 ? new ContentTooLargeError(total) : new BytesValue(Arrays.copyOf(buffer, total));
                } catch (Throwable readError) {
                    // On a read failure the stream is closed and the original error is rethrown;
                    // the close happens in this handler and not in a finally block.
                    UiHelpers.closeWithSuppressed(stream, readError);
                    throw readError;
                }
                stream.close();
            }
        }
        return content;
    }

    public static String encryptAesGcm(byte[] plaintext) throws BadPaddingException, IllegalBlockSizeException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is encryption; the provider generates a fresh IV, which is read back
            // afterwards.
            cipher.init(1, getOrCreateKey());
        } catch (Throwable e) {
            // Any failure obtaining the cipher or key is wrapped in one exception type; failures
            // in the encryption step itself propagate unchanged.
            throw new EncryptionSetupException(e);
        }
        byte[] encrypted = cipher.doFinal(plaintext);
        byte[] iv = cipher.getIV();
        iv.getClass();
        // Flag 2 omits line breaks, so the ':' separator can be split on reliably.
        String encodedIv = Base64.encodeToString(iv, 2);
        encodedIv.getClass();
        encrypted.getClass();
        String encodedData = Base64.encodeToString(encrypted, 2);
        encodedData.getClass();
        // Stored as "<iv>:<ciphertext>", both Base64 without line wraps.
        return encodedIv + ":" + encodedData;
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey key = null;
        // The Android key store must be loaded, with null parameters, before lookup.
        keyStore.load(null);
        Key storedKey = keyStore.getKey("com.caldevik.app.pending-commercial-installation", null);
        // An entry under this alias that is not a secret key is ignored and a new key is generated
        // under the same alias.
        if (storedKey instanceof SecretKey) {
            key = (SecretKey) storedKey;
        }
        if (key != null) {
            return key;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec generatorParameterSpec = new KeyGenParameterSpec.Builder(
                "com.caldevik.app.pending-commercial-installation", 3
        ).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build();
        generatorParameterSpec.getClass();
        keyGenerator.init(generatorParameterSpec);
        SecretKey generatedKey = keyGenerator.generateKey();
        generatedKey.getClass();
        return generatedKey;
    }

    public static int mapSensorValue(String sensorType, Threshold band, double value) {
        band.getClass();
        if (sensorType.equals("temperature")) {
            return SensorScale.forTemperature(value);
        }
        if (sensorType.equals("humidity")) {
            return SensorScale.forHumidity(value);
        }
        double[] levels = SensorScale.LEVELS;
        // Sensor types other than temperature and humidity are scaled by the band's level, not by
        // the value.
        return SensorScale.forBand(band.level);
    }

    public static String formatTimestamp(HistoryRange style, Instant instant, Locale locale, int defaultsMask) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        // Bit 8 of the mask replaces the given locale with the device default.
        if ((defaultsMask & 8) != 0) {
            locale = Locale.getDefault();
            locale.getClass();
        }
        instant.getClass();
        int ordinal = style.ordinal();
        DateTimeFormatter formatter;
        // Style 0 shows only the time; styles 1 and 2 add month and day; any other ordinal is
        // treated as unreachable.
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                Logger.unreachable();
                return null;
            }
            formatter = DateTimeFormatter.ofPattern("MMM d, h:mm a", locale);
        } else {
            formatter = DateTimeFormatter.ofPattern("h:mm a", locale);
        }
        String formatted = formatter.withZone(zone).format(instant);
        formatted.getClass();
        return formatted;
    }

    @Override
    public Object resolveNoOp(String id, WhatsNewDismissTracker dismissTracker, Continuation faqId) {
        return Unit.INSTANCE;
    }

    @Override
    public Object createNoOp(String id, String value, Continuation listener) {
        return Unit.INSTANCE;
    }

    @Override
    public TlsSocketAdapter createSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class type;
        Class socketType = type = socket.getClass();
        // The socket's class hierarchy is walked upward to find the class named OpenSSLSocketImpl;
        // an AssertionError follows if none exists.
        while (!type.getSimpleName().equals("OpenSSLSocketImpl")) {
            type = type.getSuperclass();
            if (type == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketType);
            }
        }
        return new OpenSslSocketAdapter(type);
    }

    @Override
    public final boolean isGmsConscrypt(SSLSocket sSLSocket) {
        // The class name is compared case-sensitively against the Play services Conscrypt package
        // prefix.
        return StringParser.startsWithIgnoreCase(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final Tag getDefaultStyle() {
        return keyTag;
    }

    @Override
    public final long resolveOffset(LayoutHolder holder, int position) {
        return holder.layout.boundaryAt(position);
    }

    @Override
    public final Object provideNoOp(ProviderKey key, Continuation callback) {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final boolean areEqual(Object obj, Object obj2) {
        return UiHelpers.safeEquals(obj, obj2);
    }

    @Override
    public final WindowMetricsInfo computeWindowMetrics(ContextWrapper wrapper, DensityReader densityReader) {
        densityReader.getClass();
        // Unwraps the context until an Activity or InputMethodService is found.
        Context context = wrapper;
        while (true) {
            // When unwrapping reaches a non-wrapper context, the search restarts from the original
            // wrapper, which then fails the Activity check below unless it is one itself.
            if (!(context instanceof ContextWrapper)) {
                context = wrapper;
                break;
            }
            if (context instanceof Activity || context instanceof InputMethodService) {
                break;
            }
            ContextWrapper innerWrapper = (ContextWrapper) context;
            // A wrapper with no base context ends the search at that wrapper, so it is judged by
            // its own type.
            if (innerWrapper.getBaseContext() == null) {
                break;
            }
            context = innerWrapper.getBaseContext();
            context.getClass();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowBoundsCompat.INSTANCE.getClass();
            // API 30 and above use a separate bounds calculator from older releases; both work on
            // the Activity found above.
            Rect rect = (Build.VERSION.SDK_INT >= 30 ? BoundsCalculatorApi30.INSTANCE : LegacyBoundsCalculator.INSTANCE)
                    .computeBounds(activity);
            WindowBounds bounds = new WindowBounds(rect);
            float density = densityReader.densityOf(activity);
            return new WindowMetricsInfo(bounds, density);
        }
        // Only an Activity yields per-window bounds; an InputMethodService or Application falls
        // back to the full display, and any other context fails.
        if (!(context instanceof InputMethodService) && !(context instanceof Application)) {
            Checks.fail("Must provide a UiContext or Application Context");
            return null;
        }
        Object systemService = wrapper.getSystemService("window");
        // The window size comes from the default display's real size, so system bars are included
        // and the rect always starts at 0,0.
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        Rect rect = new Rect(0, 0, x, y);
        float density = densityReader.densityOf(wrapper);
        return new WindowMetricsInfo(rect, density);
    }

}
