package unnamed;

import java.util.logging.Level;

/**
 * The logger each class holds, named after that class: its level step starts a kkm statement.
 * Callers hold it under many names; each is an interface here, each name below the next, so
 * that a logger held under one name can be handed on under another. AndroidLogger is the one
 * logger behind them all.
 */
public interface kkf {

    /** The class as given, slashed ("com/example/Foo") or dotted. */
    String className();

    /** The tag the logger writes under: the class's simple name. */
    String tag();

    /** Whether Android lets a statement at this level through for the tag. */
    boolean isLoggable(Level level);

    /** Starts a statement at this level; null leaves the level to a write that names one. */
    kkm at(Level level);

    default kkm a(Level level) { return at(level); }
    default kkm atLevel(Level level) { return at(level); }

    // The level step: b() to h() are the obfuscated names, in the order of the level names.
    default kkm b() { return at(Level.CONFIG); }
    default kkm c() { return at(Level.FINE); }
    default kkm d() { return at(Level.FINER); }
    default kkm e() { return at(Level.FINEST); }
    default kkm f() { return at(Level.INFO); }
    default kkm g() { return at(Level.SEVERE); }
    default kkm h() { return at(Level.WARNING); }

    default kkm atSevere() { return at(Level.SEVERE); }
    default kkm atError() { return at(Level.SEVERE); }
    default kkm severe() { return at(Level.SEVERE); }
    default kkm error() { return at(Level.SEVERE); }
    default kkm begin() { return at(Level.SEVERE); }
    default kkm atWarning() { return at(Level.WARNING); }
    default kkm warning() { return at(Level.WARNING); }
    default kkm atNotice() { return at(Level.WARNING); }
    default kkm getCaller() { return at(Level.WARNING); }
    default kkm contextWarning() { return at(Level.WARNING); }
    default kkm getWarningContext() { return at(Level.WARNING); }
    default kkm getTag() { return at(Level.WARNING); }
    default kkm getName() { return at(Level.WARNING); }
    default kkm atInfo() { return at(Level.INFO); }
    default kkm info() { return at(Level.INFO); }
    default kkm atTrace() { return at(Level.INFO); }
    default kkm newEntry() { return at(Level.INFO); }
    default kkm newLogEntry() { return at(Level.INFO); }
    default kkm newLogRecord() { return at(Level.INFO); }
    default kkm logEntry() { return at(Level.INFO); }
    default kkm atLogLevel() { return at(Level.INFO); }
    default kkm context() { return at(Level.INFO); }
    default kkm contextOf() { return at(Level.INFO); }
    default kkm getContext() { return at(Level.INFO); }
    default kkm forContext() { return at(Level.INFO); }
    default kkm logApi() { return at(Level.INFO); }
    default kkm atConfig() { return at(Level.CONFIG); }
    default kkm config() { return at(Level.CONFIG); }
    default kkm atDebug() { return at(Level.CONFIG); }
    default kkm debug() { return at(Level.CONFIG); }
    default kkm atLevel() { return at(Level.CONFIG); }
    default kkm newRecord() { return at(Level.CONFIG); }
    default kkm atFine() { return at(Level.FINE); }
    default kkm fine() { return at(Level.FINE); }
    default kkm atVerbose() { return at(Level.FINE); }
    default kkm atDefault() { return at(Level.FINE); }
    default kkm atDefaultLevel() { return at(Level.FINE); }
    default kkm defaultLevel() { return at(Level.FINE); }
    default kkm atStandardLevel() { return at(Level.FINE); }
    default kkm atFiner() { return at(Level.FINER); }
    default kkm atFinest() { return at(Level.FINEST); }
    default kkm atVerboseLevel() { return at(Level.FINEST); }
    default kkm entry() { return at(Level.FINEST); }

    /** A statement with no level of its own: a write naming a level decides, else INFO. */
    default kkm settings() { return at(null); }
}
