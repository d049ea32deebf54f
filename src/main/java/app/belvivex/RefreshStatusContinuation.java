/*
 * Holds refreshStatus's progress across its one suspension. When getStatus resumes it,
 * invokeSuspend stores the result, sets the sign bit of label and calls refreshStatus again with
 * this object; refreshStatus then clears the bit and continues from the saved label.
 */
package app.belvivex;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "de.evtavo.securego.screens.belvivex.BelviVexViewModel",
   f = "BelviVexViewModel.kt",
   l = 95,
   m = "refreshStatus"
)
public final class RefreshStatusContinuation extends ContinuationImpl {
   /**
    * Holds the view model across the suspension; refreshStatus reads it back in case 1.
    */
   public Object savedViewModel;
   public Object result;
   public int label;
   public final BelviVexViewModel viewModel;

   public RefreshStatusContinuation(BelviVexViewModel viewModel, Continuation<? super RefreshStatusContinuation> continuation) {
      super((Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return BelviVexViewModel.refreshStatus(this.viewModel, this);
   }
}
