/*
 * Matches reject data by running the predicate built from the data and selector 5 over the voice
 * cause keys and over the data cause keys. With CallStatsFacade.isFlagJ() set, both lists need a
 * hit; otherwise either one is enough. An empty key list never hits, since anyMatch on an empty
 * stream is false.
 */
package unnamed;

import j$.util.Collection$_EL;

public final class CauseMatchChecker implements EventChecker {
  @Override
  public int priority() {
    return 2;
  }

  @Override
  public boolean matches(SimRejectCauseData data) {
    boolean foundVoice =
        Collection$_EL.stream(data.getVoiceRejectCauseKeys())
            .anyMatch(new DelegatingPredicate(data, 5));
    boolean foundData =
        Collection$_EL.stream(data.getDataRejectCauseKeys())
            .anyMatch(new DelegatingPredicate(data, 5));
    if (CallStatsFacade.isFlagJ()) {
      if (!foundVoice || !foundData) {
        return false;
      }
      return true;
    } else {
      if (!foundVoice && !foundData) {
        return false;
      }
      return true;
    }
  }
}
