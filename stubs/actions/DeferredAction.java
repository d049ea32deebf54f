package actions;

/** An action app/ipc/DispatchRunnable (kind 4) runs later, through execute(). */
public interface DeferredAction {
    void execute();
}
