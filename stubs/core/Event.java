package core;

/**
 * Stand-in for the security SDK's controller event, written from ExecuteTasksRunnable: a step that an operation
 * posts to the controller's thread, where the controller processes a batch of them in order.
 */
public interface Event {
}
