/*
 * ExecutorService whose methods each cast this to ServiceHolder and forward to its delegate field,
 * returning the delegate's result or exception unchanged. The concrete object must therefore be a
 * ServiceHolder, or every call throws ClassCastException before reaching the delegate. All methods
 * are final, so a subclass cannot intercept single calls, and no state is kept here beyond what
 * the delegate holds.
 */
package app.util;

import app.service.ServiceHolder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Forwards every call to the delegate executor held by the {@link ServiceHolder} subclass. */
public abstract class ForwardingExecutorService implements ExecutorService {
  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    // The wait and its timeout are handled entirely by the delegate; this wrapper adds no
    // bookkeeping of its own.
    return ((ServiceHolder) this).delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return ((ServiceHolder) this).delegate.invokeAll(tasks);
  }

  @Override
  public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return ((ServiceHolder) this).delegate.invokeAny(tasks);
  }

  @Override
  public final boolean isShutdown() {
    return ((ServiceHolder) this).delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return ((ServiceHolder) this).delegate.isTerminated();
  }

  /**
   * Shutdown state lives only in the delegate, and isShutdown and isTerminated read it back from
   * there.
   */
  @Override
  public final void shutdown() {
    ((ServiceHolder) this).delegate.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    return ((ServiceHolder) this).delegate.shutdownNow();
  }

  /**
   * The returned Future comes straight from the delegate, so cancel and get act on the delegate's
   * task.
   */
  @Override
  public final Future<?> submit(Runnable task) {
    return ((ServiceHolder) this).delegate.submit(task);
  }

  /**
   * toString reports the delegate's description, so printing this wrapper shows the wrapped
   * executor.
   */
  @Override
  public final String toString() {
    return ((ServiceHolder) this).delegate.toString();
  }

  @Override
  public final <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return ((ServiceHolder) this).delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final <T> T invokeAny(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return ((ServiceHolder) this).delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final <T> Future<T> submit(Runnable task, T result) {
    return ((ServiceHolder) this).delegate.submit(task, result);
  }

  @Override
  public final <T> Future<T> submit(Callable<T> task) {
    return ((ServiceHolder) this).delegate.submit(task);
  }
}
