/*
 * Maps a call stats sample to a two-flag MatchStatus.
 */
package unnamed;

public interface StatusMatcher {
   MatchStatus getStatus(CallStatsSample sample);
}
