/*
 * Describes one directly downloaded release, whose constructor checks a presence mask against the
 * serializer's descriptor, and decides through isValidUpdate whether it may replace the installed
 * build. That check combines fixed expected values, version and SDK ranges, format patterns and a
 * strict shape for the download URL; any failed test returns false. equals, hashCode and toString
 * cover all nine fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.features.updates.DirectRelease$Companion;

import java.net.URI;
import java.util.regex.Pattern;

public final class DirectRelease {

  public static final DirectRelease$Companion Companion = new DirectRelease$Companion();

  public final int schema;

  public final String channel;

  public final String applicationId;

  public final int versionCode;

  public final String versionName;

  public final int minSdk;

  public final String apkUrl;

  public final String sha256;

  public final String signingCertificateSha256;

  public DirectRelease(
    int seen,
    int schema,
    String channel,
    String applicationId,
    int versionCode,
    String versionName,
    int minSdk,
    String apkUrl,
    String sha256,
    String signingCertificateSha256
  ) {
    // all nine fields are required
    if (511 != (seen & 511)) {
      // 511 has the low nine bits set, one per field; seen must contain all of them, so for
      // example 255, lacking the ninth bit, throws the missing-field exception.
      PluginExceptionsKt.throwMissingFieldException(seen, 511, DirectReleaseSerializer.INSTANCE.getDescriptor());
      throw null;
    }

    this.schema = schema;
    this.channel = channel;
    this.applicationId = applicationId;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.minSdk = minSdk;
    this.apkUrl = apkUrl;
    this.sha256 = sha256;
    this.signingCertificateSha256 = signingCertificateSha256;
  }

  public boolean isValidUpdate(int installedVersionCode, int sdkInt) {
    Object parsed;
    try {
      // A malformed or null URL becomes a Failure instead of an exception, and the cast below
      // turns it into null, making the method return false.
      parsed = new URI(this.apkUrl);
    } catch (Throwable error) {
      parsed = new Failure(error);
    }
    URI uri = (URI) (parsed instanceof Failure ? null : parsed);

    if (uri == null) {
      return false;
    } else {
      // Schema, channel and application id must match fixed values exactly.
      if (this.schema == 1 && UiHelpers.safeEquals(this.channel, "direct") && UiHelpers.safeEquals(this.applicationId, "com.caldevik.app")) {
        // Only a strictly higher versionCode counts; one equal to the installed code returns
        // false.
        if (this.versionCode <= installedVersionCode) {
          return false;
        } else {
          int i = this.minSdk;
          // minSdk must be at least 29 and no higher than the running sdkInt; for example minSdk
          // 31 on sdkInt 30 fails.
          if (29 <= i && i <= sdkInt) {
            // matches() needs the whole string to fit: 2.10.3 passes, while 2.10 or 2.10.3-beta
            // fail.
            if (!Pattern.compile("[0-9]+\\.[0-9]+\\.[0-9]+").matcher(this.versionName).matches()) {
              return false;
            } else {
              // The digest must be exactly 64 lowercase hex characters; uppercase hex fails.
              if (!Pattern.compile("[a-f0-9]{64}").matcher(this.sha256).matches()) {
                return false;
              } else {
                // The signing certificate digest must equal one fixed value, compared as a string.
                if (!UiHelpers.safeEquals(this.signingCertificateSha256, "e1e04e24e1854aaa9e4ada04db3f373c7d61696d07c517e7180e1078f1f302e1")) {
                  return false;
                } else if (UiHelpers.safeEquals(uri.getScheme(), "https") && UiHelpers.safeEquals(uri.getHost(), "www.appvendor.example")) {
                  // Beyond https and the fixed host, the URL may carry no explicit port, user
                  // info, fragment or query.
                  if (uri.getPort() == -1 && uri.getUserInfo() == null && uri.getFragment() == null && uri.getQuery() == null) {
                    String rawPath = uri.getRawPath();
                    // The raw, undecoded path must be exactly the downloads folder plus a file
                    // named with a three-part version, a dash, a build number and .apk.
                    return Pattern.compile("/downloads/android/appvendor-[0-9]+\\.[0-9]+\\.[0-9]+-[0-9]+\\.apk").matcher(rawPath).matches();
                  } else return false;
                } else return false;
              }
            }
          } else return false;
        }
      } else return false;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof DirectRelease)) {
        return false;
      } else {
        DirectRelease directRelease = (DirectRelease) other;

        if (this.schema != directRelease.schema) {
          return false;
        } else {
          Object obj1 = this.channel;
          Object s2 = directRelease.channel;
          if (!UiHelpers.safeEquals(obj1, s2)) {
            return false;
          } else if (!UiHelpers.safeEquals(this.applicationId, directRelease.applicationId)) {
            return false;
          } else if (this.versionCode != directRelease.versionCode) {
            return false;
          } else if (!UiHelpers.safeEquals(this.versionName, directRelease.versionName)) {
            return false;
          } else if (this.minSdk != directRelease.minSdk) {
            return false;
          } else if (!UiHelpers.safeEquals(this.apkUrl, directRelease.apkUrl)) {
            return false;
          } else if (!UiHelpers.safeEquals(this.sha256, directRelease.sha256)) {
            return false;
          } else {
            if (!UiHelpers.safeEquals(this.signingCertificateSha256, directRelease.signingCertificateSha256)) {
              return false;
            } else {
              return true;
            }
          }
        }
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields fold in with multiplier 31 in declaration order, the certificate digest last, so the
    // same nine fields as in equals take part.
    int schemaHash = HashBuilder.combineString(HashBuilder.combineString(Integer.hashCode(this.schema) * 31, 31, this.channel), 31, this.applicationId);
    int versionHash = HashBuilder.combineString(HashCombine.combine(this.versionCode, schemaHash, 31), 31, this.versionName);
    int urlHash = HashBuilder.combineString(HashBuilder.combineString(HashCombine.combine(this.minSdk, versionHash, 31), 31, this.apkUrl), 31, this.sha256);
    return this.signingCertificateSha256.hashCode() + urlHash;
  }

  @Override
  public String toString() {
    // The text lists all nine fields in declaration order inside DirectRelease( ... ).
    StringBuilder sb = HashBuilder.startToString(this.schema, "DirectRelease(schema=", ", channel=", this.channel, ", applicationId=");
    sb.append(this.applicationId);
    sb.append(", versionCode=");
    sb.append(this.versionCode);
    sb.append(", versionName=");
    sb.append(this.versionName);
    sb.append(", minSdk=");
    sb.append(this.minSdk);
    sb.append(", apkUrl=");
    HashBuilder.appendFields(sb, this.apkUrl, ", sha256=", this.sha256, ", signingCertificateSha256=");
    return HashCombine.finish(sb, this.signingCertificateSha256, ")");
  }
}
