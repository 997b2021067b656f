/*
 * Receives replies from the wearable service on the IWearableCallbacks binder interface.
 * handleTransaction switches on the transaction code, decodes the matching response parcelable,
 * ends reading, and then either hands the reply to a hook method or throws
 * UnsupportedOperationException. Only codes 10, 11 and 13 reach a hook (onConnectedNodes,
 * onStatus, onConfigs), and those hooks themselves throw unless overridden. A code whose hook
 * returns normally falls out of the switch, writes a no-exception reply and returns true; codes
 * without a case return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AddLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.AppRecommendationsResponse;
import com.google.android.gms.wearable.internal.BooleanResponse;
import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;
import com.google.android.gms.wearable.internal.ChannelSendFileResponse;
import com.google.android.gms.wearable.internal.CloseChannelResponse;
import com.google.android.gms.wearable.internal.ConsentResponse;
import com.google.android.gms.wearable.internal.DeleteDataItemsResponse;
import com.google.android.gms.wearable.internal.GetAllCapabilitiesResponse;
import com.google.android.gms.wearable.internal.GetAppThemeResponse;
import com.google.android.gms.wearable.internal.GetBackupSettingsSupportedResponse;
import com.google.android.gms.wearable.internal.GetCapabilityResponse;
import com.google.android.gms.wearable.internal.GetChannelInputStreamResponse;
import com.google.android.gms.wearable.internal.GetChannelOutputStreamResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInOutDoneResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInStatusResponse;
import com.google.android.gms.wearable.internal.GetCloudSyncSettingResponse;
import com.google.android.gms.wearable.internal.GetCompanionPackageForNodeResponse;
import com.google.android.gms.wearable.internal.GetConfigResponse;
import com.google.android.gms.wearable.internal.GetConfigsResponse;
import com.google.android.gms.wearable.internal.GetConnectedNodesResponse;
import com.google.android.gms.wearable.internal.GetDataItemResponse;
import com.google.android.gms.wearable.internal.GetEapIdResponse;
import com.google.android.gms.wearable.internal.GetFastpairAccountKeyByAccountResponse;
import com.google.android.gms.wearable.internal.GetFastpairAccountKeysResponse;
import com.google.android.gms.wearable.internal.GetFdForAssetResponse;
import com.google.android.gms.wearable.internal.GetLocalNodeResponse;
import com.google.android.gms.wearable.internal.GetNodeIdResponse;
import com.google.android.gms.wearable.internal.GetRestoreStateResponse;
import com.google.android.gms.wearable.internal.GetRestoreSupportedResponse;
import com.google.android.gms.wearable.internal.GetTermsResponse;
import com.google.android.gms.wearable.internal.OpenChannelResponse;
import com.google.android.gms.wearable.internal.PerformEapAkaResponse;
import com.google.android.gms.wearable.internal.PutDataResponse;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.RpcResponse;
import com.google.android.gms.wearable.internal.SendMessageResponse;
import com.google.android.gms.wearable.internal.StorageInfoResponse;

/**
 * Not abstract, so it can be created as it stands; then every decoded reply either throws or lands
 * in a hook that throws, and only codes without a decoder return normally, with false.
 */
public class WearableCallbacksStub extends RemoteInterfaceStub implements IInterface {

   /**
    * Hands the IWearableCallbacks descriptor to the base stub; the remote side names this
    * interface by that exact string, so the two must stay identical.
    */
   public WearableCallbacksStub() {
      super("com.google.android.gms.wearable.internal.IWearableCallbacks");
   }

   /**
    * Hook for transaction 10, given the decoded connected-nodes reply; the default body throws, so
    * code 10 can only finish with a true return once a subclass overrides it.
    */
   public void onConnectedNodes(GetConnectedNodesResponse response) {
      throw new UnsupportedOperationException();
   }

   /**
    * Hook for transaction 13, given the decoded configs reply; like the other hooks, the default
    * body throws.
    */
   public void onConfigs(GetConfigsResponse response) {
      throw new UnsupportedOperationException();
   }

   /**
    * Hook for transaction 11; it takes no argument, so an override cannot see the Status that
    * handleTransaction decoded just before calling it.
    */
   public void onStatus() {
      throw new UnsupportedOperationException();
   }

