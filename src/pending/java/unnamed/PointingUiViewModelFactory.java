package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * Continuation that builds a new PointingUiHost on every invocation from the seven dependencies
 * captured at construction. The argument is ignored.
 */
public final class PointingUiViewModelFactory implements Function1
{
	public final Context context;
	public final PointingUiLogger pointingRepository;
	public final AntennaSignalTracker satelliteRepository;
	public final HapticsPlayer orientationRepository;
	public final AccessConfiguration settingsRepository;
	public final NetworkEventHelper foldRepository;
	public final SatelliteExecutor sensorRepository;

	public PointingUiViewModelFactory(final Context context, final SatelliteExecutor sensorRepository,
							   final AccessConfiguration settingsRepository,
							   final NetworkEventHelper foldRepository,
							   final AntennaSignalTracker satelliteRepository, final PointingUiLogger pointingRepository,
							   final HapticsPlayer orientationRepository){
		this.context = context;
		this.sensorRepository = sensorRepository;
		this.settingsRepository = settingsRepository;
		this.foldRepository = foldRepository;
		this.satelliteRepository = satelliteRepository;
		this.pointingRepository = pointingRepository;
		this.orientationRepository = orientationRepository;
	}

	@Override
	public final Object invoke(final Object o)
	{
		// The argument order must match PointingUiHost's constructor: context, sensor, settings,
		// fold, satellite, pointing, orientation. This differs from the field declaration order.
		return new PointingUiViewModel(this.context, this.sensorRepository, this.settingsRepository, this.foldRepository, this.satelliteRepository, this.pointingRepository, this.orientationRepository);
	}
}
