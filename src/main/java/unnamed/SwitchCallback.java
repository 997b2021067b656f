/*
 * Runs one of many unrelated continuation steps through a single callback interface: each instance
 * holds a kind code fixed at construction and two captured objects, and a(o) switches on that code
 * to treat o as the input of one step. The captured pair, source and extra, plays a different role
 * in each kind, such as an owning manager, a message builder, an output list or a holder for a
 * side result, so the creator must pair each kind with objects of the types its branch casts to.
 * The branches cover file group metadata cleanup, file URI resolution checks, batch sync response
 * assembly and failure fan-out, upload commits, element decryption, session queries, satellite
 * enablement state caching and metrics bookkeeping. A kind without an explicit case runs the
 * default branch, which treats the input as file group metadata.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import j$.util.DesugarCollections;
import java.util.Optional;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import com.google.android.libraries.geller.portable.GellerException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * All three fields are final, so the branch and the captured objects stay fixed for the instance's
 * lifetime; only the argument passed to a changes from call to call.
 */
public final class SwitchCallback implements jzw 
{
    /**
     * Selects the branch of a; values 0 through 19 have their own cases and any other value runs
     * the default branch.
     */
    private final int kind;
    /**
     * Captured object whose type depends on kind, for example the sync client in the batch failure
     * kinds or the stats tracker in kind 1.
     */
    public final Object source;
    /**
     * Second captured object; several kinds use it as an output the caller reads after a returns,
     * such as the group key list in the default branch, the URI list in kind 16 or the
     * AtomicReference in kind 1.
     */
    public final Object extra;
    
    /**
     * Argument order is source, extra, kind; the byte-array overload below takes extra first.
     */
    public SwitchCallback(final Object source, final Object extra, final int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }
    
