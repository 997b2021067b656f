package unnamed;

/** A part of the zn that SwitchTask2 kind 6 returns. */
public final class zk {}
