package unnamed;

/** The descriptor provider CbrsProto registers for the region message (CbrsStateMessage). */
public enum CbrsRegionDescriptorProvider {
    INSTANCE
}
