/*
 * Stand-in for the corpus request type of Geller (Google's internal sync library), which no
 * registry serves. The corpus registration step (MultiTaskFunction 6) asks for CREATE_REQUEST, the
 * only kind the first commit names.
 */
package unnamed;

public enum CorpusRequestType {
    CREATE_REQUEST
}
