/*
 * Converts DirectRelease records to and from kotlinx.serialization's encoders and decoders as a
 * nine-element structure. A single static descriptor fixes each element's index by the order of
 * its addElement call. childSerializers, deserialize and serialize all rely on those indices, so
 * the three must agree element for element. Decoding accepts elements in whatever order the format
 * delivers them and records which ones arrived; encoding always writes all nine in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DirectReleaseSerializer implements GeneratedSerializer {
   public static final DirectReleaseSerializer INSTANCE = new DirectReleaseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Each addElement call takes the next index, 0 through 8, and false marks the element as not
      // optional; reordering these lines changes the index of every later element for both
      // decoding and encoding.
      PluginGeneratedSerialDescriptor var0 = new PluginGeneratedSerialDescriptor("com.caldevik.app.features.updates.DirectRelease", INSTANCE, 9);
      var0.addElement("schema", false);
      var0.addElement("channel", false);
      var0.addElement("applicationId", false);
      var0.addElement("versionCode", false);
      var0.addElement("versionName", false);
      var0.addElement("minSdk", false);
      var0.addElement("apkUrl", false);
      var0.addElement("sha256", false);
      var0.addElement("signingCertificateSha256", false);
      descriptor = (SerialDescriptor)var0;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot i must match the type decoded and encoded at index i: ints at 0, 3 and 5 (schema,
      // versionCode, minSdk), strings at the other six.
      KSerializer[] serializers = new KSerializer[9];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[0] = intSerializer;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = intSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = intSerializer;
      serializers[6] = stringSerializer;
      serializers[7] = stringSerializer;
      serializers[8] = stringSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean decoding = true;
      // Bit i is set when element i is read, so a record with all nine elements gives 511 (0x1FF)
      // and one lacking only sha256 gives 383; the mask goes to the DirectRelease constructor
      // along with the values.
      int seen = 0;
      int schema = 0;
      int versionCode = 0;
      int minSdk = 0;
      String channel = null;
      String applicationId = null;
      String versionName = null;
      String apkUrl = null;
      String sha256 = null;
      String signingCertificateSha256 = null;

      while(decoding) {
         // The format chooses the order, so the loop reads one index per pass until
         // decodeElementIndex returns -1; an element never seen keeps its zero or null starting
         // value here.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            schema = composite.decodeIntElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            channel = composite.decodeStringElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            applicationId = composite.decodeStringElement(desc, 2);
            seen |= 4;
            break;
         case 3:
            versionCode = composite.decodeIntElement(desc, 3);
            seen |= 8;
            break;
         case 4:
            versionName = composite.decodeStringElement(desc, 4);
            seen |= 16;
            break;
         case 5:
            minSdk = composite.decodeIntElement(desc, 5);
            seen |= 32;
            break;
         case 6:
            apkUrl = composite.decodeStringElement(desc, 6);
            seen |= 64;
            break;
         case 7:
            sha256 = composite.decodeStringElement(desc, 7);
            seen |= 128;
            break;
         case 8:
            signingCertificateSha256 = composite.decodeStringElement(desc, 8);
            seen |= 256;
            break;
         default:
            // An index outside 0 to 8 goes to throwUnknownIndex; the return only ends the method
            // for the compiler's sake.
            CoroutineErrors.throwUnknownIndex(index);
            return null;
         }
      }

      // endStructure runs only after the loop has finished, matching the earlier beginStructure.
      composite.endStructure(desc);
      return new DirectRelease(seen, schema, channel, applicationId, versionCode, versionName, minSdk, apkUrl, sha256, signingCertificateSha256);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DirectRelease release = (DirectRelease)value;
      // getClass on a null value throws NullPointerException before beginStructure is called, so
      // nothing is written.
      release.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Every element is written unconditionally, whatever its value, using the same indices the
      // descriptor assigned.
      composite.encodeIntElement(desc, 0, release.schema);
      composite.encodeStringElement(desc, 1, release.channel);
      composite.encodeStringElement(desc, 2, release.applicationId);
      composite.encodeIntElement(desc, 3, release.versionCode);
      composite.encodeStringElement(desc, 4, release.versionName);
      composite.encodeIntElement(desc, 5, release.minSdk);
      composite.encodeStringElement(desc, 6, release.apkUrl);
      composite.encodeStringElement(desc, 7, release.sha256);
      composite.encodeStringElement(desc, 8, release.signingCertificateSha256);
      composite.endStructure(desc);
   }
}
