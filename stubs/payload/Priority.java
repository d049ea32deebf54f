package payload;

/**
 * datatransport's Priority under the name runtime.misc.ActionHolder keys its scheduler config map with
 * (the real enum is final); the constants stand in the real order, and the written SchedulerConfig maps
 * them to the real ones by name.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
