/*
 * Feeds a callback argument into a BooleanState, with an int kind fixed at construction choosing
 * how the argument is cast or converted before it is stored. Most branches cast and store the
 * value and return Unit.INSTANCE. Some store a derived value instead, and kind 17 writes nothing
 * and returns a float. A value of the wrong runtime type throws ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

/** State setters picked by kind. Here are 0, 2, 4 to 6, 9 to 11, 14 to 17, 19 to 28 (25 a history's metric) and the default; the others are in ValueSetterRest. */
public final class ValueSetter implements AuthProvider {
    public final int kind;
    public final BooleanState state;

    public ValueSetter(BooleanState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        // Kinds with no case, namely 1, 3, 7, 8, 12, 13 and 18, as well as negatives and values
        // above 28, reach the default branch, which expects a String.
        switch (this.kind) {
            case 0: {
                AirSnapshot handle = (AirSnapshot) value;
                this.state.setValue(handle);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean flag = (Boolean) value;
                this.state.setValue(flag);
                return Unit.INSTANCE;
            }
            case 4: {
                String version = (String) value;
                this.state.setValue(version);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean enabled = (Boolean) value;
                this.state.setValue(enabled);
                return Unit.INSTANCE;
            }
            case 6: {
                // The argument is ignored; kinds 6 and 11 always store Boolean.TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
            }
            case 10: {
                EnumValue entry = (EnumValue) value;
                // The constant's name string is stored rather than the constant itself, so a null
                // argument throws here.
                this.state.setValue(entry.name());
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                Boolean visible = (Boolean) value;
                this.state.setValue(visible);
                return Unit.INSTANCE;
            }
            case 15: {
                RoomTrend trend = (RoomTrend) value;
                // Only deviceId is kept from the trend.
                this.state.setValue(trend.deviceId);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
            }
            case 17: {
                Float input = (Float) value;
                // The state must already hold a ValueTransform; it is applied to the input and the
                // result is returned as a float, leaving the state unchanged.
                ValueTransform transform = (ValueTransform) this.state.getValue();
                return ((Number) transform.transform(input)).floatValue();
            }
            case 19: {
                HistoryRange range = (HistoryRange) value;
                this.state.setValue(range);
                return Unit.INSTANCE;
            }
            case 20: {
                Integer sensitivity = (Integer) value;
                // The state must already hold a ScrubState; whatever withSelectedIndex returns for
                // the incoming Integer replaces it.
                ScrubState converter = (ScrubState) this.state.getValue();
                this.state.setValue(converter.withSelectedIndex(sensitivity));
                return Unit.INSTANCE;
            }
            case 21: {
                this.state.setValue((ScrubState) value);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue((ScrubState) value);
                return Unit.INSTANCE;
            }
            case 23: {
                Resolver resolver = (Resolver) value;
                // resolve is called now, so the stored value is fixed at this call and not re-read
                // later.
                this.state.setValue(resolver.resolve());
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) value;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 25: {
                DeviceHistoryMetric color = (DeviceHistoryMetric) value;
                this.state.setValue(color);
                return Unit.INSTANCE;
            }
            case 26: {
                String phone = (String) value;
                // Keep only the digits of the input.
                StringBuilder digits = new StringBuilder();
                int length = phone.length();
                for (int index = 0; index < length; index++) {
                    char character = phone.charAt(index);
                    if (Character.isDigit(character)) {
                        digits.append(character);
                    }
                }
                // Any Unicode digit passes Character.isDigit. For +1 (555) 012-3456 the digit
                // string is 15550123456, and StringUtils.takeLast with 6 decides what is stored.
                String code = StringUtils.takeLast(6, digits.toString());
                this.state.setValue(code);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            }
            case 28: {
                String html = (String) value;
                this.state.setValue(html);
                return Unit.INSTANCE;
            }
            default: {
                String defaultValue = (String) value;
                this.state.setValue(defaultValue);
                return Unit.INSTANCE;
            }
        }
    }
}
