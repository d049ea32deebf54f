/*
 * Keeps retrieveBankAccounts' progress across a suspension: label names the step to resume at,
 * result takes the account list the resumed call delivers, and savedViewModel restores the view
 * model that builds Loaded.
 */
package accountsoverview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "SettingsAccountsOverviewViewModel.kt",
   l = {95},
   m = "retrieveBankAccounts",
   c = "de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewViewModel"
)
public final class RetrieveBankAccountsContinuation extends ContinuationImpl {
   public Object savedViewModel;
   public Object result;
   public int label;
   public final SettingsAccountsOverviewViewModel viewModel;

   public RetrieveBankAccountsContinuation(SettingsAccountsOverviewViewModel viewModel, Continuation<? super RetrieveBankAccountsContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so retrieveBankAccounts reuses this frame and clears the
      // bit; the null token passed here is never read at step 1.
      this.label |= Integer.MIN_VALUE;
      return SettingsAccountsOverviewViewModel.retrieveBankAccounts(this.viewModel, null, this);
   }
}
