package coroutines;

/**
 * kotlinx.coroutines' CoroutineScope under the name app/oblanex/ProgressButtonUtils
 * (getSharedViewModel) gives a view model's scope.
 */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
