/*
 * Stand-in for the optional settings of the executor configuration (a class of the maker's
 * libraries that no registry serves): the two int values DispatcherBuilder takes, each null when
 * unset. The app's flag values hold the name ConfigValues, which the other version's graph also
 * gave this one.
 */
package unnamed;

public interface DispatcherConfigValues {
    Integer getFirst();

    Integer getSecond();
}
