package app.belvivex;

import r9.d_2;

import t9.c_2;

import t9.e_2;

@e_2(
   c = "de.evtavo.securego.screens.belvivex.BelviVexViewModel",
   f = "BelviVexViewModel.kt",
   l = 95,
   m = "refreshStatus"
)
public final class RefreshStatusContinuation extends c_2 {
   /**
    * Holds the view model across the suspension point for case 1 of refreshStatus.
    */
   public Object savedViewModel;
   public Object result;
   public int label;
   public final BelviVexViewModel viewModel;

   public RefreshStatusContinuation(BelviVexViewModel viewModel, d_2<? super RefreshStatusContinuation> continuation) {
      super((d_2) continuation);
      this.viewModel = viewModel;
   }

   /**
    * Stores the resumed value and sets the high bit of label, so that refreshStatus reuses this
    * wrapper instead of creating a new one, then re-enters it.
    */
   @Override
   public final Object l(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return BelviVexViewModel.refreshStatus(this.viewModel, this);
   }
}
