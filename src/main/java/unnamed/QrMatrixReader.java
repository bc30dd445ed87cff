/*
 * Parses QR format and version bits from a square BitMatrix and removes its data mask. Other
 * constructors reuse the same four fields to track sign changes in a long array and to load a
 * cached messaging auto-init flag. The constructor decides what each field holds, and methods cast
 * the fields to their job's types, so call only the methods of the job an instance was built for.
 * In the QR job, unmaskBitMatrix does nothing until readFormatInformation has cached a FormatInfo
 * in source.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

public final class QrMatrixReader {

  public final Object bitMatrix;
  /**
   * QR job: the cached Version; tracking job: the last positive flag per index; messaging job: the
   * loaded auto-init flag, possibly null.
   */
  public Object cache;
  /**
   * QR job: the cached FormatInfo; tracking job: the per-index change codes; messaging job: the
   * FirebaseMessaging instance.
   */
  public Object source;
  public boolean mirrored;

  public QrMatrixReader() {
    this.bitMatrix = new Object();
    this.cache = new ArrayList();
    this.source = new ArrayList();
    this.mirrored = true;
  }

  /**
   * Shifts bits left and appends the module at (row, col), or at (col, row) when mirrored, so
   * successive calls build a number with the first bit highest.
   */
  public int copyBit(int row, int col, int bits) {
    boolean mirrored = this.mirrored;
    BitMatrix matrix = (BitMatrix) this.bitMatrix;
    boolean v = mirrored ? matrix.get(col, row) : matrix.get(row, col);
    return v ? bits << 1 | 1 : bits << 1;
  }

  /**
   * Returns null unless mirrored is true, and clears it after a pass, so a second call returns
   * null until it is set again.
   */
  public synchronized int[] readCodewords() {
    if (!mirrored) {
      return null;
    }
    long[] bits = (long[]) this.bitMatrix;
    int i = 0;
    for (long bit : bits) {
      int j = i + 1;
      boolean v2 = bit > 0;
      boolean v1 = ((boolean[]) this.cache)[i];
      // Codes are 1 when a value turned positive, 2 when it stopped being positive, and 0
      // otherwise; for example, previous false and value 5 give 1.
      if (v2 != v1) {
        int[] codewords = (int[]) this.source;
        codewords[i] = v2 ? 1 : 2;
      } else {
        ((int[]) this.source)[i] = 0;
      }
      ((boolean[]) this.cache)[i] = v2;
      i = j;
    }
    mirrored = false;
    return (int[]) ((int[]) this.source).clone();
  }

  public synchronized boolean isAutoInitEnabled() {
    synchronized (this) {
      // Loads the flag once; when neither preferences nor manifest set it, registers a Logger2
      // handler with the ConfigRegistry held in bitMatrix.
      if (!mirrored) {
        cache = loadAutoInitFlag();
        if (cache == null) {
          Logger2 handler = new Logger2(7);
          ((ConfigRegistry) bitMatrix).register(handler);
        }
        mirrored = true;
      }
      Boolean cbValue = (Boolean) cache;
      if (cbValue != null) {
        return cbValue;
      }
      // Without an explicit flag, the app's collection setting decides, read under its own lock.
      AppRuntime firebaseApp = ((FirebaseMessaging) source).a;
      firebaseApp.checkNotDeleted();
      CollectionSettings settings = (CollectionSettings) firebaseApp.collectionSettings.get();
      synchronized (settings) {
        return settings.enabled;
      }
    }
  }

  public Boolean loadAutoInitFlag() {
    AppRuntime firebaseApp = ((FirebaseMessaging) source).a;
    firebaseApp.checkNotDeleted();
    Context context = firebaseApp.context;
    SharedPreferences sharedPrefs =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    // A stored preference wins over manifest meta-data; null means neither sets the flag or the
    // package cannot be read.
    if (sharedPrefs.contains("auto_init")) {
      boolean tempValue = sharedPrefs.getBoolean("auto_init", false);
      return Boolean.valueOf(tempValue);
    }
    try {
      PackageManager pm = context.getPackageManager();
      if (pm == null) {
        return null;
      }
      ApplicationInfo appInfo =
          pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (appInfo != null
          && appInfo.metaData != null
          && appInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
        boolean metaData =
            appInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
        return Boolean.valueOf(metaData);
      }
      return null;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public FormatInfo readFormatInformation() {
    if (source != null) {
      return (FormatInfo) source;
    }

    // First copy: 15 bits down column 8 (rows 0–5, 7, 8), then along row 8 (columns 7, 5–0),
    // skipping index 6.
    int formatInfoBits1 = 0;
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = copyBit(i, 8, formatInfoBits1);
    }
    formatInfoBits1 = copyBit(7, 8, formatInfoBits1);
    formatInfoBits1 = copyBit(8, 8, formatInfoBits1);
    formatInfoBits1 = copyBit(8, 7, formatInfoBits1);
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = copyBit(8, j, formatInfoBits1);
    }

    BitMatrix matrix = (BitMatrix) this.bitMatrix;
    int dimension = matrix.getHeight();
    // Second copy: the last seven columns of row 8, then the last eight rows of column 8.
    int formatInfoBits2 = 0;
    int jMin = dimension - 7;
    for (int j = dimension - 1; j >= jMin; j--) {
      formatInfoBits2 = copyBit(8, j, formatInfoBits2);
    }
    for (int i = dimension - 8; i < dimension; i++) {
      formatInfoBits2 = copyBit(i, 8, formatInfoBits2);
    }
    FormatInfo info = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
    if (info != null) {
      source = info;
      return info;
    }

    // If neither copy decoded, both are retried XORed with one constant, else FormatException is
    // thrown.
    info = FormatInfo.decode(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
    if (info != null) {
      source = info;
      return info;
    }
    throw sneakyThrow(FormatException.getFormatInstance());
  }

  public Version readVersionInformation() {
    if (cache != null) {
      return (Version) cache;
    }

    BitMatrix matrix = (BitMatrix) this.bitMatrix;
    int dimension = matrix.getHeight();

    // Up to version 6 the size decides alone and nothing is cached: dimension 41 gives (41-17)/4 =
    // 6, while 45 gives 7, so its bits are read.
    int provisionalVersion = (dimension - 17) / 4;
    if (provisionalVersion <= 6) {
      return Version.forNumber(provisionalVersion);
    }

    int versionBits = 0;
    int ijMin = dimension - 11;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = copyBit(j, i, versionBits);
      }
    }

    Version versionDecision = Version.decodeVersionInfo(versionBits);
    // A version is accepted only if it reproduces the dimension, for example 7*4+17 = 45;
    // otherwise the copy with swapped coordinates is tried.
    if (versionDecision != null && versionDecision.number * 4 + 17 == dimension) {
      cache = versionDecision;
      return versionDecision;
    }

    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = copyBit(i, j, versionBits);
      }
    }

    versionDecision = Version.decodeVersionInfo(versionBits);
    if (versionDecision != null && versionDecision.number * 4 + 17 == dimension) {
      cache = versionDecision;
      return versionDecision;
    }
    throw sneakyThrow(FormatException.getFormatInstance());
  }

  /**
   * Flips every module that the cached format's mask selects, so a second run restores the matrix.
   */
  public void unmaskBitMatrix() {
    if (source == null) {
      return;
    }
    int dataMask = ((FormatInfo) source).mask;
    int mask = StringBuilders.maskTable(8)[dataMask];
    BitMatrix matrix = (BitMatrix) this.bitMatrix;
    int dimension = matrix.getHeight();
    for (int y = 0; y < dimension; y++) {
      for (int x = 0; x < dimension; x++) {
        if (StringBuilders.maskBit(mask, y, x)) {
          matrix.flip(x, y);
        }
      }
    }
  }

  public QrMatrixReader(ClockSource schedule, ScopeHolder scopeRef, Listener listener) {
    this.bitMatrix = schedule;
    this.cache = scopeRef;
    this.source = listener;
    this.mirrored = true;
  }

  public QrMatrixReader(int capacity) {
    this.bitMatrix = new long[capacity];
    this.cache = new boolean[capacity];
    this.source = new int[capacity];
  }

  public QrMatrixReader(BitMatrix bitMatrix) {
    int dimension = bitMatrix.getHeight();
    // Dimension must be at least 21 and one more than a multiple of 4: 21 and 25 pass, 23 fails.
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw sneakyThrow(FormatException.getFormatInstance());
    }
    this.bitMatrix = bitMatrix;
  }

  /**
   * mirrored starts false, so the first isAutoInitEnabled call loads the flag.
   */
  public QrMatrixReader(FirebaseMessaging firebaseMessaging, ConfigRegistry eventDelivery) {
    this.source = firebaseMessaging;
    this.bitMatrix = eventDelivery;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is rethrown unchanged; callers write throw
    // sneakyThrow(...) so the compiler sees the path end.
    throw (T) thrown;
  }
}
