package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListeningExecutorService;
import kotlin.jvm.functions.Function1;

/**
 * Continuation that builds a new PointingUiViewModel on every invocation from the seven
 * dependencies captured at construction and a MountSide read from the context. The argument is
 * ignored.
 */
public final class PointingUiViewModelFactory implements Function1
{
	public final Context context;
	public final PointingUiLogger pointingRepository;
	public final PointingInfoUpdater satelliteRepository;
	public final VibrationPlayer orientationRepository;
	public final ThermalStatsReporter settingsRepository;
	public final NetworkEventHelper foldRepository;
	public final ListeningExecutorService sensorRepository;

	public PointingUiViewModelFactory(final Context context, final ListeningExecutorService sensorRepository,
							   final ThermalStatsReporter settingsRepository,
							   final NetworkEventHelper foldRepository,
							   final PointingInfoUpdater satelliteRepository, final PointingUiLogger pointingRepository,
							   final VibrationPlayer orientationRepository){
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
		// The argument order must match PointingUiViewModel's constructor: context, sensor,
		// settings, fold, mount side, satellite, pointing, orientation. This differs from the field
		// declaration order. The mount side is read from the context, as the activity injector
		// makes it.
		return new PointingUiViewModel(this.context, this.sensorRepository, this.settingsRepository, this.foldRepository, new MountSide(this.context), this.satelliteRepository, this.pointingRepository, this.orientationRepository);
	}
}
