/*
 * JSON adapter for numbers. read passes tokens with ordinal 5 or 6 to AnimatedWeight.readNumber
 * using this adapter's strategy. For ordinal 8 it consumes the token with skipNull and returns
 * null. Any other token throws JsonFormatException naming the token and path. FACTORY wraps a
 * shared instance built with strategy 2.
 */
package unnamed;

import java.io.IOException;

public final class NumberValueAdapter extends JsonValueAdapter {
    public static final SwitchingTypeAdapterFactory FACTORY;
    public final int strategy;

    static {
        NumberValueAdapter numberValueAdapter = new NumberValueAdapter(2);
        FACTORY = new SwitchingTypeAdapterFactory(numberValueAdapter, 0);
    }

    public NumberValueAdapter(int i) {
        this.strategy = i;
    }

    @Override
    public final Object read(JsonInput jsonInput) throws JsonReadException {
        int tokenType = jsonInput.peekToken();
        int iD = KeyedRowHelper.tokenOrdinal(tokenType);
        if (iD != 5 && iD != 6) {
            if (iD != 8) {
                throw new JsonFormatException("Expecting number, got: " + FloatUtil.tokenName(tokenType) + "; at path " + jsonInput.path());
            }
            // The token must be consumed so the reader moves past it before null is returned.
            jsonInput.skipNull();
            return null;
        }
        return AnimatedWeight.readNumber(strategy, jsonInput);
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        // obj is cast to Number, so a value of any other type fails with ClassCastException.
        jsonOutput.writeNumber((Number) obj);
    }
}
