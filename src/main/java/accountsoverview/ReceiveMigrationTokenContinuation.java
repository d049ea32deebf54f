/*
 * Keeps receiveMigrationToken's progress across a suspension: label names the step to resume at,
 * result takes the value the resumed call delivers, and viewModel restores the view model.
 */
package accountsoverview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "SettingsAccountsOverviewViewModel.kt",
   l = {151},
   m = "receiveMigrationToken",
   c = "de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewViewModel"
)
public final class ReceiveMigrationTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsAccountsOverviewViewModel viewModel;

   public ReceiveMigrationTokenContinuation(SettingsAccountsOverviewViewModel viewModel, Continuation<? super ReceiveMigrationTokenContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so receiveMigrationToken reuses this frame and clears the
      // bit; the null token passed here is never read at step 1.
      this.label |= Integer.MIN_VALUE;
      return SettingsAccountsOverviewViewModel.receiveMigrationToken(this.viewModel, null, this);
   }
}
