package app.di;

import viewmodel.RepoViewModel;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new RepoViewModel on every call, built on the scope's SetupStateRepository.
 */
public final class PaymentCodeServiceFactory extends Lambda implements Function2 {
   public static final PaymentCodeServiceFactory INSTANCE = new PaymentCodeServiceFactory();

   public PaymentCodeServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      // A mismatched scope or parameters type throws ClassCastException before any dependency is
      // resolved.
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(10140));
      x.k_2.i(parameters, NativeUtil.getString(10141));
      return new RepoViewModel((SetupStateRepository)scope.a(y9.m_2.a(SetupStateRepository.class), null, null));
   }
}
