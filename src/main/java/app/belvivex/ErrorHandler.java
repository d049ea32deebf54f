/*
 * Coroutine exception handler that sets ErrorState on its view model when a launched coroutine
 * fails with an Exception; other throwables leave the state unchanged.
 */
package app.belvivex;

import java.io.IOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final BelviVexViewModel viewModel;

	@Override
	public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
		if (exception instanceof IOException || exception instanceof Exception) {
			this.viewModel.mutableState.setValue(BelviVexViewModel.ViewState.ErrorState.instance);
		}

	}

	public ErrorHandler(CoroutineExceptionHandler.Key key, BelviVexViewModel viewModel) {
		super(key);
		this.viewModel = viewModel;
	}
}
