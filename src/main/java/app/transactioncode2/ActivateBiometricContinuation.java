/*
 * Holds the state of activateBiometric while it is suspended: the arguments it saved, its step
 * label and the value it is resumed with. Resuming calls that method again with this object.
 */
package app.transactioncode2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.evtavo.securego.screens.transactioncode.TransactionCodeViewModel", f = "TransactionCodeViewModel.kt", l = {118,
    120}, m = "activateBiometric")
public final class ActivateBiometricContinuation extends ContinuationImpl {

  public Object viewModelRef;
  public Object code;
  public Object request;
  public Object center;
  public Object result;
  public int label;

  public final TransactionCodeViewModel viewModel;


  public ActivateBiometricContinuation(TransactionCodeViewModel viewModel, Continuation continuation) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this as a resumption. activateBiometric clears the bit again, so
    // label 1 becomes 0x80000001 here and 1 there.
    this.label |= Integer.MIN_VALUE;
    // The nulls stand in for arguments. At step 1 the method reads them back from the fields
    // above.
    return TransactionCodeViewModel.activateBiometric(viewModel, null, null, null, this);
  }
}
