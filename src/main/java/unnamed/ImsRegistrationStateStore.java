/*
 * Process-wide holder for per-subscription IMS data: the latest ImsRegistrationStatus snapshot and
 * the registered rat, both keyed by subscription id. The maps are static, so every instance,
 * including ones made through the public int constructor, shares the same data. getInstance
 * creates one shared instance lazily, using double-checked locking on the volatile field.
 */
package unnamed;

import java.util.Optional;

import java.util.HashMap;

public final class ImsRegistrationStateStore
{

    public static final HashMap registrationStatusMap = new HashMap<>();
    private static final HashMap registeredRatMap = new HashMap<>();
    private static volatile ImsRegistrationStateStore instance;

    private ImsRegistrationStateStore()
    {
    }

    public ImsRegistrationStateStore(int i)
    {
    }

    public static ImsRegistrationStateStore getInstance()
    {
        if (instance == null)
        {
            synchronized (ImsRegistrationStateStore.class)
            {
                if (instance == null)
                {
                    ImsRegistrationStateStore imsregistrationstatestore = new ImsRegistrationStateStore(0);
                    instance = imsregistrationstatestore;
                }
            }
        }
        return instance;
    }

    public final void putRegisteredRat(int subId, int rat)
    {
        Integer subIdInteger = Integer.valueOf(subId);
        Integer ratInteger = Integer.valueOf(rat);
        registeredRatMap.put(subIdInteger, ratInteger);
    }

    /**
     * Each put replaces the previous snapshot for that subId, and no history is kept.
     */
    public final void putRegistrationStatus(int subId, ImsRegistrationStatus status)
    {
        Integer subIdInteger = Integer.valueOf(subId);
        registrationStatusMap.put(subIdInteger, status);
    }

    /**
     * Empty when the subId has no entry, as after removeRegisteredRat. putRegisteredRat boxes an
     * int, so an entry that is present is never null.
     */
    public final Optional getRegisteredRat(int subId)
    {
        HashMap hashmap = registeredRatMap;
        Integer subIdInteger = Integer.valueOf(subId);
        boolean containsKey = hashmap.containsKey(subIdInteger);
        if (!containsKey)
        {
            return Optional.empty();
        } else
        {
            return Optional.ofNullable((Integer)hashmap.get(subIdInteger));
        }
    }

    public final void removeRegisteredRat(int subId)
    {
        Integer subIdInteger = Integer.valueOf(subId);
        registeredRatMap.remove(subIdInteger);
    }
}
