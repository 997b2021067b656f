package unnamed;

/** A call that the in-call service added or removed, as InCallServiceProxy's events carry it. */
public interface CallEvent {}
