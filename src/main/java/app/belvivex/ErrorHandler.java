package app.belvivex;

import java.io.IOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends r9.a_2 implements CoroutineExceptionHandler {
	public final BelviVexViewModel viewModel;

	@Override
	public void handleException(r9.f_2 context, Throwable exception) {
		// Every Exception, IOException included, leads to ErrorState. Throwables that are not
		// Exceptions leave the state unchanged.
		if (exception instanceof IOException || exception instanceof Exception) {
			this.viewModel.mutableState.k(BelviVexViewModel.ViewState.ErrorState.instance);
		}

	}

	public ErrorHandler(CoroutineExceptionHandler.a_2 key, BelviVexViewModel viewModel) {
		super(key);
		this.viewModel = viewModel;
	}
}
