package unnamed;

/**
 * The watch's SOS mode as the crash recovery service drives it: after its process died, the
 * service turns SOS mode off. No version of the code shows the mode, so the graph binds none
 * (ServiceBindings leaves the service's sosMode unset).
 */
public interface SosMode {
    void setEnabled(boolean enabled);
}
