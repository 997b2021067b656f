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
  public final LevelDbVersionFlags committer;

  public FlagCommitHandler(SconePhenotypeReceiver receiver, Context context,
    Intent intent, LevelDbVersionFlags committer) {
    this.receiver = receiver;
    this.context = context;
    this.intent = intent;
    this.committer = committer;
  }

  public final void onCommit(boolean bool) {
    if (bool) {
      Context context = this.context;
      Log.d("SconePhenotypeReceiver", "PhenotypeFlagCommitter successfully committed for user.");
      if (UserUtils.enableForUsers(context)) return;
      LevelDbVersionFlags phenotypeFlagCommitter = this.committer;
      Intent intent = this.intent;
      SconePhenotypeReceiver sconePhenotypeReceiver = this.receiver;
      ((Optional) sconePhenotypeReceiver.optionalFeature16.get()).ifPresent(new PhenotypeUpdateConsumer(context, 16));
      ((Optional) sconePhenotypeReceiver.optionalAwareness.get()).ifPresent(new AwarenessFenceUpdater(context, intent));
      ((Optional) sconePhenotypeReceiver.optionalLevelDb.get()).ifPresent(new CallbackDispatcher(context, phenotypeFlagCommitter.versions, 7));
      ((Optional) sconePhenotypeReceiver.optionalFeature10.get()).ifPresent(new PhenotypeUpdateConsumer(context, 10));
      ((Optional) sconePhenotypeReceiver.optionalFeature11.get()).ifPresent(new PhenotypeUpdateConsumer(context, 11));
      ((Optional) sconePhenotypeReceiver.optionalFeature12.get()).ifPresent(new PhenotypeUpdateConsumer(context, 12));
      ((Optional) sconePhenotypeReceiver.optionalFeature13.get()).ifPresent(new PhenotypeUpdateConsumer(context, 13));
      ((Optional) sconePhenotypeReceiver.optionalFeature14.get()).ifPresent(new PhenotypeUpdateConsumer(context, 14));
      ((Optional) sconePhenotypeReceiver.optionalFeature15.get()).ifPresent(new PhenotypeUpdateConsumer(context, 15));
      ((Optional) sconePhenotypeReceiver.optionalTestHelper.get()).ifPresent(new TestHelperTask(13));
      ((Optional) sconePhenotypeReceiver.optionalFeature17.get()).ifPresent(new PhenotypeUpdateConsumer(context, 17));
      ((Optional) sconePhenotypeReceiver.optionalFeature18.get()).ifPresent(new PhenotypeUpdateConsumer(context, 18));
      ((Optional) sconePhenotypeReceiver.optionalFeature6.get()).ifPresent(new PhenotypeUpdateConsumer(context, 6));
      ((Optional) sconePhenotypeReceiver.optionalFeature7.get()).ifPresent(new PhenotypeUpdateConsumer(context, 7));
      ((Optional) sconePhenotypeReceiver.optionalFeature8.get()).ifPresent(new PhenotypeUpdateConsumer(context, 8));
      ((Optional) sconePhenotypeReceiver.optionalFeature9.get()).ifPresent(new PhenotypeUpdateConsumer(context, 9));
    } else {
      Log.i("SconePhenotypeReceiver", "Phenotype flags failed to commit.");
    }
  }
}
