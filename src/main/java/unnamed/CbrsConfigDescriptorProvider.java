package unnamed;

/** The descriptor provider CbrsProto registers for the CBRS proto file class itself. */
public enum CbrsConfigDescriptorProvider {
    INSTANCE
}
