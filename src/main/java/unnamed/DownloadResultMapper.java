/*
 * Turns a list of download results into one future of a list, with one entry per result, in input
 * order. For each result it builds a TaskDetails from the error and session data and an UploadInfo
 * carrying the cohort and start and end times in seconds. It then chains the two through
 * ValueMapper transforms on the owner's executor. When the error is active, the UploadInfo is
 * finished at once. Otherwise it is finished after a stats fetch from the owner's clock.
 * Futures.allAsList joins the per-result futures, so a failure in any one fails the whole result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * For each download result, builds its task details and upload info and combines them asynchronously.
 */
public final class DownloadResultMapper implements AsyncFunction {
    /**
     * Supplies the clock, used as FileGroupManagerBase, and the executor for every transform made
     * here.
     */
    public final DownloadManager owner;
    /**
     * Written into every UploadInfo built by apply, under presence bit 8. TaskRunner2 passes its
     * index here.
     */
    public final int cohort;

    public DownloadResultMapper(DownloadManager owner, int cohort) {
        this.owner = owner;
        this.cohort = cohort;
    }

    /**
     * The input must be a List of DownloadResult, or a ClassCastException is thrown. An empty list
     * gives allAsList over no futures, which is a future of an empty list.
     */
    @Override
    public final ListenableFuture apply(Object results) {
        // Holds one future per result, in the same order as the input list, so the output of
        // allAsList lines up with the input.
        List taskInfoFutureList = new ArrayList();
        Iterator iterator = ((List) results).iterator();
        while (iterator.hasNext()) {
            DownloadResult downloadResult = (DownloadResult) iterator.next();
            // A fresh builder for each result keeps fields set for one result out of the next.
            ObjectBuilder taskDetailsBuilder = TaskDetails.defaultInstance.newBuilder();
            ErrorMessage errorMsg = downloadResult.error;
            FileGroupHolder session = downloadResult.session;
            String value = errorMsg.code_;
            // Every write below follows one pattern: make the builder's message mutable, then set
            // the presence bit and the field, so each field set here is marked present.
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            // getClass() serves as a null check: a null error code throws NullPointerException
            // before anything is written.
            value.getClass();
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 1;
            ((TaskDetails) taskDetailsBuilder.message).code = value;
            // The error's reason goes to description under bit 4. A null reason throws at the
            // getClass() call that follows.
            String value2 = errorMsg.reason_;
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            value2.getClass();
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 4;
            ((TaskDetails) taskDetailsBuilder.message).description = value2;
            // count (bit 2) takes the session's stored fileCount, while entryCount (bit 8) below
            // is the actual size of the files list, so the two can differ.
            int fileCount = session.fileCount;
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 2;
            ((TaskDetails) taskDetailsBuilder.message).count = fileCount;

            int entryCount = session.files.size();
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 8;
            ((TaskDetails) taskDetailsBuilder.message).entryCount = entryCount;

            // Counts the files that SharedPrefsFactory.isEligible accepts. For example, 5 files of
            // which 3 pass give eligibleCount 3, stored under bit 16.
            int eligibleCount = 0;
            Iterator it2 = session.files.iterator();
            while (it2.hasNext()) {
                ConfigMessage2 configMessage2 = (ConfigMessage2) it2.next();
                if (SharedPrefsFactory.isEligible(configMessage2)) {
                    eligibleCount = eligibleCount + 1;
                }
            }
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 16;
            ((TaskDetails) taskDetailsBuilder.message).eligibleCount = eligibleCount;

            // True when the group key names an account. An empty account name gives false.
            boolean hasDetails = !errorMsg.accountName.isEmpty();
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 32;
            ((TaskDetails) taskDetailsBuilder.message).hasDetails = hasDetails;

            // The session offset is copied unchanged under bit 64.
            long offset = session.offset;
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 64;
            ((TaskDetails) taskDetailsBuilder.message).offset = offset;

            String author = session.author;
            if (!taskDetailsBuilder.message.isMutable()) {
                taskDetailsBuilder.makeMutable();
            }
            // A null session author throws NullPointerException here.
            author.getClass();
            ((TaskDetails) taskDetailsBuilder.message).bits = ((TaskDetails) taskDetailsBuilder.message).bits | 128;
            ((TaskDetails) taskDetailsBuilder.message).author = author;

            // Building here fixes the task details before ValueMapper captures them. Later
            // per-result work only touches the UploadInfo builder.
            TaskDetails taskDetails = (TaskDetails) taskDetailsBuilder.build();

            ObjectBuilder uploadInfo = UploadInfo.defaultInstance.newBuilder();

            // Cohort is set on every UploadInfo, whichever branch follows.
            if (!uploadInfo.message.isMutable()) {
                uploadInfo.makeMutable();
            }
            ((UploadInfo) uploadInfo.message).bits = ((UploadInfo) uploadInfo.message).bits | 8;
            ((UploadInfo) uploadInfo.message).cohort = this.cohort;

            // mark start time
            if (((session.details == null ? FileGroupDetails.defaultInstance : session.details).bits & 2) != 0) {
                // A missing details message falls back to the default instance. Milliseconds
                // become seconds by integer division, so 1500 gives 1. If start-time bit 2 is
                // clear, startSeconds is -1.
                long seconds = (session.details == null ? FileGroupDetails.defaultInstance : session.details).startTime / 1000L;

                if (!uploadInfo.message.isMutable()) {
                    uploadInfo.makeMutable();
                }
                ((UploadInfo) uploadInfo.message).bits = ((UploadInfo) uploadInfo.message).bits | 2;
                ((UploadInfo) uploadInfo.message).startSeconds = seconds;
            } else {
                if (!uploadInfo.message.isMutable()) {
                    uploadInfo.makeMutable();
                }
                ((UploadInfo) uploadInfo.message).bits = ((UploadInfo) uploadInfo.message).bits | 2;
                ((UploadInfo) uploadInfo.message).startSeconds = -1L;
            }

            // The owner supplies both the clock used for fetchStats and the executor for both
            // transforms.
            DownloadManager downloadManager = this.owner;
            ListenableFuture uploadInfoFuture;

            // An active error marks kind and the end time and needs no fetch. An inactive one
            // leaves kind unset and defers to fetched stats.
            if (errorMsg.active_) {
                if (!uploadInfo.message.isMutable()) {
                    uploadInfo.makeMutable();
                }
                ((UploadInfo) uploadInfo.message).kind = SupportUtils.getEnumNumber(3);
                ((UploadInfo) uploadInfo.message).bits = ((UploadInfo) uploadInfo.message).bits | 1;

                // mark end time
                if (((session.details == null ? FileGroupDetails.defaultInstance : session.details).bits & 4) != 0) {
                    // The same millisecond-to-second truncation as the start time applies. If bit
                    // 4 is clear, endSeconds is -1.
                    long endTime = (session.details == null ? FileGroupDetails.defaultInstance : session.details).endTime / 1000L;
                    if (!uploadInfo.message.isMutable()) {
                        uploadInfo.makeMutable();
                    }
                    ((UploadInfo) uploadInfo.message).bits = ((UploadInfo) uploadInfo.message).bits | 4;
                    ((UploadInfo) uploadInfo.message).endSeconds = endTime;

                } else {
                    if (!uploadInfo.message.isMutable()) {
                        uploadInfo.makeMutable();
                    }
                    ((UploadInfo) uploadInfo.message).bits = ((UploadInfo) uploadInfo.message).bits | 4;
                    ((UploadInfo) uploadInfo.message).endSeconds = -1L;
                }

                // The UploadInfo is already complete, so it is wrapped in an already-done future.
                uploadInfoFuture = Futures.immediateFuture((UploadInfo) uploadInfo.build());

            } else {
                // On this path endSeconds is -1 regardless of the details.
                if (!uploadInfo.message.isMutable()) {
                    uploadInfo.makeMutable();
                }
                ((UploadInfo) uploadInfo.message).bits = ((UploadInfo) uploadInfo.message).bits | 4;
                ((UploadInfo) uploadInfo.message).endSeconds = -1L;

                // The still-unbuilt UploadInfo builder goes to ValueMapper together with the
                // future from fetchStats. The cast fails if the owner's clock is not a
                // FileGroupManagerBase.
                uploadInfoFuture = ObjectsUtil.transform(((FileGroupManagerBase) downloadManager.clock).fetchStats(session), new ValueMapper(uploadInfo, 17), (Executor) downloadManager.executor);
            }
            // Pairs the built TaskDetails with the UploadInfo once that future completes. This is
            // the one future stored for this result.
            ListenableFuture singleTaskInfoFuture = ObjectsUtil.transform(uploadInfoFuture, new ValueMapper(taskDetails, 16), (Executor) downloadManager.executor);
            taskInfoFutureList.add(singleTaskInfoFuture);
        }

        // allAsList keeps input order and fails as soon as any single result's future fails.
        ListenableFuture allTaskInfoFuture = Futures.allAsList(taskInfoFutureList);
        return allTaskInfoFuture;
    }

}
