package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class ValueSetter implements ValueTransform {
    public final int kind;
    public final BooleanState state;

    public ValueSetter(BooleanState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0: {
                AirSnapshot handle = (AirSnapshot) value;
                this.state.setValue(handle);
                return Unit.INSTANCE;
            }
            case 1: {
                Bounds nodeBounds = (Bounds) value;
                this.state.setValue(nodeBounds);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean flag = (Boolean) value;
                this.state.setValue(flag);
                return Unit.INSTANCE;
            }
            case 3: {
                Bounds newBounds = (Bounds) value;
                this.state.setValue(newBounds);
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
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                Set cities = (Set) value;
                BooleanState booleanState = this.state;
                booleanState.setValue(
                        FilterSet.copy$default((FilterSet) booleanState.getValue(), null, cities, 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Bounds bounds = (Bounds) value;
                BoundsRect rect = GeometryUtils.toRect(bounds, true);
                // True only when the rectangle has a positive extent in both directions.
                boolean hasArea = rect.bottom - rect.top > 0.0F && rect.right - rect.left > 0.0F;
                if (hasArea != ((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(hasArea);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
            }
            case 10: {
                EnumValue entry = (EnumValue) value;
                this.state.setValue(entry.name());
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                Selection2 selection = (Selection2) value;
                this.state.setValue(selection);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue((Bounds) value);
                return Unit.INSTANCE;
            }
            case 14: {
                Boolean visible = (Boolean) value;
                this.state.setValue(visible);
                return Unit.INSTANCE;
            }
            case 15: {
                RoomTrend trend = (RoomTrend) value;
                this.state.setValue(trend.deviceId);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;
            }
            case 17: {
                Float input = (Float) value;
                ValueTransform transform = (ValueTransform) this.state.getValue();
                return ((Number) transform.transform(input)).floatValue();
            }
            case 18: {
                this.state.setValue((Insets) value);
                return Unit.INSTANCE;
            }
            case 19: {
                HistoryRange range = (HistoryRange) value;
                this.state.setValue(range);
                return Unit.INSTANCE;
            }
            case 20: {
                Integer sensitivity = (Integer) value;
                Converter converter = (Converter) this.state.getValue();
                this.state.setValue(converter.convert(sensitivity));
                return Unit.INSTANCE;
            }
            case 21: {
                this.state.setValue((Converter) value);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue((Converter) value);
                return Unit.INSTANCE;
            }
            case 23: {
                Resolver resolver = (Resolver) value;
                this.state.setValue(resolver.resolve());
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) value;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 25: {
                Color2 color = (Color2) value;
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
