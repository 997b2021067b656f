/*
 * Stand-in for the download library's (MDD) key of one download, a library of the maker that no
 * registry serves. The first commit reads only its id: InsightPipelineFunction case 10 prefixes the
 * name of each file it registers with "mdd_" + id + "_".
 */
package unnamed;

public class DownloadKey {
    public final String id;

    public DownloadKey(String id) {
        this.id = id;
    }
}
