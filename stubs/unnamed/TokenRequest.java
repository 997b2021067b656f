/*
 * Stand-in for Play Integrity's IntegrityTokenRequest (the maker's Play library, kept out of the
 * build): the nonce (URL-safe Base64) and the cloud project number a token is asked for with.
 */
package unnamed;

public final class TokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public TokenRequest(String nonce, Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public String toString() {
        return "IntegrityTokenRequest{nonce=" + nonce + ", cloudProjectNumber=" + cloudProjectNumber + "}";
    }
}
