/*
 * Lists the room actions the app can report, each paired with the code string sent to the backend
 * and read back from it. Room care reports send code, and the report result view finds an action
 * again by matching code. The report form shows one chip per constant in declaration order, keyed
 * by ordinal, so reordering the constants changes both chip order and chip keys.
 */
package unnamed;

/** Something done in a room that the app reports or shows (its code is the API's name for it). */
public enum RoomAction {
    OpenedWindows("OPENED_WINDOWS"),
    ClosedWindows("CLOSED_WINDOWS"),
    PurifierOn("PURIFIER_ON"),
    PurifierOff("PURIFIER_OFF"),
    ExhaustFanOn("EXHAUST_FAN_ON"),
    ExhaustFanOff("EXHAUST_FAN_OFF"),
    HeatOn("HEAT_ON"),
    HeatOff("HEAT_OFF"),
    AcOn("AC_ON"),
    AcOff("AC_OFF"),
    BlindsClosed("BLINDS_CLOSED"),
    BlindsOpened("BLINDS_OPENED"),
    HoodOn("HOOD_ON"),
    HoodOff("HOOD_OFF"),
    DoorOpened("DOOR_OPENED"),
    DoorClosed("DOOR_CLOSED"),
    CookingStarted("COOKING_STARTED"),
    CookingEnded("COOKING_ENDED"),
    ShowerStarted("SHOWER_STARTED"),
    ShowerEnded("SHOWER_ENDED"),
    CleaningStarted("CLEANING_STARTED"),
    CleaningEnded("CLEANING_ENDED"),
    HumidifierUltrasonic("HUMIDIFIER_ULTRASONIC"),
    HumidifierImpeller("HUMIDIFIER_IMPELLER"),
    HumidifierEvaporative("HUMIDIFIER_EVAPORATIVE"),
    HumidifierSteam("HUMIDIFIER_STEAM"),
    HumidifierStop("HUMIDIFIER_STOP"),
    DryingStarted("DRYING_STARTED"),
    DryingStopped("DRYING_STOPPED"),
    DehumidifierStarted("DEHUMIDIFIER_STARTED"),
    DehumidifierStopped("DEHUMIDIFIER_STOPPED"),
    WaterDamage("WATER_DAMAGE"),
    WaterFollowup("WATER_FOLLOWUP"),
    GasCooking("GAS_COOKING"),
    LaundryStarted("LAUNDRY_STARTED");

    /**
     * A code from the backend that matches no constant finds no action, and then no action label
     * is shown.
     */
    public final String code;

    RoomAction(String code) {
        this.code = code;
    }
}
