package unnamed;

/** The descriptor provider CbrsProto registers for the geofence message. */
public enum CbrsGeofenceDescriptorProvider {
    INSTANCE
}
