/*
 * Reads and writes a three-field registration request as a kotlinx.serialization structure. A
 * static descriptor lists email and password as required elements and name as optional, and
 * childSerializers gives one serializer per element index. deserialize walks the elements the
 * decoder reports, records each one seen in a bit mask, and passes the mask and values to the
 * request constructor. serialize always writes email and password, and writes name only when
 * needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Objects;

public final class AuthRegisterRequestSerializer
    implements GeneratedSerializer {

  /**
   * Built once in the static block and shared by every call to deserialize, serialize and
   * getDescriptor.
   */
  private static final SerialDescriptor descriptor;

  public static final AuthRegisterRequestSerializer INSTANCE = new AuthRegisterRequestSerializer();

  static {
    final AuthRegisterRequestSerializer $this$descriptor_u24lambda_u240 = INSTANCE;
    final PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor(
            "com.caldevik.app.data.api.AuthRegisterRequest",
            $this$descriptor_u24lambda_u240,
            3
        );
    // The second argument marks whether the element may be absent, and the order of these calls
    // fixes indices 0, 1 and 2 used below.
    serialDescriptor.addElement("email", false);
    serialDescriptor.addElement("password", false);
    serialDescriptor.addElement("name", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    final StringSerializer string = StringSerializer.INSTANCE;
    // Order must match the descriptor's indices: 0 email, 1 password, 2 name wrapped as nullable.
    return new KSerializer[]{string, string, LayoutNodes.nullable(string)};
  }
  @Override
  public final Object deserialize(final Decoder decoder) {
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

    boolean decodeLoop = true;
    // Bit 0x1 marks email, 0x2 password and 0x4 name. Input with only email and password ends with
    // 0x3, so the constructor can tell an absent name from a null one.
    int bitMask0 = 0;
    String email = null;
    String password = null;
    String name = null;
    while (decodeLoop) {
      final int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
      // -1 is the decoder's end-of-structure signal, so the loop stops and the structure is
      // closed.
      if (decodeElementIndex == -1) {
        decodeLoop = false;
      } else if (decodeElementIndex == 0) {
        email = composite.decodeStringElement(serialDescriptor, 0);
        bitMask0 |= 0x1;
      } else if (decodeElementIndex == 1) {
        password = composite.decodeStringElement(serialDescriptor, 1);
        bitMask0 |= 0x2;
      } else if (decodeElementIndex == 2) {
        // Unlike the two string elements above, a null value is accepted here.
        name = (String) composite.decodeNullableSerializableElement(
            serialDescriptor,
            2,
            StringSerializer.INSTANCE,
            name
        );
        bitMask0 |= 0x4;
      } else {
        // An index beyond the three declared elements is rejected here.
        CoroutineErrors.throwUnknownIndex(decodeElementIndex);
        return null;
      }
    }
    composite.endStructure(serialDescriptor);
    return new AuthRegisterRequest(bitMask0, email, password, name);
  }
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    final AuthRegisterRequest request = (AuthRegisterRequest) value;
    Objects.requireNonNull(request);

    final SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
    final String email = request.email;
    final String name = request.name;
    composite.encodeStringElement(serialDescriptor, 0, email);
    composite.encodeStringElement(serialDescriptor, 1, request.password);
    // A null name is left out unless the encoder asks for default values to be written, and a
    // non-null name is always written.
    if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || name != null) {
      composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
    }
    composite.endStructure(serialDescriptor);
  }
}
