/*
 * Stand-in for the options of a Geller element read (com.google.android.libraries.geller.portable),
 * a library of the maker that no registry serves: the sync scheduler copy (CorpusReadinessChecker)
 * makes one with SubscriberUtils.newRequestOptions and only hands it to Geller. Its members are
 * not shown.
 */
package unnamed;

public final class RequestOptions {
}
