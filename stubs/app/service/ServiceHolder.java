package app.service;

import app.util.ForwardingExecutorService;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the ML Kit copy's executor wrapper that ForwardingExecutorService forwards through:
 * holds the delegate and runs execute on it.
 */
public class ServiceHolder extends ForwardingExecutorService {

  public final ExecutorService delegate;

  public ServiceHolder(ExecutorService delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }
}
