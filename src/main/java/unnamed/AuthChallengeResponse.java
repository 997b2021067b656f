/*
 * Immutable value holding the three strings parsed from the auth challenge reply;
 * SpeedBoostAuthenticator hashes challenge, forwards challengeId and passes playIntegrityNonce to
 * the Play Integrity token request.
 */
package unnamed;

final class AuthChallengeResponse {
    public final String challenge;
    public final String challengeId;
    public final String playIntegrityNonce;

    /**
     * Each argument must be non-null and is checked in field order, so the first null one raises a
     * NullPointerException naming it; equals and hashCode rely on all three being set.
     */
    public AuthChallengeResponse(String challenge, String challengeId, String playIntegrityNonce) {
        if (challenge == null) {
            throw new NullPointerException("Null challenge");
        }
        this.challenge = challenge;
        if (challengeId == null) {
            throw new NullPointerException("Null challengeId");
        }
        this.challengeId = challengeId;
        if (playIntegrityNonce == null) {
            throw new NullPointerException("Null playIntegrityNonce");
        }
        this.playIntegrityNonce = playIntegrityNonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthChallengeResponse) {
            AuthChallengeResponse authChallengeResponse = (AuthChallengeResponse) obj;
            return this.challenge.equals(authChallengeResponse.challenge) && this.challengeId.equals(authChallengeResponse.challengeId) && this.playIntegrityNonce.equals(authChallengeResponse.playIntegrityNonce);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with the multiplier 1000003: for challenge "a" (hash 97) the
        // first step gives 97 ^ 1000003 = 999970, which is multiplied, XORed with challengeId's
        // hash, multiplied again and XORed with the nonce's hash, with int overflow simply
        // wrapping.
        return ((((this.challenge.hashCode() ^ 1000003) * 1000003) ^ this.challengeId.hashCode()) * 1000003) ^ this.playIntegrityNonce.hashCode();
    }

    @Override
    public final String toString() {
        String challenge = this.challenge;
        String challengeId = this.challengeId;
        String playIntegrityNonce = this.playIntegrityNonce;
        return "SpeedBoostAuthChallengeResponse{challenge=" + challenge + ", challengeId=" + challengeId + ", playIntegrityNonce=" + playIntegrityNonce + "}";
    }
}