    /**
     * Reads o as the input the chosen branch expects and returns that step's result, whose type
     * depends on kind (a rebuilt message, a Boolean, a list, a future, an Optional or null); if o
     * or a captured object has the wrong type, the cast throws ClassCastException.
     */
    @Override
    public final Object a(final Object o) {
        switch (this.kind) {
            default: {
                // o is group metadata whose entries map is keyed by serialized group keys.
                final FileGroupMap metadata = (FileGroupMap) o;
                // Edits go to a builder copied from the metadata, while the loop walks the
                // original map, so removing a key does not disturb the iteration.
                final log builder = (log) metadata.a(5, null);
                builder.o(metadata);
                final Iterator iterator = DesugarCollections.unmodifiableMap(metadata.entries).keySet().iterator();
                while (iterator.hasNext()) {
                    final String s = (String) iterator.next();
                    // Each key that parses is appended to extra; a key that fails is reported and
                    // removed from the copy, and the pass goes on to the next key instead of
                    // stopping.
                    try {
                        ((List)this.extra).add(iuf.parseGroupKey(s));
                    }
                    catch (final GroupKeyException ex) {
                        Logger4.errorWithCause(ex, "Failed to deserialize groupKey:".concat(String.valueOf(s)));
                        ((ProtoDataStoreFileGroupsMetadata)this.source).errorReporter.report();
                        // After this removal the returned metadata no longer holds the bad key,
                        // and extra holds only the keys that parsed, so the two stay consistent.
                        builder.removeMapEntry(s);
                        Logger4.debug("%s: Deleting null file group ", "ProtoDataStoreFileGroupsMetadata");
                    }
                }
                // If every key parsed, the result has the same entries as the input.
                return (FileGroupMap)builder.j();
            }
            case 19: {
                // o maps file status values to URIs, and extra maps FileInfo to file status.
                final ImmutableMap uriMap = (ImmutableMap) o;
                final Iterator iterator = ((ImmutableMap) this.extra).entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    final FileStatusProto fileStatusProto = (FileStatusProto)entry.getValue();
                    // Entries whose status is null or absent from o are skipped; every other
                    // FileInfo is passed to source with its URI.
                    if (fileStatusProto != null && uriMap.containsKey(fileStatusProto)) {
                        final FileInfo fileInfo = (FileInfo)entry.getKey();
                        final Uri uri = (Uri)uriMap.get(fileStatusProto);
                        ((kgm)this.source).e(fileInfo, uri);
                    }
                }
                // The result is whatever source returns after all matching pairs have been handed
                // to it.
                return ((kgm)this.source).d();
            }
            case 18: {
                // o is a success flag; false only logs event 1036, and extra is returned whether
                // the flag is true or false.
                if (!(boolean)o) {
                    ((FileGroupManager)this.source).eventLogger.logEvent(1036);
                }
                return this.extra;
            }
            case 17: {
                final ImmutableMap fileKeyMap = (ImmutableMap) o;
                final FileGroupHolder fileGroupHolder = (FileGroupHolder)this.source;
                final FileGroupManager fileGroupManager = (FileGroupManager)this.extra;
                // URIs are resolved for the holder's file keys against o; the loop below then
                // requires each file of the group to have one.
                final ImmutableMap resolvedUris = fileGroupManager.resolveUris(fileGroupManager.getFileKeys(fileGroupHolder), fileKeyMap);
                for (final FileInfo fileInfo : (Iterable<FileInfo>) fileGroupHolder.files) {
                    // One missing file is enough to log corruption and return false; a group with
                    // no files passes and returns true.
                    if (!resolvedUris.containsKey(fileInfo)) {
                        Logger4.error("%s: Detected corruption of isolated structure for group %s %s", "FileGroupManager", fileGroupHolder.groupName, fileInfo.fileId);
                        return false;
                    }
                }
                return true;
            }
            case 16: {
                // o is a list of download results; only groups that use the isolated structure add
                // anything to extra.
                for (final DownloadResult downloadEvent : (List<DownloadResult>)o) {
                    final FileGroupHolder group = downloadEvent.group;
                    if (iuf.usesIsolatedStructure(group)) {
                        final Iterator it = group.files.iterator();
                        while (it.hasNext()) {
                            final FileInfo fileInfo = (FileInfo) it.next();
                            // Each file adds one URI under its group's isolated root, and the root
                            // is computed again for every file from the same context and group.
                            final ikz storageContext = (ikz) this.source;
                            ((List)this.extra).add(iuf.getIsolatedFileUri(iuf.getIsolatedRootUri((Context) storageContext.i, storageContext.a, group), fileInfo));
                        }
                    }
                }
                // extra is both the output list and the return value, so a second call on the same
                // instance appends to the same list.
                return this.extra;
            }
            case 15: {
                // o holds the decrypted elements; the log line pairs their count with the element
                // count of the corpus response in extra.
                final ImmutableList decryptedElements = (ImmutableList) o;
                ((kkm)((kkm)GellerSyncClient.logger.f()).j("com/google/android/libraries/geller/gellersync/GellerSyncClient", "maybeDecryptElementsFromBatchSyncResponse", 751, "GellerSyncClient.java")).x("Decrypted %s(%s) elements", decryptedElements.size(), ((CorpusResponse)this.extra).e.size());
                // The sync response in source and the corpus response in extra are each copied
                // into a builder before any field is set.
                final lol syncResponse = (lol)this.source;
                final log syncResponseBuilder = (log) syncResponse.a(5, null);
                syncResponseBuilder.o(syncResponse);
                final lol corpusResponse = (lol)this.extra;
                final log corpusResponseBuilder = (log) corpusResponse.a(5, null);
                corpusResponseBuilder.o(corpusResponse);
                final loi builder = (loi) corpusResponseBuilder;
                if (!builder.b.G()) {
                    builder.m();
                }
                ((CorpusResponse)builder.b).e = lpu.a;
                if (!builder.b.G()) {
                    builder.m();
                }
                final CorpusResponse response = (CorpusResponse)builder.b;
                final low elements = response.e;
                if (!elements.c()) {
                    response.e = lol.w(elements);
                }
                // The decrypted elements from o are written into the corpus response builder once
                // its element list has been replaced.
                lmv.d(decryptedElements, response.e);
                final CorpusResponse updatedResponse = (CorpusResponse)builder.j();
                if (!syncResponseBuilder.b.G()) {
                    syncResponseBuilder.m();
                }
                final SyncResponse result = (SyncResponse)syncResponseBuilder.b;
                // getClass on a null response throws NullPointerException, so a null value never
                // reaches field c.
                updatedResponse.getClass();
                // The rebuilt corpus response is placed in the sync response, together with the
                // value 2 in b, before the sync response is built and returned.
                result.c = updatedResponse;
                result.b = 2;
                return (SyncResponse)syncResponseBuilder.j();
            }
            case 14: {
                final ImmutableList elementList = (ImmutableList) o;
                // Joins the feature in source, the elements in o and an immutable copy of the
                // collection in extra into one CorpusResult; Guava's copyOf throws on null
                // elements in extra.
                return new CorpusResult((FeatureName)this.source, elementList, ImmutableList.copyOf((Collection)this.extra));
            }
            case 13: {
                final Exception ex2 = (Exception) o;
                final kge corpusListBuilder = new kge();
                // Each corpus request in the batch is turned into a FeatureName by its numeric id.
                final Iterator iterator = ((BatchSyncRequest)this.extra).c.iterator();
                while (iterator.hasNext()) {
                    FeatureName corpusId;
                    // An id with no matching constant becomes UNKNOWN instead of null, so each
                    // request adds exactly one entry to the list.
                    if ((corpusId = FeatureName.forNumber(((CorpusRequest) iterator.next()).c)) == null) {
                        corpusId = FeatureName.UNKNOWN;
                    }
                    corpusListBuilder.i(corpusId);
                }
                final Object source = this.source;
                final ImmutableList corpora = corpusListBuilder.g();
                // All requested corpora go to failCorpora together with code 11 and a message that
                // carries the exception's text.
                return ((GellerSyncClient)source).failCorpora(corpora, ex2, 11, "Geller batch sync rpc call failed: ".concat(String.valueOf(ex2.getMessage())));
            }
            case 12: {
                final Exception ex3 = (Exception) o;
                final kge corpusListBuilder2 = new kge();
                // Same corpus list construction as the RPC failure kind; only the code and message
                // passed on differ.
                final Iterator iterator2 = ((BatchSyncRequest)this.extra).c.iterator();
                while (iterator2.hasNext()) {
                    FeatureName corpusId2;
                    if ((corpusId2 = FeatureName.forNumber(((CorpusRequest) iterator2.next()).c)) == null) {
                        corpusId2 = FeatureName.UNKNOWN;
                    }
                    corpusListBuilder2.i(corpusId2);
                }
                final Object source2 = this.source;
                final ImmutableList corpora2 = corpusListBuilder2.g();
                // Here the code is 12 and the message names decryption failure of the encrypted
                // corpora.
                return ((GellerSyncClient)source2).failCorpora(corpora2, ex3, 12, "Failed to decrypt the elements of the corpora requiring e2ee: ".concat(String.valueOf(ex3.getMessage())));
            }
            case 11: {
                // o is the server-side exception; extra is the set of corpora in the batch, and
                // each corpus gets its own failed SyncResult that wraps o.
                final Exception cause = (Exception) o;
                final kgm resultsBuilder = new kgm();
                final Iterator corpusIterator = ((ImmutableSet)this.extra).iterator();
                while (corpusIterator.hasNext()) {
                    final FeatureName corpusId3 = (FeatureName) corpusIterator.next();
                    final SyncResultBuilder syncResultBuilder = new SyncResultBuilder(0);
                    syncResultBuilder.setException(new GellerException("Geller oneplatform server generated an exception", cause));
                    final SyncResult syncResult = syncResultBuilder.build();
                    final kkf logger = GellerSyncClient.logger;
                    final kkm logApi = (kkm)((kkm)logger.c()).j("com/google/android/libraries/geller/gellersync/GellerSyncClient", "startBatchSync", 297, "GellerSyncClient.java");
                    final String corpusName = corpusId3.name();
                    final GellerSyncClient client = (GellerSyncClient)this.source;
                    final com.google.common.base.Optional account = client.account;
                    logApi.G("Failed the sync for corpus: %s, account: %s", corpusName, AccountUtil.describe(account));
                    ErrorLogger.logWithCause(logger.c(), "Sync failure cause", "com/google/android/libraries/geller/gellersync/GellerSyncClient", "startBatchSync", '\u012e', "GellerSyncClient.java", cause);
                    // One failure event is logged per corpus, so a batch of three corpora logs
                    // three failures.
                    client.eventLogger.logFailure(corpusId3.name(), "ONE_PLATFORM_SERVER_FAILURE");
                    resultsBuilder.e(corpusId3, syncResult);
                    // Every listener is told of a failure once for each corpus; with two corpora
                    // and one listener, that listener sees two onSyncFailed calls here and then
                    // one onSyncCompleted in the loop below.
                    final Iterator listeners = ((ImmutableSet)client.syncListeners).iterator();
                    while (listeners.hasNext()) {
                        final SyncListener listener = (SyncListener) listeners.next();
                        final Account currentAccount = (Account) account.orNull();
                        listener.onSyncFailed();
                    }
                }
                final GellerSyncClient syncClient = (GellerSyncClient)this.source;
                final Iterator listeners2 = ((ImmutableSet)syncClient.syncListeners).iterator();
                while (listeners2.hasNext()) {
                    final SyncListener listener2 = (SyncListener) listeners2.next();
                    resultsBuilder.b();
                    final Account currentAccount2 = (Account) syncClient.account.orNull();
                    listener2.onSyncCompleted();
                }
                // The returned results hold one failed entry per corpus in extra; an empty set
                // yields no entries but still notifies every listener of completion.
                return resultsBuilder.b();
            }
            case 10: {
                final List<UploadEntry> list = (List<UploadEntry>)o;
                // Null entries are dropped before batching, so a list of [a, null, b] becomes a
                // batch of two.
                final List<UploadEntry> nonNullEntries = new ArrayList<UploadEntry>();
                for (final UploadEntry uploadEntry : list) {
                    if (uploadEntry != null) {
                        nonNullEntries.add(uploadEntry);
                    }
                }
                final Object corpus = this.extra;
                final UploadBatch batch = GellerBatchSyncResultWriter.buildBatch(3, nonNullEntries);
                final GellerBatchSyncResultWriter uploadManager = (GellerBatchSyncResultWriter)this.source;
                final String accountKey = uploadManager.accountKey;
                final FeatureName corpusId4 = (FeatureName)corpus;
                // The batch is stored under the writer's account key and the corpus in extra; this
                // branch returns null, so the caller learns of a failed write only from an
                // exception thrown by the write.
                uploadManager.database.write(accountKey, corpusId4, batch);
                return null;
            }
            case 9: {
                // On a commit failure the corpus callback fails with a GellerException that wraps
                // o, and the failure is logged against that corpus.
                final Exception ex4 = (Exception) o;
                ((GellerBatchSyncResultWriter)this.source).callbackFor((FeatureName)this.extra).setException(new GellerException("Failed to commit uploads to the database: ".concat(String.valueOf(ex4.getMessage())), ex4));
                ((GellerBatchSyncResultWriter)this.source).eventLogger.logFailure(((FeatureName)this.extra).name(), "UPLOAD_COMMIT_FAILURE");
                // false tells the caller that the commit did not succeed.
                return false;
            }
            case 8: {
                final List list3 = (List)o;
                ((GellerBatchSyncResultWriter)this.source).callbackFor((FeatureName)this.extra).setResult(list3);
                return true;
            }
            case 7: {
                // o may hold the key for the encrypted element in extra; any exception during
                // decryption or parsing is logged and turned into jyy.a instead of being thrown.
                final com.google.common.base.Optional keyOptional = (com.google.common.base.Optional) o;
                com.google.common.base.Optional result;
                try {
                    final EncryptionKey key = (EncryptionKey) keyOptional.orNull();
                    // With no key, decryption is skipped and the same jyy.a value as a failed
                    // decryption is returned.
                    if (key == null) {
                        ((kkm)((kkm)EncryptionUtil.logger.g()).j("com/google/android/libraries/geller/e2ee/EncryptionUtil", "decryptElements", 127, "EncryptionUtil.java")).s("Failed to find matching encryption key to decrypt Element.");
                        return jyy.a;
                    }
                    final byte[] ciphertext = ((EncryptedElement)this.extra).c.x();
                    final byte[] keyBytes = key.keyBytes;
                    // No associated data reaches the cipher, so only the ciphertext and its tag
                    // are authenticated.
                    final ImmutableBytes associatedData = new ImmutableBytes(new byte[0]);
                    // AES-GCM decryption: 12-byte IV prefix, rest is ciphertext plus tag.
                    if (FipsModeCheck.a()) {
                        // The FIPS build flag is read from Conscrypt by reflection; if the lookup
                        // throws, the flag stays false, and in this mode decryption is then
                        // refused.
                        Boolean fipsBuild = false;
                        try {
                            fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
                        }
                        catch (final Exception ex) {
                            FipsModeCheck.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                        }
                        if (!fipsBuild) {
                            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
                        }
                    }
                    final int keyLength = keyBytes.length;
                    // Only 16- or 32-byte keys pass; a 24-byte key is rejected with a message that
                    // reports 192 bits.
                    if (keyLength != 16 && keyLength != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keyLength * 8)));
                    }
                    final SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                    final byte[] associatedDataCopy = new byte[0];
                    System.arraycopy(associatedData.a_2, 0, associatedDataCopy, 0, 0);
                    // 28 bytes is the 12-byte IV plus the 16-byte GCM tag, the smallest input that
                    // can hold an empty plaintext.
                    if (ciphertext.length < 28) {
                        throw new GeneralSecurityException("ciphertext too short");
                    }
                    final AlgorithmParameterSpec parameterSpec = AesGcmCipherFactory.b(ciphertext);
                    final Cipher cipher = AesGcmCipherFactory.a();
                    // The cipher is set for decryption with the AES key and the parameters derived
                    // from the ciphertext.
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, parameterSpec);
                    // Decryption starts after the 12-byte prefix; a 60-byte input gives the cipher
                    // 48 bytes, which yield 32 plaintext bytes once the 16-byte tag checks out.
                    final byte[] plaintext = cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
                    final loa extensionRegistry = loa.a();
                    // The plaintext is parsed as element data; a parse error goes to the catch
                    // below like any decryption error.
                    final lol parsed = lol.s(GellerElementData.a, plaintext, 0, plaintext.length, extensionRegistry);
                    lol.H(parsed);
                    final GellerElementData elementData = (GellerElementData)parsed;
                    // The parsed data is set on a copy of the element in source, with bit 0x8 of b
                    // set alongside field e, and the result is wrapped in a present Optional.
                    final log elementBuilder = (log) ((lol)this.source).a(5, null);
                    elementBuilder.o((lol)this.source);
                    final loi builder = (loi)elementBuilder;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    final GellerElement element = (GellerElement)builder.b;
                    elementData.getClass();
                    element.e = elementData;
                    element.b |= 0x8;
                    result = com.google.common.base.Optional.of((GellerElement)builder.j());
                }
                catch (final Exception ex5) {
                    ErrorLogger.logWithCause(EncryptionUtil.logger.g(), "Unexpected error when trying to decrypt encrypted element.", "com/google/android/libraries/geller/e2ee/EncryptionUtil", "decryptElements", '\u008b', "EncryptionUtil.java", ex5);
                    result = jyy.a;
                }
                return result;
            }
            case 6: {
                final SessionRecord sessionRecord = (SessionRecord) o;
                // The session's timestamp, in epoch milliseconds, becomes the instant that is
                // queried.
                final long timestampMillis = ((SessionProto)sessionRecord.builder.b).c;
                final TimeQuery timeQuery = new TimeQuery(Instant.ofEpochMilli(timestampMillis));
                final ListenableFuture future = ((QueryService)this.source).query(timeQuery);
                // A query that has already finished is processed at once; if it failed, the record
                // is processed with the empty result instead of failing.
                if (RecordProcessor.isDone(future)) {
                    QueryResult queryResult;
                    try {
                        queryResult = (QueryResult) ErrorLogger.getDone(future);
                    }
                    catch (final ExecutionException ex6) {
                        queryResult = QueryResult.EMPTY;
                    }
                    return ((RecordProcessor)this.extra).process(sessionRecord, queryResult);
                }
                // Otherwise processing is chained onto the future, so this branch returns either a
                // processed result or a future of one.
                return FluentFuture.from(future).transform(new ProcessFunction(this.extra, sessionRecord, 0), kvb.INSTANCE);
            }
            case 5: {
                // The manager's configuration observer is registered with the service in source; a
                // RemoteException is only logged, so that failure does not reach the caller.
                try {
                    ((ISatelliteConfigService)this.source).registerListener(((PixelSatelliteConfigurationManager)this.extra).configObserver);
                }
                catch (final RemoteException ex7) {
                    ErrorLogger.logWithCause(PixelSatelliteConfigurationManager.LOGGER.g(), "failed to register listener", "com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl", "registerConfigurationListener", '\u00ef', "PixelSatelliteConfigurationManagerImpl.java", ex7);
                }
                return null;
            }
            case 4: {
                final SatelliteEnablementState satelliteEnablementState = (SatelliteEnablementState) o;
                // The inputs' fully-enabled value must match the outputs' supported flag; on a
                // mismatch the state is logged and an IllegalStateException rejects this update
                // before any cached state changes.
                if (satelliteEnablementState.inputs.isFullyEnabled() != satelliteEnablementState.outputs.supported) {
                    ((kkm)((kkm)((kkm)SatelliteSupportedHelper.LOGGER.h().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).h(TraceConstants.TRACE_ID_KEY, this.extra)).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "applyUpdatedState", 387, "SatelliteSupportedHelperImpl.java")).v("applyUpdatedState: [desynchronized] %s", satelliteEnablementState);
                    throw new IllegalStateException("state is desynchronized; waiting for next update");
                }
                if (SatelliteConfigHolder.isEnableGeofenceStatusRefactor()) {
                    final LocationSupportStatus currentCommunicationAllowedStatus = satelliteEnablementState.outputs.currentCommunicationAllowedStatus;
                    // Only the definite SUPPORTED and UNSUPPORTED statuses overwrite the stored
                    // location state; any other status keeps the last definite value.
                    if (currentCommunicationAllowedStatus == LocationSupportStatus.LOCATION_SUPPORTED || currentCommunicationAllowedStatus == LocationSupportStatus.LOCATION_UNSUPPORTED) {
                        ((SatelliteSupportedHelper) this.source).locationState = currentCommunicationAllowedStatus;
                    }
                    // NOT_AVAILABLE starts recovery on the helper's executor; every other status,
                    // the definite ones included, stops it.
                    if (currentCommunicationAllowedStatus == LocationSupportStatus.LOCATION_NOT_AVAILABLE) {
                        ((kkm)((kkm)SatelliteSupportedHelper.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "applyUpdatedState", 400, "SatelliteSupportedHelperImpl.java")).s("Location status is NOT_AVAILABLE; starting passive recovery.");
                        ((SatelliteSupportedHelper) this.source).receiverDependency.startRecovery(((SatelliteSupportedHelper) this.source).executor);
                    }
                    else {
                        ((kkm)((kkm)SatelliteSupportedHelper.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "applyUpdatedState", 403, "SatelliteSupportedHelperImpl.java")).s("Location status is no longer NOT_AVAILABLE; stopping passive recovery.");
                        ((SatelliteSupportedHelper) this.source).receiverDependency.stopRecovery();
                    }
                }
                final Optional optionalWrapperInfo = ((CommunicationAllowedHelper) this.source).cachedSupportedState;
                final FunctionDispatcher fo = new FunctionDispatcher(satelliteEnablementState, 13);
                Optional ofNullable;
                // An empty cache makes ofNullable empty, so orElse(true) counts the first state as
                // a change; otherwise the cached state is compared with the new state held by the
                // dispatcher.
                if (!optionalWrapperInfo.isPresent()) {
                    ofNullable = optionalWrapperInfo;
                }
                else {
                    ofNullable = Optional.ofNullable(!optionalWrapperInfo.get().equals(fo.target));
                }
                // On a change the cache is updated before the listeners run, so a listener that
                // reads the cache sees the new state.
                if ((boolean) ofNullable.orElse(true)) {
                    ((kkm)((kkm)((kkm)SatelliteSupportedHelper.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).h(TraceConstants.TRACE_ID_KEY, this.extra)).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "applyUpdatedState", 416, "SatelliteSupportedHelperImpl.java")).G("applyUpdatedState: %s -> %s", optionalWrapperInfo, satelliteEnablementState);
                    ((CommunicationAllowedHelper) this.source).cachedSupportedState = Optional.of(satelliteEnablementState);
                    for (final EnablementListener enablementStateListener : ((CommunicationAllowedHelper) this.source).callbacks) {
                        enablementStateListener.onStateChanged(satelliteEnablementState);
                    }
                    return satelliteEnablementState;
                }
                ((kkm)((kkm)((kkm)SatelliteSupportedHelper.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).h(TraceConstants.TRACE_ID_KEY, this.extra)).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "applyUpdatedState", 425, "SatelliteSupportedHelperImpl.java")).v("applyUpdatedState: [no-op] %s", satelliteEnablementState);
                // An unchanged state only logs a no-op; both paths return the state they were
                // given.
                return satelliteEnablementState;
            }
            case 3: {
                final SatelliteEnablementInputs satelliteEnablementInputs = (SatelliteEnablementInputs) o;
                // Same change detection as the state branch, applied to the cached inputs.
                final Optional optionalSubscriptionId = ((CommunicationAllowedHelper) this.source).cachedProvisionState;
                final FunctionDispatcher fo2 = new FunctionDispatcher(satelliteEnablementInputs, 14);
                Optional ofNullable2;
                if (!optionalSubscriptionId.isPresent()) {
                    ofNullable2 = optionalSubscriptionId;
                }
                else {
                    ofNullable2 = Optional.ofNullable(!optionalSubscriptionId.get().equals(fo2.target));
                }
                // An empty cache counts as a change, so the first inputs always reach the
                // listeners.
                if ((boolean)ofNullable2.orElse(true)) {
                    ((kkm)((kkm)((kkm)SatelliteSupportedHelper.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).h(TraceConstants.TRACE_ID_KEY, this.extra)).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "applyUpdatedInputs", 359, "SatelliteSupportedHelperImpl.java")).G("applyUpdatedInputs: %s -> %s", optionalSubscriptionId, satelliteEnablementInputs);
                    ((CommunicationAllowedHelper) this.source).cachedProvisionState = Optional.of(satelliteEnablementInputs);
                    for (final EnablementListener enablementStateListener2 : ((CommunicationAllowedHelper) this.source).callbacks) {
                        // Listeners get the previous Optional and the new inputs; on the first
                        // update the previous value is empty.
                        enablementStateListener2.onEnablementChanged(optionalSubscriptionId, satelliteEnablementInputs);
                    }
                    return satelliteEnablementInputs;
                }
                ((kkm)((kkm)((kkm)SatelliteSupportedHelper.LOGGER.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).h(TraceConstants.TRACE_ID_KEY, this.extra)).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "applyUpdatedInputs", 368, "SatelliteSupportedHelperImpl.java")).v("applyUpdatedInputs: [no-op] %s", satelliteEnablementInputs);
                // Unchanged inputs only log a no-op and are still returned.
                return satelliteEnablementInputs;
            }
            case 2: {
                final LinkEvent reason = (LinkEvent) o;
                ((kkm)((kkm)SatelliteMetricsAggregator.logger.f()).j("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "handleAllMetricsResults", 410, "SatelliteMetricsAggregator.java")).v("[SatelliteMetrics] Metrics request reason: %s", reason);
                // extra is the report builder that receives the request reason.
                final log builder = (log)this.extra;
                if (!builder.b.G()) {
                    builder.m();
                }
                final Report report = (Report)builder.b;
                // The reason is written into extra's report before the collector runs.
                report.code = reason.number;
                // Bit 0x40 is set together with the reason code, and only then is the collector in
                // source asked to collect.
                report.bitField |= 0x40;
                ((SatelliteMetricsAggregator) this.source).metricsCollector.collect();
                return null;
            }
            case 1: {
                final PeriodData periodData = (PeriodData) o;
                final AtomicReference atomicReference = (AtomicReference)this.extra;
                // Only data with bit 0x1 of b set is checked against the clock; any other data is
                // returned unchanged, with extra cleared to empty.
                if ((periodData.b & 0x1) != 0x0) {
                    final PowerOptimiserStatsDaily powerOptimiserStatsDaily = (PowerOptimiserStatsDaily) this.source;
                    final Instant now = Instant.now();
                    if ((periodData.b & 0x1) != 0x0) {
                        final LocalDate periodStart = PowerOptimiserStatsDaily.getPeriodStartDate(periodData);
                        // Still inside the current period: keep it.
                        if (!now.isBefore(PowerOptimiserStatsDaily.MIDNIGHT.atDate(periodStart).atZone(ZoneId.systemDefault()).toInstant()) && now.isBefore(PowerOptimiserStatsDaily.getPeriodEnd(periodData))) {
                            atomicReference.set(Optional.empty());
                            return periodData;
                        }
                    }
                    // Period is over: hand back the finished one and start a new daily period.
                    atomicReference.set(Optional.of(periodData));
                    final PeriodData dailyStats = PowerOptimiserStatsDaily.newDailyStats();
                    // The listener receives the new period's end, and extra holds the finished
                    // period for the caller.
                    powerOptimiserStatsDaily.listener.accept(PowerOptimiserStatsDaily.getPeriodEnd(dailyStats));
                    return dailyStats;
                }
                atomicReference.set(Optional.empty());
                return periodData;
            }
            case 0: {
                final Exception ex8 = (Exception) o;
                ((SatelliteMetricsAggregator) this.source).satelliteSource.resetModemMetrics();
                ((kkm)((kkm)((kkm)SatelliteMetricsAggregator.logger.g()).i(ex8)).j("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "requestModemPssMetrics", 216, "SatelliteMetricsAggregator.java")).v("Modem metrics request timeout [%s]", this.extra);
                // An empty Optional is returned, so the caller gets a value instead of the
                // exception.
                return Optional.empty();
            }
        }
    }

    // Same fields with the first two arguments swapped; the array only selects this overload.
    public SwitchCallback(final Object extra, final Object source, final int kind, final byte[] overloadMarker) {
        // Only the parameter order differs from the first constructor; swapping the two objects
        // changes which object each branch casts, so the caller must match the overload it uses.
        this.kind = kind;
        this.extra = extra;
        this.source = source;
    }
}
