/*
 * Builds an error page from an ErrorType plus optional overrides in the arguments. onCreateView
 * reads the type name, message text, message resource id, action name and connection-check flag,
 * and copies the type's defaults into fields before applying any overrides. It also records
 * whether an active cellular or Wi-Fi network exists. onViewCreated then shows one of two
 * contents. If checking is on and there is no such network, it shows a connection message.
 * Otherwise it shows the type's title, the custom message or info resource, and the action's
 * button label. Each case attaches a different ErrorClickListener variant.
 */
package de.evtavo.securego.screens.error;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.wl.R;

import errors.ErrorClickListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import logging.Logger2;

import app.crash.NativeUtil;

import kotlin.text.StringsKt;

import util.ByteFormatter;

/**
 * Error screen configured from the arguments: error type, message text, message id, action and a
 * connectivity-check flag. Any missing value leaves the defaults.
 */
public final class ErrorFragment extends Fragment {
   public static final int DEFAULT;
   /**
    * Null when there are no arguments at all. True when arguments exist but lack the flag, since
    * getBoolean falls back to true.
    */
   public Boolean checkConnection;
   public String errorMessage;
   /**
    * Info text resource for this screen. It is the type's infoRes unless a positive message id
    * argument replaces it.
    */
   private int errorInfoRes;
   public ErrorFragment.ErrorAction errorAction;
   /**
    * Starts as UNAVAILABLE and is replaced only when the arguments carry an error name.
    */
   public ErrorFragment.ErrorType errorType;
   /**
    * Assigned in onCreateView from a primitive, so it is non-null once that has run.
    */
   public Boolean isConnected;
   public Map<Integer, View> viewCache;

   static {
      DEFAULT = 0;
   }

   public ErrorFragment() {
      this.viewCache = new LinkedHashMap<>();
      this.errorType = ErrorFragment.ErrorType.UNAVAILABLE;
   }

   /**
    * With no view, or when the id is not found, it returns null without caching, so a later call
    * looks again. Found views stay cached until onDestroyView.
    */
   public View findViewCached(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view;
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

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      String errorName;
      if (this.getArguments() == null) {
         errorName = null;
      } else {
         errorName = this.getArguments().getString(ByteFormatter.getString(this, R.string.key_error));
      }

      if (errorName != null) {
         // valueOf throws IllegalArgumentException unless the name exactly matches a constant such
         // as SESSION_TIMEOUT.
         this.errorType = ErrorFragment.ErrorType.valueOf(errorName);
      }

      Bundle arguments = this.getArguments();
      String value;
      if (arguments == null) {
         value = null;
      } else {
         value = arguments.getString(ByteFormatter.getString(this, R.string.key_error_message_text));
      }

      // May be null. A null or blank message later falls back to errorInfoRes.
      this.errorMessage = value;
      arguments = this.getArguments();
      Integer messageId;
      if (arguments == null) {
         messageId = null;
      } else {
         // getInt returns 0 when the key is absent, so messageId is null only when the arguments
         // are missing.
         messageId = arguments.getInt(ByteFormatter.getString(this, R.string.key_error_message_id));
      }

      this.errorInfoRes = this.errorType.infoRes;
      // Example: with no message id argument, getInt gives 0 and the check fails. errorInfoRes
      // then stays at the type's infoRes, such as R.string.error_unavailable_text for UNAVAILABLE.
      if (messageId != null && messageId.intValue() > 0) {
         // The override applies to this screen only; the enum constant keeps its own infoRes.
         this.errorInfoRes = messageId.intValue();
      }

      arguments = this.getArguments();
      if (arguments == null) {
         value = null;
      } else {
         value = arguments.getString(ByteFormatter.getString(this, R.string.key_error_action));
      }

      // The type's default action is taken first, so an absent action argument keeps it.
      this.errorAction = this.errorType.action;
      if (value != null) {
         // Throws IllegalArgumentException for an unknown action name. Like infoRes, the new
         // action applies to this screen only.
         ErrorFragment.ErrorAction action = ErrorFragment.ErrorAction.valueOf(value);
         this.errorAction = action;
      }

      arguments = this.getArguments();
      boolean connected = true;
      Boolean shouldCheckConnection;
      if (arguments != null) {
         // Because the default is true, the connection check stays on unless the arguments
         // explicitly set it false.
         shouldCheckConnection = arguments.getBoolean(NativeUtil.decode(3956), true);
      } else {
         shouldCheckConnection = null;
      }

      this.checkConnection = shouldCheckConnection;
      // The service name comes from NativeUtil.decode, and the result is cast straight to
      // ConnectivityManager.
      Object service = this.requireContext().getSystemService(NativeUtil.decode(3957));
      ConnectivityManager connectivityManager = (ConnectivityManager)service;
      Network network = connectivityManager.getActiveNetwork();
      NetworkCapabilities capabilities;
      // Connected only over cellular (0) or Wi-Fi (1) transports
      if (network == null || (capabilities = connectivityManager.getNetworkCapabilities(network)) == null || !capabilities.hasTransport(0) && !capabilities.hasTransport(1)) {
         // Example: an active network with only an Ethernet transport counts as not connected.
         connected = false;
      }

      this.isConnected = connected;
      // Logs the error name read from the arguments together with the connectivity result.
      Logger2.d(NativeUtil.decode(3959) + errorName + NativeUtil.decode(3960) + this.isConnected);
      return inflater.inflate(R.layout.error_page, container, false);
   }

