package unnamed;

import java.util.List;

/** DAO for accessing {@link ImsRegistrationEntity} table. */
public interface ImsRegistrationEventDao {

  /**
   * Fetches all ims registration status event which happened with selected {@code imsEvents}.
   *
   * @param imsEvents the ims registration event values to match
   * @param subId the subscriber id of SIM card to observe with
   * @return list of {@link ImsRegistrationEntity}
   */
  List queryByImsEventsAndSubId(int[] imsEvents, int subId);
}
