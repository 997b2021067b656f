/*
 * Stand-in for the Geller sync library's corpus info (what a corpus's sync hands back once it is
 * done), a library of the maker that no registry serves. The first commit only passes it on:
 * InsightPipelineFunction case 8 stamps the corpus as synced and returns it unchanged. Nothing
 * reads a member of it.
 */
package unnamed;

public class CorpusInfo {
}
