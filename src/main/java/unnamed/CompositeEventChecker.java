/*
 * Decides whether a reject-cause event matches by testing its voice and data reject-cause keys.
 * Each set of keys is tested against a DelegatingPredicate built from the event, and
 * CallConfigAccessor.isFlagH picks whether both results or either one is needed.
 */
package unnamed;

import j$.util.Collection$_EL;

public final class CompositeEventChecker implements EventChecker {
  @Override
  public int priority() {
    return 2;
  }

  @Override
  public boolean matches(SimRejectCauseData event) {
    // anyMatch is false for an empty collection, so an event with no voice keys never has a voice
    // match.
    boolean voiceMatch =
        Collection$_EL.stream(event.getVoiceRejectCauseKeys())
            .anyMatch(new DelegatingPredicate(event, 5));
    boolean dataMatch =
        Collection$_EL.stream(event.getDataRejectCauseKeys())
            .anyMatch(new DelegatingPredicate(event, 5));
    if (CallConfigAccessor.isFlagH()) {
      return voiceMatch && dataMatch;
    } else {
      return voiceMatch || dataMatch;
    }
  }
}
