/*
 * Reacts to the outcome of a phenotype flag commit. On success, unless UserUtils.enableForUsers
 * returns true, it reads each of the receiver's injected Optional providers and hands any present
 * value to a matching consumer. These include AwarenessFenceUpdater, PerfStatsEntry with the
 * committer's leveldb versions, and numbered PhenotypeUpdateConsumer instances. On failure, it
 * only logs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

import java.util.Optional;

public final class FlagCommitHandler {
  public final SconePhenotypeReceiver receiver;
  public final Context context;
  public final Intent intent;
  /**
   * Source of the versions map that PerfStatsEntry receives after a successful commit.
   */
  public final LevelDbVersionFlags committer;

  public FlagCommitHandler(SconePhenotypeReceiver receiver, Context context,
    Intent intent, LevelDbVersionFlags committer) {
    this.receiver = receiver;
    this.context = context;
    this.intent = intent;
    this.committer = committer;
  }

  /**
   * bool is the commit outcome; false takes the logging-only path.
   */
  public final void onCommit(boolean bool) {
    if (bool) {
      Context context = this.context;
      Log.d("SconePhenotypeReceiver", "PhenotypeFlagCommitter successfully committed for user.");
      // When enableForUsers returns true, none of the provider consumers run.
      if (UserUtils.enableForUsers(context)) return;
      // Its versions map was filled by collectVersions before the commit reported back.
      LevelDbVersionFlags phenotypeFlagCommitter = this.committer;
      Intent intent = this.intent;
      SconePhenotypeReceiver sconePhenotypeReceiver = this.receiver;
      ((Optional) sconePhenotypeReceiver.injectedProviderD.a()).ifPresent(new PhenotypeUpdateConsumer(context, 16));
      ((Optional) sconePhenotypeReceiver.injectedProviderE.a()).ifPresent(new AwarenessFenceUpdater(context, intent));
      ((Optional) sconePhenotypeReceiver.injectedProviderF.a()).ifPresent(new PerfStatsEntry(context, phenotypeFlagCommitter.versions, 16, null));
      ((Optional) sconePhenotypeReceiver.injectedProviderG.a()).ifPresent(new PhenotypeUpdateConsumer(context, 10));
      ((Optional) sconePhenotypeReceiver.injectedProviderH.a()).ifPresent(new PhenotypeUpdateConsumer(context, 11));
      ((Optional) sconePhenotypeReceiver.injectedProviderI.a()).ifPresent(new PhenotypeUpdateConsumer(context, 12));
      ((Optional) sconePhenotypeReceiver.injectedProviderJ.a()).ifPresent(new PhenotypeUpdateConsumer(context, 13));
      ((Optional) sconePhenotypeReceiver.injectedProviderK.a()).ifPresent(new PhenotypeUpdateConsumer(context, 14));
      ((Optional) sconePhenotypeReceiver.injectedProviderL.a()).ifPresent(new PhenotypeUpdateConsumer(context, 15));
      ((Optional) sconePhenotypeReceiver.injectedProviderM.a()).ifPresent(new TestHelperTask(13));
      ((Optional) sconePhenotypeReceiver.injectedProviderN.a()).ifPresent(new PhenotypeUpdateConsumer(context, 17));
      ((Optional) sconePhenotypeReceiver.injectedProviderO.a()).ifPresent(new PhenotypeUpdateConsumer(context, 18));
      ((Optional) sconePhenotypeReceiver.injectedProviderP.a()).ifPresent(new PhenotypeUpdateConsumer(context, 6));
      ((Optional) sconePhenotypeReceiver.injectedProviderQ.a()).ifPresent(new PhenotypeUpdateConsumer(context, 7));
      ((Optional) sconePhenotypeReceiver.injectedProviderR.a()).ifPresent(new PhenotypeUpdateConsumer(context, 8));
      ((Optional) sconePhenotypeReceiver.injectedProviderS.a()).ifPresent(new PhenotypeUpdateConsumer(context, 9));
    } else {
      // Nothing is retried here; the failure is only logged.
      Log.i("SconePhenotypeReceiver", "Phenotype flags failed to commit.");
    }
  }
}
