package unnamed;

/** A failure to bind to a service: the binding timed out, was refused or gave no binder. */
public class ServiceBindingException extends RuntimeException {

    public ServiceBindingException(String message) {
        super(message);
    }
}
