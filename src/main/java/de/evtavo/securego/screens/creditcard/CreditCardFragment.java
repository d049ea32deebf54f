/*
 * Drives a credit card screen. Creating the view asks the lazily resolved CreditCardViewModel to
 * submit credentials with two biometric dialog strings, then inflates the layout. onViewCreated
 * shows the progress bar, hides the copy button, observes the model's button, address and nav
 * LiveData under the view lifecycle, and wires click listeners to the copy button, the address
 * text and the continue button. A Cleared nav event moves on to another fragment, and an Error
 * event opens the transaction code screen with a message use case in its arguments. View lookups
 * go through findViewCached, whose map onDestroyView empties.
 */
package de.evtavo.securego.screens.creditcard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import creditcard.CreditCardClickListener;
import creditcard.CreditCardObserver;
import creditcard.CreditCardViewModel;
import creditcard.OpenUrlClickListener;

import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.wl.R;

import app.platform.helpers.EventObserver;

import kotlin.jvm.functions.Function1;

import backpress.BackPressHandler;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;

import app.transfer.NavigationHelper;

import app.crash.NativeUtil;

public final class CreditCardFragment extends Fragment implements BackPressHandler {
   public static final int DEFAULT;
   public static final int DEFAULT_FLAG = 0;
   /**
    * Maps view ids to views for findViewCached. It fills lazily and is cleared in onDestroyView,
    * so it never returns a view from a destroyed hierarchy.
    */
   public Map<Integer, View> viewCache;
   /**
    * Read only by copyCodeToClipboard. While it is null, copying does nothing and shows no toast.
    */
   public String code;
   /**
    * LazyThreadSafetyMode.NONE does no locking, so first access should stay on one thread.
    * onCreateView is the first shown caller, through getViewModel.
    */
   public final Lazy viewModel;

   static {
      DEFAULT = 0;
   }

   public CreditCardFragment() {
      this.viewCache = new LinkedHashMap<>();
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
      // The factory is given only the fragment and the store provider. Its qualifier, state and
      // parameter slots are null.
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, null, storeProvider, null));
   }

   public final void copyCodeToClipboard() {
      String code = this.code;
      if (code != null) {
         // The clip's label and its text are both the code itself.
         ClipData clip = ClipData.newPlainText(code, code);
         Context context = this.requireContext();
         ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
         // With no clipboard service, nothing is copied, but the toast below still shows.
         if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
         }

         // A duration of 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.requireContext(), this.getString(R.string.toast_copy_code), 0).show();
      }

   }

   public final CreditCardViewModel getViewModel() {
      // The first call resolves the model through the factory, and later calls return that same
      // instance from the Lazy.
      return (CreditCardViewModel)this.viewModel.getValue();
   }

   /**
    * Returns null without caching when getView() is null or the id is not found, so a later call looks
    * again. Found views stay cached until onDestroyView clears the map.
    */
   public View findViewCached(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view;
      // A cache hit returns without checking getView(). It relies on onDestroyView having removed
      // stale entries.
      if ((view = cache.get(id)) == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         if (view == null) {
            return view;
         }

         cache.put(id, view);
      }

      return view;
   }

   /**
    * Always returns true and does nothing else. What true means is up to the BackPressHandler
    * caller.
    */
   @Override
   public boolean onBackPressed() {
      return true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      CreditCardViewModel model = this.getViewModel();
      String title = this.getString(R.string.confirm_biometric_dialog_title);
      String cancelText = this.getString(R.string.biometric_dialog_cancelButtonText);
      // Credentials are submitted before inflation, so this runs again each time the view is
      // recreated, for example on returning from the back stack.
      model.submitCredentials(title, cancelText, this.requireActivity());
      return inflater.inflate(R.layout.creditcard_registration_screen, container, false);
   }

   // Resets the cached view lookups
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ((ProgressBar)this.findViewCached(R.id.creditCardAddressProgressBar)).setVisibility(View.VISIBLE);
      ((MaterialButton)this.findViewCached(R.id.btn_copyCreditCardAddress)).setVisibility(View.INVISIBLE);
      // Initial state: the spinner is visible and the copy button is invisible, so the
      // button still keeps its space in the layout.
      this.getViewModel().button.observe(this.getViewLifecycleOwner(), new CreditCardObserver(this, 0));
      // Both observers use the view lifecycle owner, so they stop getting updates once the view is
      // destroyed.
      this.getViewModel().address.observe(this.getViewLifecycleOwner(), new CreditCardObserver(this, 1));
      // Handles nav events. Cleared navigates onward, Error opens the transaction code screen, and
      // any other value is ignored. It returns Unit as Function1 requires.
      final class NavigationObserver extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            CreditCardViewModel.DeleteResult event = (CreditCardViewModel.DeleteResult)value;
            if (Objects.equals(event, CreditCardViewModel.DeleteResult.Cleared.INSTANCE)) {
               NavigationHelper.navigate(NavHostFragment.findNavController(CreditCardFragment.this),
                       R.id.action_creditcardFragment_to_belviVexFragment);
            } else if (Objects.equals(event, CreditCardViewModel.DeleteResult.Error.INSTANCE)) {
               NavController controller = NavHostFragment.findNavController(CreditCardFragment.this);
               UseCase.MessageUseCase useCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_creditCardFragment);
               String key = NativeUtil.decode(10789);
               Bundle arguments = new Bundle();
               // The put method is chosen by the UseCase type. It uses putParcelable when UseCase
               // is Parcelable, otherwise putSerializable. If UseCase is neither, it throws
               // UnsupportedOperationException naming the class before any navigation happens.
               if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                  arguments.putParcelable(key, useCase);
               } else {
                  if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                     throw new UnsupportedOperationException(UseCase.class.getName() + NativeUtil.decode(10164));
                  }
                  arguments.putSerializable(key, (Serializable)(Object)useCase);
               }
               controller.navigate(R.id.action_creditcardFragment_to_transactionCodeFragment, arguments);
            }
            return Unit.INSTANCE;
         }

         public NavigationObserver() {
            super(1);
         }
      }
      this.getViewModel().nav.observe(this.getViewLifecycleOwner(), new EventObserver<>(new NavigationObserver()));
      ((MaterialButton)this.findViewCached(R.id.btn_copyCreditCardAddress)).setOnClickListener(new CreditCardClickListener(this, 0));
      ((AppCompatTextView)this.findViewCached(R.id.creditCardAddressText)).setOnClickListener(new CreditCardClickListener(this, 1));
      ((MaterialButton)this.findViewCached(R.id.btn_creditcard_continue)).setOnClickListener(new CreditCardClickListener(this, 2));
      String shoppingLink = this.getString(R.string.secure_shopping_link);
      // When the configured link equals the NativeUtil.decode(919) value, the button is removed
      // from the layout. Otherwise it is shown and opens that link.
      if (Objects.equals(shoppingLink, NativeUtil.decode(919))) {
         ((MaterialButton)this.findViewCached(R.id.btn_secure_shopping)).setVisibility(View.GONE);
      } else {
         View shoppingButton = (MaterialButton)this.findViewCached(R.id.btn_secure_shopping);
         // Visibility is set explicitly rather than left to the layout's default.
         shoppingButton.setVisibility(View.VISIBLE);
         ((MaterialButton)this.findViewCached(R.id.btn_secure_shopping)).setOnClickListener(new OpenUrlClickListener(this, shoppingLink));
      }

   }
}
