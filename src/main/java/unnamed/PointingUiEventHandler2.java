/*
 * Observer that, according to kind, forwards a change to one PointingUiViewModel update: most
 * kinds only cast the emitted value and call a method that rereads the view model's own state,
 * while kinds 4 and 17 compute a flag themselves. Several kinds share a method, such as 6 and 7
 * for the unfold dialog or 8 to 10 for the rotate dialog.
 */
package unnamed;

public final class PointingUiEventHandler2 implements ValueObserver
{
	private final int kind;
	public final PointingUiViewModel viewModel;

	public PointingUiEventHandler2(final PointingUiViewModel viewModel, final int kind)
	{
		this.kind = kind;
		this.viewModel = viewModel;
	}

	// kind selects which observed value this instance reacts to and which view model update it triggers
	@Override
	public final void onChanged(final Object o)
	{
		switch(this.kind){
		case 19:
		case 18:
		// Kinds 18, 19 and any unlisted value land here and expect a PromptVisibility.
		default:
		{
			final PromptVisibility promptVisibility = (PromptVisibility)o;
			this.viewModel.refreshActiveDialog();
			break;
		}
		case 17:
		{
			final GeoPoint point = (GeoPoint)o;

			final PointingUiViewModel viewModel = this.viewModel;

			// Uses the view model's stored heading, not the emitted point; a null heading makes
			// active false.
			final GeoPoint latLng = (GeoPoint)viewModel.ownHeading.getValue();
			// active holds when the heading's distance from the origin is within range: latitude 3
			// and longitude 4 give hypot 5, which passes a range of 10.
			final boolean active = latLng != null && Math.hypot(latLng.latitude, latLng.longitude) <= SatelliteConfigHolder.get().viewportRange();

			// satelliteSignalAvailable must already hold a value, because unboxing null throws.
			final boolean booleanValue = (boolean)viewModel.satelliteSignalAvailable.getValue();
			// Writes the flag only on change, leaving it untouched when the result is the same.
			if(booleanValue != active)
			{
				viewModel.satelliteSignalAvailable.setValue(active);
			}
			break;
		}
		case 16:
		{
			final ModemTimeouts transferStateMessage = (ModemTimeouts)o;
			this.viewModel.updateSendFailedDialogStatus();
			break;
		}
		case 15:
		{
			final Boolean b = (Boolean)o;
			this.viewModel.updateSendFailedDialogStatus();
			break;
		}
		case 14:
		{
			final ModemState2 modemStateEvent = (ModemState2)o;
			this.viewModel.updateUserInactivityDialogStatus();
			break;
		}
		case 13:
		{
			// The emitted value is used only for the cast; a value of another type throws
			// ClassCastException before the update runs.
			final LatLng point = (LatLng)o;
			this.viewModel.updateSatelliteConnectionState();
			break;
		}
		case 12:
		{
			final Boolean b = (Boolean)o;
			this.viewModel.updateUserInactivityDialogStatus();
			break;
		}
		case 11:
		{
			final Boolean b = (Boolean)o;
			this.viewModel.updateUserInactivityDialogStatus();
			break;
		}
		case 10:
		{
			final ModemState2 modemStateEvent = (ModemState2)o;
			this.viewModel.updateRotateDialogStatus();
			break;
		}
		case 9:
		{
			final DeviceRotationState deviceRotationState = (DeviceRotationState)o;
			this.viewModel.updateRotateDialogStatus();
			break;
		}
		case 8:
		{
			final DeviceFoldState deviceFoldState2 = (DeviceFoldState)o;
			this.viewModel.updateRotateDialogStatus();
			break;
		}
		case 7:
		{
			final ModemState2 modemStateEvent = (ModemState2)o;
			this.viewModel.updateUnfoldDialogStatus();
			break;
		}
		case 6:
		{
			final DeviceFoldState deviceFoldState3 = (DeviceFoldState)o;
			this.viewModel.updateUnfoldDialogStatus();
			break;
		}
		case 5:
		{
			final LatLng point = (LatLng)o;
			this.viewModel.updateSatelliteDirection();
			break;
		}
		case 4:
		{
			final ModemState2 modemStateEvent = (ModemState2)o;
			final PointingUiViewModel viewModel = this.viewModel;

			// Reads the stored modem state rather than the emitted one; b2 is true only for
			// DISABLING_SATELLITE and OFF.
			final boolean b2 = viewModel.modemState.getValue() == ModemState2.MODEM_STATE_DISABLING_SATELLITE || viewModel.modemState
					.getValue() == ModemState2.MODEM_STATE_OFF;

			viewModel.modemOn.postValue(b2);
			break;
		}
		case 3:
		{
			final SignalLevel2 signalLevel = (SignalLevel2)o;
			this.viewModel.updateNoTouchAreaDialogStatus();
			break;
		}
		case 2:
		{
			final ModemState2 modemStateEvent = (ModemState2)o;
			this.viewModel.updateSatelliteConnectionState();
			break;
		}
		case 1:
		{
			final Boolean b = (Boolean)o;
			this.viewModel.updateNoTouchAreaDialogStatus();
			break;
		}
		case 0:
		{
			final ModemState2 modemStateEvent = (ModemState2)o;
			this.viewModel.updateNoTouchAreaDialogStatus();
			break;
		}
		}
	}
}
