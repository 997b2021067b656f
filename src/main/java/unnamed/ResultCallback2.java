/*
 * Single-method callback that receives a FixResultInfo result.
 */
package unnamed;

public interface ResultCallback2 {

   void onResult(FixResultInfo fixResultInfo);
}