   // Resets the cached view lookups
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ((ImageView)this.findViewCached(R.id.error_imageView)).setImageResource(this.errorType.imageRes);
      // The connection branch needs checkConnection to be exactly TRUE. A null flag from missing
      // arguments skips it even when offline.
      if (Objects.equals(this.checkConnection, Boolean.TRUE) && !Objects.equals(this.isConnected, Boolean.TRUE)) {
         Object[] args = new Object[0];
         Logger2.d(NativeUtil.decode(3962), args);
         ((TextView)this.findViewCached(R.id.error_title)).setText(this.getString(R.string.error_connection));
         ((TextView)this.findViewCached(R.id.error_info)).setText(this.getString(R.string.error_connection_text));
         ((MaterialButton)this.findViewCached(R.id.btn_error_action)).setText(this.getString(R.string.btn_return));
         ((MaterialButton)this.findViewCached(R.id.btn_error_action)).setOnClickListener(new ErrorClickListener(this, 0));
      } else {
         TextView titleView = (TextView)this.findViewCached(R.id.error_title);
         titleView.setText(this.getString(this.errorType.titleRes));
         TextView infoView = (TextView)this.findViewCached(R.id.error_info);
         CharSequence message = this.errorMessage;
         // Example: an errorMessage of only spaces is blank, so the text falls back to
         // getString(errorInfoRes). A non-blank message is shown as given.
         boolean useDefaultInfo = true;
         if (message != null) {
            useDefaultInfo = StringsKt.isBlank(this.errorMessage);
         }

         if (useDefaultInfo) {
            message = this.getString(this.errorInfoRes);
         } else {
            message = this.errorMessage;
         }

         infoView.setText(message);
         ((MaterialButton)this.findViewCached(R.id.btn_error_action)).setText(this.getString(this.errorAction.textRes));
         ((MaterialButton)this.findViewCached(R.id.btn_error_action)).setOnClickListener(new ErrorClickListener(this, 1));
      }

