/*
 * Implements ParisRecordDatabase by building each data-access object on its first request and
 * caching it in a volatile field, so every later call returns the same instance. Each getter
 * constructs its object with this database, and all getters lock on the same database instance
 * while building. The protected factory methods supply the rest of the setup: an invalidation
 * tracker over seven tables, the open callback, an empty auto-migration setup, and a converter map
 * in which no DAO needs type converters.
 */
package com.google.android.apps.scone.modem.paris.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RoomInvalidationTracker;
import unnamed.DatabaseOpenDelegate;
import unnamed.CqeEstimator;
import unnamed.NetworkEventHelper;
import unnamed.ParisBlobDao;
import unnamed.ParisConfigItemDao;
import unnamed.ParisConfigItemDaoBase;
import unnamed.ParisDataUpdateRecordDao;
import unnamed.ParisExperimentOverlayRecordDao;
import unnamed.ParisRecordDatabaseCallback;
import unnamed.SubscriptionDao;

/** Implementation of ParisRecordDatabase. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParisRecordDatabase_Impl extends ParisRecordDatabase {
    // Each cached DAO field starts null and is written once under the lock on this. Being volatile
    // makes the finished object visible to threads that take the unlocked fast path.
    private volatile ParisDataUpdateRecordDao updateRecordDao;

    private volatile ParisConfigItemDaoBase configItemDao;

    private volatile ParisBlobDao blobDao;

    private volatile SubscriptionDao experimentDeltaDao;

    private volatile NetworkEventHelper subscriptionCrossRefDao;

    private volatile ParisExperimentOverlayRecordDao subscriptionDao;

    private volatile CqeEstimator overlayRecordDao;

    @Override
    public final ParisBlobDao blobDao() {
        // Fast path: a non-null value is returned without locking, which relies on the field being
        // volatile and written only once.
        if (blobDao != null) {
            return blobDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have built the DAO
                // between the first check and taking the lock; without this, a second instance
                // could replace the first.
                if(blobDao == null) {
                    blobDao = new ParisBlobDao(this);
                }
                return blobDao;
            }
        }
    }

    @Override
    public final ParisConfigItemDaoBase configItemDao() {
        if (configItemDao != null) {
            return configItemDao;
        } else {
            synchronized(this) {
                if(configItemDao == null) {
                    // The field is typed as ParisConfigItemDaoBase, but the object stored in it is
                    // a ParisConfigItemDao.
                    configItemDao = new ParisConfigItemDao(this);
                }
                return configItemDao;
            }
        }
    }

    @Override
    public final ParisDataUpdateRecordDao updateRecordDao() {
        if (updateRecordDao != null) {
            return updateRecordDao;
        } else {
            synchronized(this) {
                if(updateRecordDao == null) {
                    updateRecordDao = new ParisDataUpdateRecordDao(this);
                }
                return updateRecordDao;
            }
        }
    }

    @Override
    public final CqeEstimator overlayRecordDao() {
        if (overlayRecordDao != null) {
            return overlayRecordDao;
        } else {
            synchronized(this) {
                if(overlayRecordDao == null) {
                    overlayRecordDao = new CqeEstimator(this);
                }
                return overlayRecordDao;
            }
        }
    }

    @Override
    public final ParisExperimentOverlayRecordDao subscriptionDao() {
        if (subscriptionDao != null) {
            return subscriptionDao;
        } else {
            synchronized(this) {
                if(subscriptionDao == null) {
                    subscriptionDao = new ParisExperimentOverlayRecordDao(this);
                }
                return subscriptionDao;
            }
        }
    }

    @Override
    public final SubscriptionDao experimentDeltaDao() {
        if (experimentDeltaDao != null) {
            return experimentDeltaDao;
        } else {
            synchronized(this) {
                if(experimentDeltaDao == null) {
                    experimentDeltaDao = new SubscriptionDao(this);
                }
                return experimentDeltaDao;
            }
        }
    }

    @Override
    public final NetworkEventHelper subscriptionCrossRefDao() {
        if (subscriptionCrossRefDao != null) {
            return subscriptionCrossRefDao;
        } else {
            synchronized(this) {
                if(subscriptionCrossRefDao == null) {
                    subscriptionCrossRefDao = new NetworkEventHelper(this);
                }
                return subscriptionCrossRefDao;
            }
        }
    }

    @Override
    protected final RoomInvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and the tracker is given
        // only the seven named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new RoomInvalidationTracker(this, _shadowTablesMap, _viewTables, "ParisDataUpdateRecord","ParisConfigItem","ParisBlob","ParisExperimentOverlayRecord","ParisExperimentDelta","Subscription","SubscriptionExperimentCrossRef");
    }

    @Override
    protected final DatabaseOpenDelegate createOpenDelegate() {
        // Opening the database is delegated to a ParisRecordDatabaseCallback built with this
        // instance.
        return new ParisRecordDatabaseCallback(this);
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the seven DAO types handed out above to an empty list, meaning none of them
        // declares a required type converter.
        final HashMap<Class<?>, List<Class<?>>> _resultMap = new HashMap<Class<?>, List<Class<?>>>();
        _resultMap.put(ParisDataUpdateRecordDao.class, Collections.<Class<?>>emptyList());
        _resultMap.put(ParisConfigItemDaoBase.class, Collections.<Class<?>>emptyList());
        _resultMap.put(ParisBlobDao.class, Collections.<Class<?>>emptyList());
        _resultMap.put(NetworkEventHelper.class, Collections.<Class<?>>emptyList());
        _resultMap.put(ParisExperimentOverlayRecordDao.class, Collections.<Class<?>>emptyList());
        _resultMap.put(CqeEstimator.class, Collections.<Class<?>>emptyList());
        _resultMap.put(SubscriptionDao.class, Collections.<Class<?>>emptyList());
        return _resultMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so a fresh empty set is returned on each call.
        final HashSet<Object> _autoMigrationSpecsSet = new HashSet<Object>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final void clearAllTables() {
        throw null;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns a new empty list on each call whatever the specs map holds, so no automatic
        // migrations are supplied.
        return new ArrayList<Object>();
    }
}
