package unnamed;

import java.util.List;

/**
 * The radio config read for one subscription: its entries (RadioConfigEntry), and the model and
 * version named among them, Base64 encoded. ConfigService reads it from the stored blob or the
 * index file and writes it to the modem of the subscription's slot.
 */
public final class SubscriptionRadioConfig {
    public int subId;
    public List entries;
    public String model;
    public String version;
}
