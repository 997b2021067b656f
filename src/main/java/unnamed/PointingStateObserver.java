package unnamed;

import java.util.Optional;

public final class PointingStateObserver implements io.grpc.stub.StreamObserver {
    final PointingStateListener owner;

    public PointingStateObserver(PointingStateListener listener) {
        this.owner = listener;
        Optional.empty();
    }

    @Override
    public final void onCompleted() {
        PointingStateListener.LOGGER.atInfo()
                .with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")
                .withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/listener/impl/PointingStateListener$PointingStateObserver", "onCompleted", 101, "PointingStateListener.java")
                .log("onCompleted");
        KeepAliveState target = KeepAliveState.INACTIVE;
        owner.setState(target);
    }

    @Override
    public final void onError(Throwable throwable) {
        ErrorLogger.logWithCause(PointingStateListener.LOGGER.atWarning()
                .with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"), "onError",
                "com/google/android/apps/scone/satellite/keepalive/listener/impl/PointingStateListener$PointingStateObserver", "onError",
                '_', "PointingStateListener.java", throwable);
        KeepAliveState e = KeepAliveState.INACTIVE;
        owner.setState(e);
    }

    @Override
    public final void onNext(Object object) {
        SatellitePointingInfoResponse pointingInfo = (SatellitePointingInfoResponse) object;
        int statusCode = pointingInfo.value;
        int normalized = SupportUtils.convertIndexToCodeReversedTwo(statusCode);
        // Normalize pointing status: treat zero as 1
        if (normalized == 0) {
            normalized = 1;
        }

        int switchIndex = normalized - 2;
        Optional nextState;
        if (switchIndex != 1) {
            if (switchIndex == 2 || switchIndex == 3) {
                nextState = Optional.of(KeepAliveState.ACTIVE);
            } else {
                nextState = Optional.empty();
            }
        } else {
            nextState = Optional.of(KeepAliveState.INACTIVE);
        }

        boolean present = nextState.isPresent();
        if (present) {
            LogBuilder core = PointingStateListener.LOGGER.atFine()
                    .with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/listener/impl/PointingStateListener$PointingStateObserver",
                    "onNext", 85, "PointingStateListener.java");
            String name = ParcelCodec.getPointingStatusName(normalized);
            core.log("Updating pointingStatus: %s [%s]", name, nextState.get());
            KeepAliveState target = (KeepAliveState) nextState.get();
            owner.setState(target);
        } else {
            PointingStateListener.LOGGER.atWarning()
                    .with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/listener/impl/PointingStateListener$PointingStateObserver", "onNext", 89, "PointingStateListener.java")
                    .log("Unexpected pointingStatus: %s", ParcelCodec.getPointingStatusName(normalized));
        }
    }
}
