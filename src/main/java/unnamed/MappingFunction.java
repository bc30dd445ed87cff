/*
 * Function object whose behavior is chosen by kind. Kind 0 formats a petal's label and numeric
 * value through the mapper, and falls back to the upstream transform of the label. Any other kind
 * turns a situation key into a payload command or a route push, dispatches it and returns Unit, or
 * returns null for an unrecognized key.
 */
package unnamed;

import kotlin.Unit;

public final class MappingFunction implements ValueTransform {
    public final int kind;
    public final ValueTransform upstream;
    public final ComposableFunction mapper;

    public MappingFunction(ValueTransform valueTransform, ComposableFunction composableFunction, int i) {
        this.kind = i;
        this.upstream = valueTransform;
        this.mapper = composableFunction;
    }

    @Override // unnamed.ValueTransform
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                NightingalePetal nightingalePetal = (NightingalePetal) obj;
                String str = nightingalePetal.label;
                Number number = nightingalePetal.value;
                String str2 = null;
                // A null value skips the mapper; a null mapper result also leads to the upstream
                // fallback on the label alone.
                if (number != null) {
                    str2 = (String) this.mapper.invoke(str, LayoutNodes.boxDouble(number.doubleValue()));
                }
                return str2 == null ? (CharSequence) this.upstream.transform(str) : str2;
            default:
                // Each kind other than 0 treats the input as a SituationKey.
                SituationKey action = (SituationKey) obj;
                Object payloadCommand;
                if (action.equals(DetailedHeroTone.INSTANCE)) {
                    payloadCommand = new PayloadCommand(DefaultPayload.INSTANCE);
                } else if (action instanceof TodayTextAction) {
                    String valueOf = String.valueOf(((TodayTextAction) action).text);
                    payloadCommand = new PayloadCommand(new TextPayload(valueOf));
                } else if (action instanceof Co2Action) {
                    SettingsRoute settingsRoute = SettingsRoute.Sensor;
                    String valueOf2 = String.valueOf(((Co2Action) action).deviceId);
                    // A Co2Action with device id 7 pushes "7:co2" to the Sensor route.
                    payloadCommand = new PushMessage(settingsRoute, valueOf2.concat(":co2"));
                } else if (action instanceof SituationId) {
                    // A SituationId yields no command, so the method returns Unit without
                    // dispatching anything.
                    payloadCommand = null;
                } else if (action.equals(ToggleAction.INSTANCE)) {
                    payloadCommand = new PayloadCommand(ClearPayload.INSTANCE);
                } else if (action.equals(HeroTone.INSTANCE)) {
                    payloadCommand = new PushMessage(SettingsRoute.Pairing, null);
                } else {
                    // Keys that match no branch are logged and return null instead of Unit.
                    if (!action.equals(BriefTone.INSTANCE)) {
                        Logger2.log();
                        return null;
                    }
                    payloadCommand = new PushMessage(SettingsRoute.HomeLocation, null);
                }
                // Payload commands go to the upstream transform, and route pushes go to the mapper
                // with their route and state.
                if (payloadCommand instanceof PayloadCommand) {
                    this.upstream.transform(((PayloadCommand) payloadCommand).payload);
                } else if (payloadCommand instanceof PushMessage) {
                    PushMessage pushMessage = (PushMessage) payloadCommand;
                    this.mapper.invoke(pushMessage.route, pushMessage.state);
                } else if (payloadCommand != null) {
                    Logger2.log();
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
