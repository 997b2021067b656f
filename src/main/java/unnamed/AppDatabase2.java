package unnamed;

/** The app's Room database base (bzb) under the name its generated databases and DAOs use. */
public abstract class AppDatabase2 extends bzb {
}
