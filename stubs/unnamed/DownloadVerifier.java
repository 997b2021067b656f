/*
 * Stand-in for the download verifier of the download library (MDD), a library of the maker that no
 * registry serves: the file group manager (AsyncStepFunction kind 13) has the provided one verify
 * a group's download and goes on with its answer.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DownloadVerifier {
    ListenableFuture verify();
}
