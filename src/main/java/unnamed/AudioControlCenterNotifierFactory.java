/*
 * Builds a new AudioControlCenterNotifier on each get() call from three providers. The context
 * provider must be a ContextSupplier, and the other two must yield an AudioManager and a
 * PackageManager; otherwise the casts throw ClassCastException.
 */
package unnamed;

public final class AudioControlCenterNotifierFactory implements InstanceFactory {
    private final InstanceProvider contextSupplier;
    private final InstanceProvider audioManagerSupplier;
    private final InstanceProvider packageManagerSupplier;

    public AudioControlCenterNotifierFactory(InstanceProvider contextSupplier,
               InstanceProvider audioManagerSupplier,
               InstanceProvider packageManagerSupplier) {
        this.contextSupplier = contextSupplier;
        this.audioManagerSupplier = audioManagerSupplier;
        this.packageManagerSupplier = packageManagerSupplier;
    }

    @Override
    public AudioControlCenterNotifier get() {
        return new AudioControlCenterNotifier(
                ((ContextSupplier) contextSupplier).getContext(),
                (android.media.AudioManager) audioManagerSupplier.get(),
                (android.content.pm.PackageManager) packageManagerSupplier.get());
    }
}
