package unnamed;

/**
 * Component under the name the other version's service and view model components implement.
 */
public interface mbz extends Component {
}
