package unnamed;

/**
 * The application component as the audio startup receiver asks for it: inject runs once, before
 * the receiver handles its first broadcast. The receiver has no fields to fill, like the other
 * receivers that take the component as a ReceiverComponent.
 */
public interface AudioComponent extends ReceiverComponent {
}
