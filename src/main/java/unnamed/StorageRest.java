/*
 * Holds several unrelated services in one class, chosen by the int kind that each constructor
 * sets, with one shared target field whose type depends on that kind: Data Matrix barcode
 * decoding, preference and encrypted stores, a submission queue, permission-result delivery, a
 * screen Region, view helpers, a fixed point and reflective providers. Each method casts target to
 * the type it needs, so a method only works on an instance built with the matching kind;
 * computeBits, for example, needs kind 12, whose target is the Reed-Solomon corrector it uses.
 * getInstance and clearAll go with the preference store created by the Context constructor's
 * default case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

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

/** Storage's kinds that need classes held nowhere (a QR decoder's bit reader, preference and submission stores, view helpers, providers). */
public final class StorageRest implements ValueProvider2, Listener2, Handler3, Sink, Provider3, Accessor {
    /**
     * Used as the descriptor factory by the default constructor case whenever the reflective
     * lookup of the protobuf DescriptorMessageInfoFactory throws.
     */
    public static final BasicInfoFactory FALLBACK_FACTORY = new BasicInfoFactory(1);
    /**
     * Selects which constructor case ran and which branch get() and provide() take; it is final,
     * so an instance never changes role after construction.
     */
    public final int kind;
    /**
     * Shared state for every kind; its runtime type is fixed by the constructor case, and each
     * method casts it without checking, so calling a method meant for another kind fails with a
     * ClassCastException or, for kind 13, works on null.
     */
    public Object target;
    /**
     * Builds the target for kinds that need no outside input; any kind not listed, including 0,
     * falls to the default case and gets the composite protobuf message-info factory.
     */
    public StorageRest(int kind) {
        this.kind = kind;
        switch (kind) {
            // Each case returns right away so control never reaches the default branch after
            // target has been set.
            case 7:
                target = new InitialState();
                return;
            // The corrector works over the Data Matrix Galois field, which is what computeBits
            // relies on when it casts target to correct each codeword block.
            case 12: {
                GaloisField field = GaloisField.DATA_MATRIX_FIELD;
                target = new ReedSolomonCorrector(field);
                return;
            }
            // Kind 13 keeps target null; methods that read target must not be used with this kind.
            case 13:
                return;
            case 14:
                // Initial capacity 16; the concurrent map lets several threads read and write
                // without outside locking.
                target = new ConcurrentHashMap<>(16);
                return;
            // The 16 slots start as null entries inside the SlotArray.
            case 20: {
                Slot[] slots = new Slot[16];
                target = new SlotArray(slots);
                return;
            }
            // LinkedHashSet keeps insertion order, so iteration follows the order elements were
            // added.
            case 22:
                target = new SizedBuffer(21);
                return;
            // This Region is the one setRegion later overwrites with a rectangle.
            case 24:
                target = new LinkedHashSet<>();
                return;
            // Reached for kind 0 and any kind without its own case.
            case 25:
                target = new Region();
                return;
            default: {
                ProtoRuntime runtime = ProtoRuntime.instance;
                MessageInfoFactory descriptorFactory;
                try {
                    // Looks the factory up by class name at run time, so the code still runs when
                    // that class is absent; any exception from lookup or invocation falls back to
                    // FALLBACK_FACTORY.
                    descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = FALLBACK_FACTORY;
                }
                // The basic factory comes first and the descriptor-based one second, so the
                // composite consults them in that order.
                MessageInfoFactory[] factories = {BasicInfoFactory.DEFAULT, descriptorFactory};
                CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoInternal.charset;
                target = composite;
                return;
            }
        }
    }
    /**
     * Kind 26 wraps the given view in a helper chosen by platform level; both helpers receive the
     * same argument 24.
     */
    public StorageRest(View view) {
        kind = 26;
        // On Android 11 (API R) and above the newer helper is used, and its view field is set
        // again after construction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ModernViewHelper helper = new ModernViewHelper(24, view);
            helper.view = view;
            target = helper;
        } else {
            target = new LegacyViewHelper(24, view);
        }
    }
    /**
     * Kind 29 stores one point whose third argument is 0.01; get(int) hands back this same point
     * for any index.
     */
    public StorageRest(float x, float y) {
        kind = 29;
        target = new PointF2(x, y, 0.01f);
    }
    /**
     * Kind 15 keeps only the SharedPreferences of a BootCacheStore; every other kind gets the
     * shared PrefsStore, loads it and then reads the stored sign-in options of the default
     * account.
     */
    public StorageRest(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Only the preferences object is kept; the BootCacheStore itself is not retained.
            case 15:
                target = new BootCacheStore(context).preferences;
                break;
            // load() must run before the reads below so they see the stored values.
            default:
                PrefsStore prefsStore = PrefsStore.getInstance(context);
                this.target = prefsStore;
                prefsStore.load();
                // An empty or missing account name skips the options lookup entirely.
                String empty = prefsStore.getString("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(empty)) {
                    // The options key is derived from the account name, so each account has its
                    // own stored options; a null value skips parsing.
                    String string = prefsStore.getString(PrefsStore.key("googleSignInOptions", empty));
                    if (string != null) {
                        try {
                            // The parse result is not stored, and a JSONException is swallowed, so
                            // a malformed value leaves construction unaffected.
                            GoogleSignInOptions.b(string);
                            break;
                        } catch (JSONException ignored) {
                            break;
                        }
                    }
                }
                break;
        }
    }
    /**
     * Lazily creates a single Storage from the application context rather than the caller's
     * context, so an Activity passed in is not held by the cached instance.
     */
    public static synchronized Storage getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        Storage current;
        // The check and assignment of Storage.instance run under the Storage class lock so two
        // threads cannot both create an instance.
        synchronized (Storage.class) {
            current = Storage.instance;
            if (current == null) {
                current = new Storage(applicationContext, 0);
                Storage.instance = current;
            }
        }
        return current;
    }
    /**
     * Requires a kind whose target is a PrefsStore; it empties the whole preference file under the
     * store's own lock so no other locked operation on the store interleaves.
     */
    public final synchronized void clearAll() {
        PrefsStore prefsStore = (PrefsStore) this.target;
        ReentrantLock lock = prefsStore.lock;
        // The lock is released in finally so an exception from the editor cannot leave it held.
        lock.lock();
        try {
            // apply() records the cleared state at once and writes it to disk asynchronously.
            prefsStore.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }
    /**
     * Delivers the outcome of a permission request to the fragment that asked for it; obj maps
     * permission names to granted flags, and target must be the StateController that queued the
     * request.
     */
    @Override
    public final void handleActivityResult(Object obj) {
        Map permissionResults = (Map) obj;
        StateController stateController = (StateController) this.target;
        // Names and results are taken from the same map, so index i of strArr lines up with index
        // i of grantResults as long as keySet and values iterate in the same order, which a map
        // guarantees.
        String[] strArr = (String[]) permissionResults.keySet().toArray(new String[0]);
        ArrayList resultValues = new ArrayList<>(permissionResults.values());
        int[] grantResults = new int[resultValues.size()];
        for (int i = 0; i < resultValues.size(); i++) {
            // Granted becomes 0 and denied -1, matching Android's PERMISSION_GRANTED and
            // PERMISSION_DENIED; a map {CAMERA: true, MIC: false} gives [0, -1].
            grantResults[i] = ((Boolean) resultValues.get(i)).booleanValue() ? 0 : -1;
        }
        // The oldest pending request is taken first, so results are matched to requests in the
        // order they were made.
        PermissionRequest p = (PermissionRequest) stateController.pendingRequests.pollFirst();
        if (p == null) {
            // With no pending request the result is dropped after a warning.
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String fragmentName = p.fragmentName;
        // The fragment is found by the name saved with the request; if it no longer exists the
        // result is only logged.
        LifecycleHost fragment = stateController.fragmentStore.findFragment(fragmentName);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentName);
        } else {
            fragment.onRequestPermissionsResult(p.requestCode, strArr, grantResults);
        }
    }
    /**
     * Forwards every value to the CallbackSink stored in target.
     */
    @Override
    public final void accept(Object obj) {
        ((CallbackSink) this.target).handle(obj);
    }
    /**
     * The index argument is ignored; kind 29 holds a single point and every call returns it.
     */
    @Override
    public final PointSource get(int i) {
        return (PointF2) this.target;
    }
    /**
     * Removes the pending-report entry for this cache id and name from the encrypted store; a
     * config without an id is a no-op.
     */
    public final void clearPendingReport(CacheConfig cacheConfig, String str) {
        String string = cacheConfig.getId();
        // Without an id no key can be built, so nothing is removed.
        if (string == null) {
            return;
        }
        ((EncryptedPrefsStore) this.target).removeKey(pendingReportKey(string, str));
    }
    /**
     * Hands the submission to the queue held in target without changes.
     */
    public final void enqueue(Submission submission) {
        ((SubmissionQueue) this.target).enqueue(submission);
    }
    /**
     * Resends a submission using the id, proof and attempt saved in its escrow record, always at
     * the Commercial tier.
     */
    public final Object resend(Submission submission, EscrowedSubmission escrow, ResumeCallback callback) {
        SubmissionQueue queue = (SubmissionQueue) this.target;
        String id = escrow.id;
        String proof = escrow.proof;
        // A resend only proceeds when the escrow carries a proof; otherwise fail is called and
        // null is returned if it comes back.
        if (proof != null) {
            Tier tier = Tier.Commercial;
            int attempt = escrow.attempt;
            return queue.send(submission, id, proof, tier, new Integer(attempt), callback);
        }
        // The caller must treat a null return as no resend having taken place.
        CoroutineErrors.fail("A resend needs the escrowed proof.");
        return null;
    }
    /**
     * Replaces the Region held by kind 25 with the rectangle from bounds.
     */
    public final void setRegion(Bounds bounds) {
        ((Region) this.target).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
    /**
     * Reads the codewords of a Data Matrix symbol, corrects each block and decodes the
     * resulting bytes into text.
     */
    public final DecodeResult computeBits(BitGrid bitMatrix) throws FormatException, ChecksumException {
        // The decoder keeps the matched version, the border-free data grid and a second grid of
        // the same size that readCodeword and the sweep below use to tell already-read modules
        // apart.
        DecoderTarget parser = new DecoderTarget();
        int height = bitMatrix.height;
        // Symbol heights from 8 to 144 and even are accepted; anything else ends at the
        // FormatException at the bottom.
        if (height >= 8 && height <= 144) {
            int oddHeight = height & 1;
            if (oddHeight == 0) {
                int width = bitMatrix.width;
                // Odd widths are rejected here before the version table is searched.
                if (oddHeight != 0 || (width & 1) != 0) {
                    throw FormatException.create();
                }
                VersionSpec[] versions = VersionSpec.VERSIONS;
                // Tries each of the 30 version entries and stops at the first one whose rows and
                // columns equal the grid's; if none match, a FormatException is thrown after the
                // loop.
                for (int v = 0; v < 30; v++) {
                    VersionSpec candidate = versions[v];
                    int symbolRows = candidate.rows;
                    if (symbolRows == height) {
                        int symbolColumns = candidate.columns;
                        if (symbolColumns == width) {
                            // Once a version matches, this branch returns or throws, so no later
                            // entry is ever considered.
                            parser.version = candidate;
                            if (height != symbolRows) {
                                CoroutineErrors.fail("Dimension of bitMatrix must match the version size");
                                throw null;
                            }
                            int regionRows = candidate.regionRows;
                            int regionColumns = candidate.regionColumns;
                            // The symbol is split into regionsDown by regionsAcross data regions;
                            // for example a 32 by 32 symbol whose version has 14 by 14 regions
                            // gives 2 by 2 regions and a 28 by 28 data grid.
                            int regionsDown = symbolRows / regionRows;
                            int regionsAcross = symbolColumns / regionColumns;
                            // Copy the data regions without their alignment borders
                            BitGrid mapping = new BitGrid(regionsAcross * regionColumns, regionsDown * regionRows);
                            for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                                int rowOffset = regionRow * regionRows;
                                for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                                    int columnOffset = regionColumn * regionColumns;
                                    for (int r = 0; r < regionRows; r++) {
                                        // Each region sits inside a one-module border on every
                                        // side, hence the +2 stride and +1 offset; with regionRows
                                        // 14, row 0 of the second region row comes from source row
                                        // 16 * 1 + 1 = 17.
                                        int sourceRow = (regionRows + 2) * regionRow + 1 + r;
                                        int targetRow = rowOffset + r;
                                        for (int c = 0; c < regionColumns; c++) {
                                            // Only set modules are copied, because the new grid
                                            // starts with every module clear.
                                            if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + c, sourceRow)) {
                                                mapping.set(columnOffset + c, targetRow);
                                            }
                                        }
                                    }
                                }
                            }
                            // The border-free grid replaces nothing in the input; later reads only
                            // use this copy.
                            parser.data = mapping;
                            int mappingWidth = mapping.width;
                            int mappingHeight = mapping.height;
                            // Starts empty and matches the data grid in size, so every position
                            // begins as not yet read.
                            parser.function = new BitGrid(mappingWidth, mappingHeight);
                            VersionSpec version = (VersionSpec) parser.version;
                            BitGrid readMap = (BitGrid) parser.function;
                            int totalCodewords = version.totalCodewords;
                            byte[] codewords = new byte[totalCodewords];
                            BitGrid dataMap = (BitGrid) parser.data;
                            int numRows = dataMap.height;
                            int numColumns = dataMap.width;
                            // Each special corner pattern may be read at most once; these flags
                            // stop a corner from being read twice when the sweep passes the same
                            // trigger position again.
                            boolean corner1 = false;
                            boolean corner2 = false;
                            boolean corner3 = false;
                            boolean corner4 = false;
                            // Placement starts at row 4, column 0 and walks diagonal sweeps;
                            // offset counts codewords written and must end equal to the version's
                            // total.
                            int column = 0;
                            int offset = 0;
                            int row = 4;
                            do {
                                // First corner: triggered when the sweep reaches one past the last
                                // row at column 0; eight modules from the bottom-left and
                                // top-right corners are packed most significant bit first into one
                                // codeword.
                                if (row == numRows && column == 0 && !corner1) {
                                    int lastRow = numRows - 1;
                                    int value = (parser.getBit(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                                    if (parser.getBit(lastRow, 1, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(lastRow, 2, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(0, numColumns - 2, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    int lastColumn = numColumns - 1;
                                    if (parser.getBit(0, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(1, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(2, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(3, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    // Stored as a byte, so values from 128 to 255 become negative
                                    // here and are masked back to 0 to 255 before correction.
                                    codewords[offset] = (byte) value;
                                    offset++;
                                    // After a corner the position moves two rows up and two
                                    // columns right, the same diagonal step a sweep takes, so the
                                    // normal sweep resumes from there.
                                    row -= 2;
                                    column += 2;
                                    corner1 = true;
                                } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2) {
                                    int value = (parser.getBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                                    if (parser.getBit(numRows - 2, 0, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(numRows - 1, 0, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(0, numColumns - 4, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(0, numColumns - 3, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(0, numColumns - 2, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    int lastColumn = numColumns - 1;
                                    if (parser.getBit(0, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(1, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    codewords[offset] = (byte) value;
                                    offset++;
                                    row -= 2;
                                    column += 2;
                                    corner2 = true;
                                } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3) {
                                    int lastRow = numRows - 1;
                                    int value = (parser.getBit(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                                    int lastColumn = numColumns - 1;
                                    if (parser.getBit(lastRow, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    int thirdLastColumn = numColumns - 3;
                                    if (parser.getBit(0, thirdLastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    int secondLastColumn = numColumns - 2;
                                    if (parser.getBit(0, secondLastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(0, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(1, thirdLastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(1, secondLastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(1, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    codewords[offset] = (byte) value;
                                    offset++;
                                    row -= 2;
                                    column += 2;
                                    corner3 = true;
                                } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4) {
                                    int value = (parser.getBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                                    if (parser.getBit(numRows - 2, 0, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(numRows - 1, 0, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(0, numColumns - 2, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    int lastColumn = numColumns - 1;
                                    if (parser.getBit(0, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(1, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(2, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    value <<= 1;
                                    if (parser.getBit(3, lastColumn, numRows, numColumns)) {
                                        value |= 1;
                                    }
                                    codewords[offset] = (byte) value;
                                    offset++;
                                    row -= 2;
                                    column += 2;
                                    corner4 = true;
                                } else {
                                    // Sweep up and to the right
                                    while (true) {
                                        // A codeword is read only while its anchor lies inside the
                                        // grid and has not been marked as read; positions outside
                                        // are stepped over without writing.
                                        if (row < numRows && column >= 0 && !readMap.get(column, row)) {
                                            codewords[offset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                                            offset++;
                                        }
                                        int nextRow = row - 2;
                                        int nextColumn = column + 2;
                                        // The up-right sweep stops as soon as the next step would
                                        // leave the top edge or the right edge.
                                        if (nextRow < 0 || nextColumn >= numColumns) {
                                            break;
                                        }
                                        row = nextRow;
                                        column = nextColumn;
                                    }
                                    // One row up and five columns right is where the matching
                                    // down-left sweep starts.
                                    row--;
                                    column += 5;
                                    // Sweep down and to the left
                                    while (true) {
                                        if (row >= 0 && column < numColumns && !readMap.get(column, row)) {
                                            codewords[offset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                                            offset++;
                                        }
                                        int nextRow = row + 2;
                                        int nextColumn = column - 2;
                                        if (nextRow >= numRows || nextColumn < 0) {
                                            break;
                                        }
                                        row = nextRow;
                                        column = nextColumn;
                                    }
                                    // Five rows down and one column left positions the next
                                    // up-right sweep.
                                    row += 5;
                                    column--;
                                }
                            } while (row < numRows || column < numColumns);
                            // Reading a different number of codewords than the version defines
                            // means the grid was not a valid symbol.
                            if (offset != version.totalCodewords) {
                                throw FormatException.create();
                            }
                            // Every block of this version shares the same error-correction count;
                            // groups differ only in their data-codeword counts.
                            ErrorCorrectionBlocks ecBlocks = version.ecBlocks;
                            BlockGroup[] blockGroupArr = (BlockGroup[]) ecBlocks.blocks;
                            int ecCount = ecBlocks.ecCodewords;
                            int totalBlocks = 0;
                            for (BlockGroup group : blockGroupArr) {
                                totalBlocks += group.count;
                            }
                            // One array per block sized to its data plus error-correction
                            // codewords; blocks are created group by group, so earlier groups come
                            // first.
                            DataBlock[] dataBlockArr = new DataBlock[totalBlocks];
                            int blockCount = 0;
                            for (BlockGroup group : blockGroupArr) {
                                for (int n = 0; n < group.count; n++) {
                                    int dataCodewords = group.dataCodewords;
                                    byte[] blockBytes = new byte[ecCount + dataCodewords];
                                    dataBlockArr[blockCount] = new DataBlock(dataCodewords, blockBytes);
                                    blockCount++;
                                }
                            }
                            // Block 0 has the most data codewords; the first shorterLength rounds
                            // can fill every block, and one more round fills the longer ones.
                            int longerLength = dataBlockArr[0].codewords.length - ecCount;
                            int shorterLength = longerLength - 1;
                            int rawOffset = 0;
                            // Codewords are interleaved round-robin: byte 0 of each block, then
                            // byte 1 of each block and so on; with three blocks, raw codewords 0,
                            // 1, 2 go to byte 0 of blocks 0, 1, 2.
                            for (int i = 0; i < shorterLength; i++) {
                                for (int j = 0; j < blockCount; j++) {
                                    dataBlockArr[j].codewords[i] = codewords[rawOffset];
                                    rawOffset++;
                                }
                            }
                            // Version number 24 is the only case in which blocks differ in length:
                            // only its first 8 blocks take the extra data codeword.
                            boolean specialVersion = version.number == 24;
                            // For every other version all blocks take the extra codeword, so all
                            // blocks are the same length.
                            int longerBlocks = specialVersion ? 8 : blockCount;
                            for (int j = 0; j < longerBlocks; j++) {
                                dataBlockArr[j].codewords[shorterLength] = codewords[rawOffset];
                                rawOffset++;
                            }
                            int maxLength = dataBlockArr[0].codewords.length;
                            // The error-correction codewords follow, also round-robin across all
                            // blocks.
                            for (int i = longerLength; i < maxLength; i++) {
                                for (int j = 0; j < blockCount; j++) {
                                    // For version 24 the error-correction rounds start at block 8
                                    // and wrap around, since the rotation begins with the shorter
                                    // blocks.
                                    int blockIndex = specialVersion ? (j + 8) % blockCount : j;
                                    // Blocks from index 8 on are one data codeword shorter, so
                                    // their error-correction codewords start one position earlier.
                                    int index = specialVersion && blockIndex > 7 ? i - 1 : i;
                                    dataBlockArr[blockIndex].codewords[index] = codewords[rawOffset];
                                    rawOffset++;
                                }
                            }
                            // Every raw codeword must have been dealt into a block; otherwise
                            // throwIllegalArgument is called below.
                            if (rawOffset == totalCodewords) {
                                int dataTotal = 0;
                                for (int b = 0; b < totalBlocks; b++) {
                                    dataTotal += dataBlockArr[b].dataCount;
                                }
                                byte[] bArr2 = new byte[dataTotal];
                                for (int b = 0; b < totalBlocks; b++) {
                                    DataBlock block = dataBlockArr[b];
                                    byte[] bArr3 = block.codewords;
                                    int dataCount = block.dataCount;
                                    int length3 = bArr3.length;
                                    // The corrector works on ints, so each byte is masked to 0 to
                                    // 255 first; byte -1 becomes 255.
                                    int[] iArr = new int[length3];
                                    for (int i = 0; i < length3; i++) {
                                        iArr[i] = bArr3[i] & 0xff;
                                    }
                                    // The number of error-correction codewords passed in is the
                                    // block length minus its data count; for a block of 5 data and
                                    // 7 correction codewords that is 7.
                                    try {
                                        ((ReedSolomonCorrector) this.target).correct(iArr, bArr3.length - dataCount);
                                    } catch (ReedSolomonException e) {
                                        // A block that cannot be corrected ends decoding with a
                                        // ChecksumException rather than returning damaged data.
                                        throw ChecksumException.create();
                                    }
                                    for (int i = 0; i < dataCount; i++) {
                                        bArr3[i] = (byte) iArr[i];
                                    }
                                    // Only the corrected data part is copied back; the
                                    // error-correction codewords are dropped.
                                    for (int i = 0; i < dataCount; i++) {
                                        // Data byte i of block b goes to position i * totalBlocks
                                        // + b, restoring symbol order; with two blocks, byte 0 of
                                        // block 1 lands at index 1 and byte 1 of block 0 at index
                                        // 2.
                                        bArr2[i * totalBlocks + b] = bArr3[i];
                                    }
                                }
                                // The text accumulates in sb, sb2 collects text that is appended
                                // after everything else, and arrayList collects the raw byte
                                // segments of Base 256 runs.
                                BitSource source = new BitSource(bArr2);
                                StringBuilder sb = new StringBuilder(100);
                                StringBuilder sb2 = new StringBuilder(0);
                                ArrayList arrayList = new ArrayList<>(1);
                                // Decoding starts in mode 2, the ASCII branch; mode 1 ends
                                // decoding, and each other mode is handled once and then returns
                                // to mode 2.
                                int mode = 2;
                                do {
                                    if (mode == 2) {
                                        // next starts at 6 and keeps that value unless a codeword
                                        // sets it, so codeword 240 leaves the loop with mode 6.
                                        int next = 6;
                                        boolean upperShift = false;
                                        asciiLoop:
                                        while (true) {
                                            int decoded = source.readBits(8);
                                            // A zero codeword is never valid and aborts decoding.
                                            if (decoded == 0) {
                                                throw FormatException.create();
                                            }
                                            // Values 1 to 128 are a character one below the value,
                                            // 128 higher after an upper shift; 66 gives 'A', and
                                            // 66 after a shift gives character 193.
                                            if (decoded <= 128) {
                                                if (upperShift) {
                                                    decoded += 128;
                                                }
                                                // The upper shift is not cleared here because the
                                                // loop is left right after the character is
                                                // appended.
                                                decoded--;
                                                sb.append((char) decoded);
                                                next = 2;
                                                break;
                                            }
                                            // Codeword 129 sets mode 1, which ends the outer loop
                                            // after this pass.
                                            if (decoded == 129) {
                                                next = 1;
                                                break;
                                            }
                                            // Values 130 to 229 stand for a two-digit number,
                                            // value minus 130, with a leading zero below 10; 135
                                            // gives "05" and 229 gives "99".
                                            if (decoded <= 229) {
                                                decoded -= 130;
                                                if (decoded < 10) {
                                                    sb.append('0');
                                                }
                                                sb.append(decoded);
                                            } else {
                                                // Codewords from 230 upward either switch modes, add
                                                // a group separator, set an upper shift or are
                                                // ignored; any other value throws.
                                                switch (decoded) {
                                                    case 230:
                                                        next = 3;
                                                        break asciiLoop;
                                                    case 231:
                                                        next = 7;
                                                        break asciiLoop;
                                                    case 232:
                                                        // Character 0x1D, the ASCII group separator.
                                                        sb.append('\u001d');
                                                        break;
                                                    case 233:
                                                    case 234:
                                                    case 241:
                                                        break;
                                                    case 235:
                                                        // Only the next character read in this loop is
                                                        // raised by 128.
                                                        upperShift = true;
                                                        break;
                                                    case 236:
                                                        sb.append("");
                                                        sb2.insert(0, "");
                                                        break;
                                                    case 237:
                                                        sb.append("");
                                                        sb2.insert(0, "");
                                                        break;
                                                    case 238:
                                                        next = 5;
                                                        break asciiLoop;
                                                    case 239:
                                                        next = 4;
                                                        break asciiLoop;
                                                    case 240:
                                                        break asciiLoop;
                                                    default:
                                                        // Codeword 254 is accepted only when no bits remain
                                                        // after it; every other unlisted value, and 254 with
                                                        // data left, throws.
                                                        if (decoded != 254 || source.available() != 0) {
                                                            throw FormatException.create();
                                                        }
                                                        break;
                                                }
                                            }
                                            // When the data runs out the loop ends with mode 2,
                                            // and the outer loop then stops because no bits
                                            // remain.
                                            if (source.available() <= 0) {
                                                next = 2;
                                                break;
                                            }
                                        }
                                        // The chosen mode decides which branch the next pass of
                                        // the outer loop takes.
                                        mode = next;
                                    } else {
                                        // DecodeModes.ordinalOf maps the mode number to the branch
                                        // below; ordinals other than 2 to 6 throw.
                                        int ordinal = DecodeModes.ordinalOf(mode);
                                        if (ordinal == 2) {
                                            // C40
                                            int[] triple = new int[3];
                                            boolean upperShift = false;
                                            int shift = 0;
                                            do {
                                                // Exactly 8 bits left means one lone codeword, which
                                                // is not read as a pair and ends this mode.
                                                if (source.available() == 8) {
                                                    break;
                                                }
                                                int first = source.readBits(8);
                                                // A first byte of 254 ends the mode and returns to
                                                // ASCII.
                                                if (first == 254) {
                                                    break;
                                                }
                                                // Each pair of bytes yields three values written
                                                // into triple.
                                                TextModeTables.decodeTriple(first, source.readBits(8), triple);
                                                for (int t = 0; t < 3; t++) {
                                                    int cValue = triple[t];
                                                    // A shift set by the previous value applies to
                                                    // exactly this value and is then cleared.
                                                    if (shift != 0) {
                                                        if (shift != 1) {
                                                            if (shift != 2) {
                                                                if (shift != 3) {
                                                                    throw FormatException.create();
                                                                }
                                                                // Shift 3 maps the value to value plus 96, or plus
                                                                // 224 after an upper shift; value 1 gives character
                                                                // 97, 'a'.
                                                                if (upperShift) {
                                                                    cValue += 224;
                                                                    sb.append((char) cValue);
                                                                    upperShift = false;
                                                                } else {
                                                                    cValue += 96;
                                                                    sb.append((char) cValue);
                                                                }
                                                                shift = 0;
                                                                continue;
                                                            }
                                                            char[] shift2Set = TextModeTables.c40Shift2;
                                                            // Shift 2 values below 27 come from the shift-2
                                                            // table, 27 gives the group separator, 30 sets an
                                                            // upper shift, and anything else throws.
                                                            if (cValue < 27) {
                                                                int ch = shift2Set[cValue];
                                                                if (upperShift) {
                                                                    ch += 128;
                                                                    sb.append((char) ch);
                                                                    upperShift = false;
                                                                } else {
                                                                    sb.append((char) ch);
                                                                }
                                                            } else if (cValue != 27) {
                                                                if (cValue != 30) {
                                                                    throw FormatException.create();
                                                                }
                                                                // The upper shift stays set until a later character
                                                                // consumes it, even across value triples.
                                                                upperShift = true;
                                                            } else {
                                                                sb.append('\u001d');
                                                            }
                                                        } else if (upperShift) {
                                                            cValue += 128;
                                                            sb.append((char) cValue);
                                                            upperShift = false;
                                                        } else {
                                                            sb.append((char) cValue);
                                                        }
                                                        shift = 0;
                                                    } else if (cValue < 3) {
                                                        // Values 0, 1 and 2 only select shift 1, 2 or 3 for
                                                        // the next value and append nothing.
                                                        shift = cValue + 1;
                                                    } else {
                                                        char[] basicSet = TextModeTables.c40Basic;
                                                        // Basic values must be below 40; 3 to 39 index the
                                                        // basic table.
                                                        if (cValue >= 40) {
                                                            throw FormatException.create();
                                                        }
                                                        int ch = basicSet[cValue];
                                                        if (upperShift) {
                                                            ch += 128;
                                                            sb.append((char) ch);
                                                            upperShift = false;
                                                        } else {
                                                            sb.append((char) ch);
                                                        }
                                                    }
                                                }
                                            } while (source.available() > 0);
                                        } else if (ordinal == 3) {
                                            // Text
                                            int[] triple = new int[3];
                                            boolean upperShift = false;
                                            int shift = 0;
                                            do {
                                                // Text mode runs the same pair and shift handling as
                                                // the C40 branch, using the Text tables and a
                                                // different shift 3 rule.
                                                if (source.available() == 8) {
                                                    break;
                                                }
                                                int first = source.readBits(8);
                                                if (first == 254) {
                                                    break;
                                                }
                                                TextModeTables.decodeTriple(first, source.readBits(8), triple);
                                                for (int t = 0; t < 3; t++) {
                                                    int cValue = triple[t];
                                                    if (shift != 0) {
                                                        if (shift != 1) {
                                                            if (shift == 2) {
                                                                char[] shift2Set = TextModeTables.textShift2;
                                                                if (cValue < 27) {
                                                                    int ch = shift2Set[cValue];
                                                                    if (upperShift) {
                                                                        ch += 128;
                                                                        sb.append((char) ch);
                                                                        upperShift = false;
                                                                    } else {
                                                                        sb.append((char) ch);
                                                                    }
                                                                } else if (cValue != 27) {
                                                                    if (cValue != 30) {
                                                                        throw FormatException.create();
                                                                    }
                                                                    upperShift = true;
                                                                } else {
                                                                    sb.append('\u001d');
                                                                }
                                                            } else {
                                                                // Shift 3 in this mode uses a table instead of an
                                                                // offset and only accepts values below 32.
                                                                if (shift != 3) {
                                                                    throw FormatException.create();
                                                                }
                                                                char[] shift3Set = TextModeTables.textShift3;
                                                                // Values of 32 or more have no entry in the
                                                                // 32-character shift-3 table and throw.
                                                                if (cValue >= 32) {
                                                                    throw FormatException.create();
                                                                }
                                                                int ch = shift3Set[cValue];
                                                                if (!upperShift) {
                                                                    sb.append((char) ch);
                                                                } else {
                                                                    ch += 128;
                                                                    sb.append((char) ch);
                                                                    upperShift = false;
                                                                }
                                                            }
                                                        } else if (!upperShift) {
                                                            sb.append((char) cValue);
                                                        } else {
                                                            cValue += 128;
                                                            sb.append((char) cValue);
                                                            upperShift = false;
                                                        }
                                                        shift = 0;
                                                    } else if (cValue < 3) {
                                                        shift = cValue + 1;
                                                    } else {
                                                        char[] basicSet = TextModeTables.textBasic;
                                                        if (cValue >= 40) {
                                                            throw FormatException.create();
                                                        }
                                                        int ch = basicSet[cValue];
                                                        if (upperShift) {
                                                            ch += 128;
                                                            sb.append((char) ch);
                                                            upperShift = false;
                                                        } else {
                                                            sb.append((char) ch);
                                                        }
                                                    }
                                                }
                                            } while (source.available() > 0);
                                        } else if (ordinal == 4) {
                                            // ANSI X12
                                            int[] triple = new int[3];
                                            // X12 reads the same value triples but has no shifts;
                                            // each value maps to one character directly.
                                            do {
                                                if (source.available() == 8) {
                                                    break;
                                                }
                                                int first = source.readBits(8);
                                                if (first == 254) {
                                                    break;
                                                }
                                                TextModeTables.decodeTriple(first, source.readBits(8), triple);
                                                for (int t = 0; t < 3; t++) {
                                                    int cValue = triple[t];
                                                    // Values 0 to 3 give carriage return, '*', '>' and
                                                    // space.
                                                    if (cValue == 0) {
                                                        sb.append('\r');
                                                    } else if (cValue == 1) {
                                                        sb.append('*');
                                                    } else if (cValue == 2) {
                                                        sb.append('>');
                                                    } else if (cValue == 3) {
                                                        sb.append(' ');
                                                    } else if (cValue < 14) {
                                                        // Values 4 to 13 become the digits: 4 + 44 = 48,
                                                        // '0', and 13 + 44 = 57, '9'.
                                                        cValue += 44;
                                                        sb.append((char) cValue);
                                                    } else {
                                                        if (cValue >= 40) {
                                                            throw FormatException.create();
                                                        }
                                                        // Values 14 to 39 become capital letters: 14 + 51 =
                                                        // 65, 'A', and 39 + 51 = 90, 'Z'.
                                                        cValue += 51;
                                                        sb.append((char) cValue);
                                                    }
                                                }
                                            } while (source.available() > 0);
                                        } else if (ordinal == 5) {
                                            // EDIFACT
                                            edifact:
                                            while (source.available() > 16) {
                                                // EDIFACT reads four 6-bit values per pass and only
                                                // continues while more than 16 bits remain.
                                                for (int i = 0; i < 4; i++) {
                                                    int edifactValue = source.readBits(6);
                                                    if (edifactValue == 31) {
                                                        // Value 31 ends the mode; any bits left in the
                                                        // current byte are skipped so the next mode starts
                                                        // on a byte boundary.
                                                        int bitsLeft = 8 - source.bitOffset;
                                                        if (bitsLeft != 8) {
                                                            source.readBits(bitsLeft);
                                                        }
                                                        break edifact;
                                                    }
                                                    // Values without bit 0x20 get bit 0x40 added, so 1
                                                    // becomes 65, 'A', while 33 stays '!'.
                                                    if ((edifactValue & 0x20) == 0) {
                                                        edifactValue |= 0x40;
                                                    }
                                                    sb.append((char) edifactValue);
                                                }
                                                if (source.available() <= 0) {
                                                    break;
                                                }
                                            }
                                        } else {
                                            if (ordinal != 6) {
                                                throw FormatException.create();
                                            }
                                            // Base 256
                                            int codewordPosition = source.byteOffset;
                                            int first = source.readBits(8);
                                            int position = codewordPosition + 2;
                                            // The first length byte is derandomized with its own
                                            // position; the data bytes begin at the position after
                                            // it.
                                            int count = TextModeTables.unrandomize(first, codewordPosition + 1);
                                            // A length of 0 means the run takes every remaining
                                            // whole byte.
                                            if (count == 0) {
                                                count = source.available() / 8;
                                            } else if (count >= 250) {
                                                // After a two-byte length the data bytes begin one
                                                // position later, which is why position is moved to
                                                // codewordPosition below.
                                                count -= 249;
                                                int second = source.readBits(8);
                                                codewordPosition += 3;
                                                count = count * 250 + TextModeTables.unrandomize(second, position);
                                                position = codewordPosition;
                                            }
                                            if (count < 0) {
                                                throw FormatException.create();
                                            }
                                            byte[] bArr4 = new byte[count];
                                            int i = 0;
                                            while (i < count) {
                                                // Running out of whole bytes before count bytes have
                                                // been read throws instead of returning a short run.
                                                if (source.available() < 8) {
                                                    throw FormatException.create();
                                                }
                                                // Each byte is derandomized with its own increasing
                                                // position, so the same raw value can decode
                                                // differently at different places.
                                                bArr4[i] = (byte) TextModeTables.unrandomize(source.readBits(8), position);
                                                i++;
                                                position++;
                                            }
                                            // The raw bytes are kept as a segment in the result as
                                            // well as appended as ISO-8859-1 text, which maps each
                                            // byte to the character of the same value.
                                            arrayList.add(bArr4);
                                            try {
                                                // On a platform without this charset a warning is
                                                // issued and null is returned instead of a result.
                                                sb.append(new String(bArr4, "ISO8859_1"));
                                            } catch (UnsupportedEncodingException e2) {
                                                CoroutineErrors.warn("Platform does not support required encoding: ".concat(String.valueOf(e2)));
                                                return null;
                                            }
                                        }
                                        // Every non-ASCII mode returns to ASCII when it ends.
                                        mode = 2;
                                    }
                                } while (mode != 1 && source.available() > 0);
                                // Text gathered in sb2 always goes after the main text.
                                if (sb2.length() > 0) {
                                    sb.append(sb2);
                                }
                                String text = sb.toString();
                                // The segment list is reported only when at least one Base 256 run
                                // was decoded; otherwise it is null.
                                ArrayList arrayList2 = arrayList.isEmpty() ? null : arrayList;
                                // The result carries the corrected data bytes in symbol order, the
                                // decoded text and the byte segments.
                                return new DecodeResult(bArr2, text, arrayList2, null);
                            }
                            // Reached only when the dealt codewords did not add up to the
                            // version's total.
                            TransportContextLoader.throwIllegalArgument();
                            return null;
                        }
                    }
                }
                // The grid's height is valid but no version has both its row and column count.
                throw FormatException.create();
            }
        }
        // Heights outside 8 to 144 or odd heights end here.
        throw FormatException.create();
    }
    /**
     * When exactly one task is active the answer is an already-true value; otherwise a result
     * starting from FALSE is returned at once and a callback holding it and this instance is
     * posted to the runner.
     */
    public final AsyncResult scheduleCheck() {
        TaskRunner jhVar = TaskRunner.getInstance();
        // The check and the post are separate calls, so the active count can change between them.
        if (jhVar.activeCount() == 1) {
            return new ConstantBooleanValue(true);
        }
        FloatState resultVar = ImageComposable.completed(Boolean.FALSE);
        jhVar.post(new ResultCallback(resultVar, this));
        return resultVar;
    }
    /**
     * For kind 11 builds a DecoderTarget from the context in the holder; for every other kind
     * returns the package name of the provided context.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 11: {
                Context context = (Context) ((ValueHolder3) target).value;
                // Two AppUtil objects with arguments 8 and 1 are passed alongside the context on
                // each call, so every call builds new objects.
                AppUtil l = new AppUtil(8);
                AppUtil second = new AppUtil(1);
                return new DecoderTarget(context, l, second);
            }
            default: {
                String str = ((Context) ((ContextProvider) target).get()).getPackageName();
                // A null package name is logged as an error and still returned as null.
                if (str == null) {
                    Logger2.logError("Cannot return null from a non-@Nullable @Provides method");
                    str = null;
                }
                return str;
            }
        }
    }
    /**
     * For kind 9 creates an instance of the stored class; for every other kind creates an EnumMap
     * for the stored generic type.
     */
    @Override
    public final Object provide() {
        switch (kind) {
            case 9: {
                Class cls = (Class) target;
                try {
                    // Any exception from the instance factory is wrapped in a RuntimeException
                    // that names the class and suggests registering a creator, type adapter or
                    // no-args constructor.
                    return InstanceFactory.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                // target must be a Type here, normally a parameterized EnumMap type such as
                // EnumMap<Color, String>.
                Type type = (Type) target;
                EnumMap map = null;
                if (type instanceof ParameterizedType) {
                    // The key type is the first type argument; EnumMap needs it as a Class to know
                    // the enum's constants.
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        map = new EnumMap((Class) type2);
                    } else {
                        // A key type that is not a plain Class, such as a type variable, is
                        // reported through failWith.
                        CoroutineErrors.failWith("Invalid EnumMap type: ", type);
                    }
                } else {
                    CoroutineErrors.failWith("Invalid EnumMap type: ", type);
                }
                // Null is returned whenever failWith returns without throwing, so callers get no
                // map in those cases.
                return map;
            }
        }
    }
}
