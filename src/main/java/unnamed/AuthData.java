/*
 * Immutable set of credentials for one speed boost call, produced by
 * SpeedBoostAuthenticator.requestAuthData and sent by SpeedBoostClient as three request headers.
 */
package unnamed;

public final class AuthData {
    public final String challengeHash;
    public final String challengeId;
    public final String playIntegrityToken;

    /**
     * Only challengeHash is rejected when null; challengeId and playIntegrityToken are stored as
     * given.
     */
    public AuthData(String challengeHash, String challengeId, String playIntegrityToken) {
        if (challengeHash == null) {
            throw new NullPointerException("Null challengeHash");
        }
        this.challengeHash = challengeHash;
        this.challengeId = challengeId;
        this.playIntegrityToken = playIntegrityToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthData) {
            AuthData authData = (AuthData) obj;
            // Compares all three fields by value, so two AuthData built from the same hash, id and
            // token are equal.
            return this.challengeHash.equals(authData.challengeHash) && this.challengeId.equals(authData.challengeId) && this.playIntegrityToken.equals(authData.playIntegrityToken);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 multiply-and-XOR fold as AuthChallengeResponse, applied to challengeHash,
        // challengeId and playIntegrityToken in that order.
        return ((((this.challengeHash.hashCode() ^ 1000003) * 1000003) ^ this.challengeId.hashCode()) * 1000003) ^ this.playIntegrityToken.hashCode();
    }

    @Override
    public final String toString() {
        String challengeHash = this.challengeHash;
        String challengeId = this.challengeId;
        String playIntegrityToken = this.playIntegrityToken;
        return "SpeedBoostAuthData{challengeHash=" + challengeHash + ", challengeId=" + challengeId + ", playIntegrityToken=" + playIntegrityToken + "}";
    }
}
