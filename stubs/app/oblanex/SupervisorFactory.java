package app.oblanex;

/**
 * Stand-in for a Play Core type StateUpdater takes as a constructor argument and does not keep;
 * nothing of it is used.
 */
public abstract class SupervisorFactory {
}
