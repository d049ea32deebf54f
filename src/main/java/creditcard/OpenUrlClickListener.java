/*
 * Opens the fragment's URL in another app through an Intent when URLUtil accepts it, and otherwise
 * logs a warning. It then resets the view model's button and nav state.
 */
package creditcard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import de.evtavo.securego.screens.creditcard.CreditCardFragment;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class OpenUrlClickListener implements View.OnClickListener {

   public final CreditCardFragment fragment;
   public final String url;

   @Override
   public final void onClick(View view) {
      CreditCardFragment self = this.fragment;
      String url = this.url;
      int defaultFlag = CreditCardFragment.DEFAULT_FLAG;
      // A null fragment or url throws here, before any intent is sent or the state is reset.
      Intrinsics.checkNotNullParameter(self, NativeUtil.get(10306));
      Intrinsics.checkNotNullParameter(url, NativeUtil.get(10307));
      Context context = self.requireContext();
      Intrinsics.checkNotNullParameter(context, NativeUtil.get(10308));
      Intrinsics.checkNotNullParameter(url, NativeUtil.get(10309));

      // A missing handling activity is logged instead of crashing. resetState runs after the try
      // block whether the URL opened, was rejected, or found no activity.
      try {
         if(URLUtil.isValidUrl(url)) {
            Intent intent = new Intent(NativeUtil.get(10311), Uri.parse(url));
            context.startActivity(intent);
         } else {
            Logger2.warn(NativeUtil.get(10310));
         }
      } catch (ActivityNotFoundException e) {
         Object[] noArgs = new Object[0];
         Logger2.logException(e, NativeUtil.get(10312), noArgs);
      }

      self.getViewModel().resetState();
   }

   public OpenUrlClickListener(CreditCardFragment fragment, String s) {
      super();
      this.fragment = fragment;
      this.url = s;
   }
}
