/*
 * Stand-in for Play services' sign-in client, under the name its callers use; no registry serves
 * it. A plain stand-in that is never signed in: finishing only ends the sign-in.
 */
package unnamed;

public class SignInClient {
    /** Whether the sign-in has ended. */
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