   @Override
   protected final boolean handleTransaction(int code, Parcel in, Parcel out) {
      switch(code) {
      // Most codes follow one pattern: decode the payload with its CREATOR, end reading, then
      // throw, so the caller gets an UnsupportedOperationException instead of a reply.
      case 2:
         GetConfigResponse configResponse = (GetConfigResponse)ParcelUtils.readParcelable(in, GetConfigResponse.CREATOR);
         // The payload is read and reading is ended before the throw, in the same order the
         // handled codes use.
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 3:
         PutDataResponse putDataResponse = (PutDataResponse)ParcelUtils.readParcelable(in, PutDataResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 4:
         GetDataItemResponse dataItemResponse = (GetDataItemResponse)ParcelUtils.readParcelable(in, GetDataItemResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 5:
         // Code 5 carries a DataHolder rather than a dedicated response class.
         DataHolder dataHolder = (DataHolder)ParcelUtils.readParcelable(in, DataHolder.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 6:
         DeleteDataItemsResponse deleteDataItemsResponse = (DeleteDataItemsResponse)ParcelUtils.readParcelable(in, DeleteDataItemsResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 7:
         SendMessageResponse sendMessageResponse = (SendMessageResponse)ParcelUtils.readParcelable(in, SendMessageResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 8:
         GetFdForAssetResponse fdForAssetResponse = (GetFdForAssetResponse)ParcelUtils.readParcelable(in, GetFdForAssetResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 9:
         GetLocalNodeResponse localNodeResponse = (GetLocalNodeResponse)ParcelUtils.readParcelable(in, GetLocalNodeResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      // Code 10 is one of the three codes that reach a hook; its break leads to the success reply
      // after the switch.
      case 10:
         GetConnectedNodesResponse connectedNodesResponse = (GetConnectedNodesResponse)ParcelUtils.readParcelable(in, GetConnectedNodesResponse.CREATOR);
         ParcelUtils.finishReading(in);
         this.onConnectedNodes(connectedNodesResponse);
         break;
      case 11:
         // The Status is decoded before the no-argument onStatus hook runs.
         Status status = (Status)ParcelUtils.readParcelable(in, Status.CREATOR);
         ParcelUtils.finishReading(in);
         this.onStatus();
         break;
      case 12:
         StorageInfoResponse storageInfoResponse = (StorageInfoResponse)ParcelUtils.readParcelable(in, StorageInfoResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 13:
         // Code 13 mirrors code 10: decode, end reading, pass the reply to onConfigs, then fall
         // through to the success reply.
         GetConfigsResponse configsResponse = (GetConfigsResponse)ParcelUtils.readParcelable(in, GetConfigsResponse.CREATOR);
         ParcelUtils.finishReading(in);
         this.onConfigs(configsResponse);
         break;
      case 14:
         OpenChannelResponse openChannelResponse = (OpenChannelResponse)ParcelUtils.readParcelable(in, OpenChannelResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 15:
         // Codes 15 and 16 both decode a CloseChannelResponse; only the transaction code tells
         // them apart.
         CloseChannelResponse closeChannelResponse = (CloseChannelResponse)ParcelUtils.readParcelable(in, CloseChannelResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 16:
         CloseChannelResponse channelClosedResponse = (CloseChannelResponse)ParcelUtils.readParcelable(in, CloseChannelResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 17:
         GetChannelInputStreamResponse inputStreamResponse = (GetChannelInputStreamResponse)ParcelUtils.readParcelable(in, GetChannelInputStreamResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 18:
         GetChannelOutputStreamResponse outputStreamResponse = (GetChannelOutputStreamResponse)ParcelUtils.readParcelable(in, GetChannelOutputStreamResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 19:
         ChannelReceiveFileResponse receiveFileResponse = (ChannelReceiveFileResponse)ParcelUtils.readParcelable(in, ChannelReceiveFileResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 20:
         ChannelSendFileResponse sendFileResponse = (ChannelSendFileResponse)ParcelUtils.readParcelable(in, ChannelSendFileResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      // There is no case for 21, so code 21 goes to default and returns false.
      case 22:
         GetCapabilityResponse capabilityResponse = (GetCapabilityResponse)ParcelUtils.readParcelable(in, GetCapabilityResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 23:
         GetAllCapabilitiesResponse allCapabilitiesResponse = (GetAllCapabilitiesResponse)ParcelUtils.readParcelable(in, GetAllCapabilitiesResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      // These listed codes, like any code without a case, skip decoding and return false without
      // writing to the reply parcel; default sitting in the middle does not change matching, since
      // Java checks every case label whatever its position.
      case 24:
      case 25:
      case 31:
      case 32:
      case 33:
      case 44:
      case 45:
      default:
         return false;
      // From 26 on the throwing pattern resumes; the gaps at 31 to 33 and 44 to 45 belong to the
      // false-returning group above.
      case 26:
         AddLocalCapabilityResponse addCapabilityResponse = (AddLocalCapabilityResponse)ParcelUtils.readParcelable(in, AddLocalCapabilityResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 27:
         RemoveLocalCapabilityResponse removeCapabilityResponse = (RemoveLocalCapabilityResponse)ParcelUtils.readParcelable(in, RemoveLocalCapabilityResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 28:
         GetCloudSyncOptInOutDoneResponse optInOutDoneResponse = (GetCloudSyncOptInOutDoneResponse)ParcelUtils.readParcelable(in, GetCloudSyncOptInOutDoneResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 29:
         GetCloudSyncSettingResponse cloudSyncSettingResponse = (GetCloudSyncSettingResponse)ParcelUtils.readParcelable(in, GetCloudSyncSettingResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 30:
         GetCloudSyncOptInStatusResponse optInStatusResponse = (GetCloudSyncOptInStatusResponse)ParcelUtils.readParcelable(in, GetCloudSyncOptInStatusResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 34:
         // Code 34 decodes an RpcResponse and throws like its neighbours.
         RpcResponse rpcResponse = (RpcResponse)ParcelUtils.readParcelable(in, RpcResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 35:
         GetEapIdResponse eapIdResponse = (GetEapIdResponse)ParcelUtils.readParcelable(in, GetEapIdResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 36:
         PerformEapAkaResponse eapAkaResponse = (PerformEapAkaResponse)ParcelUtils.readParcelable(in, PerformEapAkaResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 37:
         GetCompanionPackageForNodeResponse companionPackageResponse = (GetCompanionPackageForNodeResponse)ParcelUtils.readParcelable(in, GetCompanionPackageForNodeResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 38:
         ConsentResponse consentResponse = (ConsentResponse)ParcelUtils.readParcelable(in, ConsentResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 39:
         GetNodeIdResponse nodeIdResponse = (GetNodeIdResponse)ParcelUtils.readParcelable(in, GetNodeIdResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 40:
         AppRecommendationsResponse recommendationsResponse = (AppRecommendationsResponse)ParcelUtils.readParcelable(in, AppRecommendationsResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 41:
         GetAppThemeResponse appThemeResponse = (GetAppThemeResponse)ParcelUtils.readParcelable(in, GetAppThemeResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 42:
         GetBackupSettingsSupportedResponse backupSupportedResponse = (GetBackupSettingsSupportedResponse)ParcelUtils.readParcelable(in, GetBackupSettingsSupportedResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 43:
         GetRestoreSupportedResponse restoreSupportedResponse = (GetRestoreSupportedResponse)ParcelUtils.readParcelable(in, GetRestoreSupportedResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 46:
         BooleanResponse booleanResponse = (BooleanResponse)ParcelUtils.readParcelable(in, BooleanResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 47:
         GetRestoreStateResponse restoreStateResponse = (GetRestoreStateResponse)ParcelUtils.readParcelable(in, GetRestoreStateResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 48:
         GetFastpairAccountKeysResponse accountKeysResponse = (GetFastpairAccountKeysResponse)ParcelUtils.readParcelable(in, GetFastpairAccountKeysResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 49:
         GetTermsResponse termsResponse = (GetTermsResponse)ParcelUtils.readParcelable(in, GetTermsResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      case 50:
         // Code 50 is the highest code with a decoder; any higher code returns false.
         GetFastpairAccountKeyByAccountResponse accountKeyResponse = (GetFastpairAccountKeyByAccountResponse)ParcelUtils.readParcelable(in, GetFastpairAccountKeyByAccountResponse.CREATOR);
         ParcelUtils.finishReading(in);
         throw new UnsupportedOperationException();
      }

      // Reached only by codes 10, 11 and 13 after their hook returns; the no-exception marker is
      // the only thing written to the reply.
      out.writeNoException();
      // True tells the caller the code was handled.
      return true;
   }
}
