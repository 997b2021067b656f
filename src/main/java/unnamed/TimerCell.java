package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Ticker;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * A stopwatch on a ticker (Guava's Stopwatch under the name the app's timers use): it adds up the
 * time between each start and the following stop. {@code running} and {@code active} both tell
 * whether it is running now.
 */
public final class TimerCell {
    private final Ticker ticker;
    public boolean running;
    public boolean active;
    private long elapsedNanos;
    private long startTick;

    /** On the system ticker, as Guava's createUnstarted. */
    public TimerCell() {
        this(Ticker.systemTicker());
    }

    public TimerCell(Ticker ticker) {
        this.ticker = Preconditions.checkNotNull(ticker, "ticker");
    }

    public static TimerCell create(Ticker ticker) {
        return new TimerCell(ticker);
    }

    public static TimerCell createStarted(Ticker ticker) {
        return new TimerCell(ticker).start();
    }

    /** Starts the timer; it must not be running. */
    public TimerCell start() {
        Preconditions.checkState(!running, "This stopwatch is already running.");
        setRunning(true);
        startTick = ticker.read();
        return this;
    }

    /** Stops the timer and keeps the time it ran; it must be running. */
    public TimerCell stop() {
        long tick = ticker.read();
        Preconditions.checkState(running, "This stopwatch is already stopped.");
        setRunning(false);
        elapsedNanos += tick - startTick;
        return this;
    }

    /** Stops the timer and forgets the time it ran. */
    public TimerCell reset() {
        elapsedNanos = 0;
        setRunning(false);
        return this;
    }

    /** Forgets the time run so far and starts timing again from now. */
    public TimerCell restart() {
        return reset().start();
    }

    private void setRunning(boolean running) {
        this.running = running;
        this.active = running;
    }

    private long elapsedNanos() {
        return running ? ticker.read() - startTick + elapsedNanos : elapsedNanos;
    }

    public long elapsed(TimeUnit unit) {
        return unit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    public Duration elapsed() {
        return Duration.ofNanos(elapsedNanos());
    }
}
