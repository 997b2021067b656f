/*
 * Stand-in for the value of the graph's binding fB (DataDownloadManagerFactory, set late in SatelliteComponent) as cry
 * kind 5 reads it: a library object of the maker that no registry serves, handed lazily to the
 * component that kind builds (IoTasksComponent). No reader in the tree shows a member of it.
 */
package unnamed;

public interface IoTasks {
}
