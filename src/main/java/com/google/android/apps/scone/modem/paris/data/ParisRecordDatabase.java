/*
 * Declares the Paris record database as an abstract subclass of bzb with seven abstract accessors,
 * each handing out one data-access object that ParisRecordDatabase_Impl supplies. The return
 * types, not the method names, tell what each accessor yields.
 */
package com.google.android.apps.scone.modem.paris.data;

import unnamed.bzb;
import unnamed.CqeEstimator;
import unnamed.NetworkEventHelper;
import unnamed.ParisBlobDao;
import unnamed.ParisConfigItemDaoBase;
import unnamed.ParisDataUpdateRecordDao;
import unnamed.ParisExperimentOverlayRecordDao;
import unnamed.SubscriptionDao;

public abstract class ParisRecordDatabase extends bzb {
    public abstract ParisDataUpdateRecordDao updateRecordDao();
    public abstract ParisConfigItemDaoBase configItemDao();
    public abstract ParisBlobDao blobDao();

    /**
     * Callers get a CqeEstimator here, which ParisRecordDatabase_Impl builds lazily with this
     * database.
     */
    public abstract CqeEstimator overlayRecordDao();

    public abstract SubscriptionDao experimentDeltaDao();
    public abstract NetworkEventHelper subscriptionCrossRefDao();
    public abstract ParisExperimentOverlayRecordDao subscriptionDao();



    /**
     * Database for Paris records: configs, blobs, experiment overlays and experiment deltas.
     */

}