      // Runs after either branch, so the title is also removed from the connection message
      // when showTitle is false.
      if (!this.errorType.showTitle) {
         ((TextView)this.findViewCached(R.id.error_title)).setVisibility(View.GONE);
      }

   }

   /**
    * Gives each action a button label resource. HOME uses the btn_continue string.
    */
   public static enum ErrorAction {
      RETRY(R.string.btn_repeat),
      RETURN(R.string.btn_return),
      CLOSE(R.string.btn_close),
      FINISH(R.string.btn_finish),
      HOME(R.string.btn_continue);

      public final int textRes;

      ErrorAction(int textRes) {
         this.textRes = textRes;
      }
   }

   /**
    * Per-type defaults for title, info text, image, button action and title visibility. The
    * five-argument constructor keeps showTitle as given, while the six-argument one applies the
    * defaults mask.
    */
   public static enum ErrorType {
      /**
       * Every constant that passes mask 16 ends with showTitle false whatever its fifth argument
       * is. Here that argument is already false.
       */
      CONNECTION(R.string.error_connection, R.string.error_connection_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.RETURN, false, 16),
      MISSING_ARGUMENT(R.string.error_missing_argument, R.string.error_missing_argument_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.HOME, false, 16),
      NO_SESSION(R.string.error_no_session, R.string.error_no_session_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.CLOSE, false),
      /**
       * Holds the same title, text, image, action and showTitle as NO_SESSION.
       */
      NO_SESSION_ALREADY_AUTH(R.string.error_no_session, R.string.error_no_session_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.CLOSE, false),
      SESSION_TIMEOUT(R.string.error_session_timeout, R.string.error_session_timeout_text, R.drawable.illustration_uhr, ErrorFragment.ErrorAction.HOME, true),
      UNAVAILABLE(R.string.error_title_sorry, R.string.error_unavailable_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.HOME, true),
      SERVICE_DEGRADED(R.string.error_title_sorry, R.string.error_service_degraded_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.RETRY, true),
      UNRECOVERABLE(R.string.error_unrecoverable, R.string.error_unrecoverable_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.FINISH, false, 16),
      TRANSACTION_CODE_OUT_OF_SYNC(R.string.error_out_of_sync, R.string.error_out_of_sync_text, R.drawable.illustration_error, ErrorFragment.ErrorAction.HOME, false, 16),
      ACTIVATION_ERROR(R.string.invalid_activation_code_title, R.string.invalid_activation_code, R.drawable.illustration_error, ErrorFragment.ErrorAction.RETURN, true),
      ACCOUNTS_TRANSFER_ERROR(R.string.accounts_transfer_code_invalid_title, R.string.accounts_transfer_code_validation_error_invalid, R.drawable.illustration_error, ErrorFragment.ErrorAction.RETURN, true),
      APP_CODE_ONE_ATTEMPT_LEFT(R.string.appcode_access_protection, R.string.validate_app_code_incorrect_one_attempt, R.drawable.ic_warning_x, ErrorFragment.ErrorAction.RETURN, false, 16);

      public final int titleRes;
      /**
       * infoRes and action are the only mutable fields.
       */
      public int infoRes;
      public final int imageRes;
      /**
       * Enum constants are single shared instances, so assigning infoRes or action would change
       * them for every later screen in the process. onCreateView only reads them and keeps its
       * overrides in fragment fields.
       */
      public ErrorFragment.ErrorAction action;
      public final boolean showTitle;

      // Bit 16 of defaults marks showTitle as left at its default (false)
      ErrorType(int titleRes, int infoRes, int imageRes, ErrorFragment.ErrorAction action, boolean showTitle, int defaults) {
         // Example: CONNECTION passes 16, so 16 & 16 is 16, which is nonzero, and showTitle
         // resolves to false.
         boolean resolvedShowTitle = (defaults & 16) != 0 ? false : showTitle;
         this.titleRes = titleRes;
         this.infoRes = infoRes;
         this.imageRes = imageRes;
         this.action = action;
         this.showTitle = resolvedShowTitle;
      }

      ErrorType(int titleRes, int infoRes, int imageRes, ErrorFragment.ErrorAction action, boolean showTitle) {
         this.titleRes = titleRes;
         this.infoRes = infoRes;
         this.imageRes = imageRes;
         this.action = action;
         this.showTitle = showTitle;
      }
   }
}
