/*
 * Stand-in for a pending upload of Geller (Google's internal sync library), which no registry
 * serves; the upload commit step (SwitchCallback kind 10) only drops the null ones and hands the
 * rest to an UploadBatch, so it has no members here.
 */
package unnamed;

public class UploadEntry {
}
