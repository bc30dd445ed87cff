/*
 * Exposes a subscription id and shares one defaults constant.
 */
package unnamed;

public interface CustodyState {
    String getSubscriptionId();

    CustodyDefaults defaultValues = CustodyDefaults.defaultValues;
}
