/*
 * Runs a settings screen built on CreditCardViewModel. Creating the view hands the view model the
 * text for a biometric prompt together with the activity. onViewCreated then connects LiveData
 * observers, click listeners and progress buttons to the inflated layout. The view model is
 * resolved lazily through CreditCardViewModelLazy and scoped to this fragment by
 * CreditCardViewModelOwnerProvider. Delete results arriving on the nav stream become navigation to
 * one of three destinations. Views are found through a cache that onDestroyView empties, and
 * onResume takes the take-over and give-over buttons out of their progress state.
 */
package de.evtavo.securego.screens.settings.creditcard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

import creditcard.CreditCardViewModel;

import de.evtavo.securego.screens.result.ResultFragment.ResultType;
import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.screens.transactioncode.UseCase.MessageUseCase;

import kotlin.jvm.functions.Function1;

import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.EventObserver;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import links.ShoppingLinkClickListener;

import listeners.CreditCardClickListener;
import listeners.CreditCardObserver;

import androidx.navigation.fragment.NavHostFragment;

import app.transfer.NavigationHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.crash.NativeUtil;

public final class SettingsCreditCardFragment extends Fragment {
    /**
     * Built with LazyThreadSafetyMode.NONE, so the first getValue is unsynchronized and must come
     * from a single thread. The view model is not resolved until getViewModel is first called.
     */
    public final Lazy viewModelLazy;
    public final AppResetDialogs appResetDialogs;
    /**
     * Text that copyCodeToClipboard copies; while it is null the copy does nothing.
     */
    public String codeText;
    /**
     * Maps view ids to views of the current view hierarchy. onDestroyView clears it, so a
     * recreated view never receives views from the old one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final int DEFAULT_FLAG = 0;

    /**
     * Only builds the provider and the Lazy. Koin and the ViewModelStore are not touched until
     * getViewModel, because the store can only be read once the fragment is attached.
     */
    public SettingsCreditCardFragment() {
        super();
        Fragment fragment = this;
        CreditCardViewModelOwnerProvider ownerProvider = new CreditCardViewModelOwnerProvider(fragment);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditCardViewModelLazy(fragment, null, null, ownerProvider, null));
        appResetDialogs = new AppResetDialogs();
    }

    /**
     * The first call resolves the view model from Koin; later calls return that same instance held
     * by the Lazy.
     */
    public final CreditCardViewModel getViewModel() {
        return (CreditCardViewModel)viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, NativeUtil.getString(3611));
        CreditCardViewModel vm = this.getViewModel();
        String dialogTitle = this.getString(de.evtavo.securego.wl.R.string.auth_biometric_dialog_title);
        Intrinsics.checkNotNullExpressionValue(dialogTitle, NativeUtil.getString(3612));
        String cancelText = this.getString(de.evtavo.securego.wl.R.string.biometric_dialog_cancelButtonText);
        Intrinsics.checkNotNullExpressionValue(cancelText, NativeUtil.getString(3613));
        // Called on each view creation, before inflation, so returning from the back stack calls
        // it again. requireActivity throws if the fragment is not attached.
        vm.submitCredentials(dialogTitle, cancelText, this.requireActivity());
        // attachToRoot is false: container only supplies layout parameters, and the fragment adds
        // the returned view itself.
        return inflater.inflate(de.evtavo.securego.wl.R.layout.settings_creditcard_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.getString(3614));
        // Observers use the view lifecycle, so they are removed when the view is destroyed and do
        // not pile up when onViewCreated runs again.
        this.getViewModel().button.observe(this.getViewLifecycleOwner(), new CreditCardObserver(this, 0));
        this.getViewModel().address.observe(this.getViewLifecycleOwner(), new CreditCardObserver(this, 1));
        // Maps each DeleteResult arriving on nav to a destination. Any other value matches no
        // branch, and only Unit is returned.
        final class NavigationHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                Intrinsics.checkNotNullParameter(p1, NativeUtil.getString(7677));
                // Cleared uses the global action through NavigationHelper.navigate, with no
                // arguments.
                if (Intrinsics.areEqual(p1, CreditCardViewModel.DeleteResult.Cleared.INSTANCE)) {
                    NavController clearedController = NavHostFragment.findNavController(SettingsCreditCardFragment.this);
                    NavigationHelper.navigate(clearedController, de.evtavo.securego.wl.R.id.action_global_belviVexFragment);
                } else if (Intrinsics.areEqual(p1, CreditCardViewModel.DeleteResult.Deleted.INSTANCE)) {
                    NavController deletedController = NavHostFragment.findNavController(SettingsCreditCardFragment.this);
                    int resultAction = de.evtavo.securego.wl.R.id.action_global_resultFragment;
                    // The result arguments use keys read from string resources: the result type as
                    // the enum constant's name, plus an explicit null message.
                    Bundle resultArgs = new Bundle();
                    String resultType = ResultType.CREDITCARD_DELETED.name();
                    resultArgs.putString(getString(de.evtavo.securego.wl.R.string.key_result), resultType);
                    resultArgs.putString(getString(de.evtavo.securego.wl.R.string.key_result_message), null);
                    deletedController.navigate(resultAction, resultArgs);
                } else if (Intrinsics.areEqual(p1, CreditCardViewModel.DeleteResult.Error.INSTANCE)) {
                    NavController errorController = NavHostFragment.findNavController(SettingsCreditCardFragment.this);
                    // The use case carries the resource id of the action from the transaction code
                    // screen to this one.
                    MessageUseCase useCase = new MessageUseCase(de.evtavo.securego.wl.R.id.action_transactionCodeFragment_to_settingsCreditCardFragment);
                    // The same string is used both as the name in the null checks and as the
                    // bundle key for the use case.
                    String key = NativeUtil.getString(10789);
                    Intrinsics.checkNotNullParameter(useCase, key);
                    Intrinsics.checkNotNullParameter(useCase, key);
                    Bundle codeArgs = new Bundle();
                    // Picks the bundle method from UseCase's declared type: Parcelable first, then
                    // Serializable. A type that is neither throws UnsupportedOperationException
                    // before any navigation happens.
                    if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                        codeArgs.putParcelable(key, useCase);
                    } else {
                        if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), NativeUtil.getString(7681)));
                        }

                        codeArgs.putSerializable(key, (Serializable) (Object) useCase);
                    }

                    errorController.navigate(de.evtavo.securego.wl.R.id.action_settingsCreditCardFragment_to_transactionCodeFragment, codeArgs);
                }

                return Unit.INSTANCE;
            }

            public NavigationHandler() {
                super(1);
            }
        }
        this.getViewModel().nav.observe(this.getViewLifecycleOwner(), new EventObserver<>(new NavigationHandler()));
        ((MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_copyCreditCardAddress)).setOnClickListener(new CreditCardClickListener(this, 0));
        ((AppCompatTextView)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_addressText)).setOnClickListener(new CreditCardClickListener(this, 1));
        ((AppCompatImageButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_back)).setOnClickListener(new CreditCardClickListener(this, 2));
        // bindProgressButton ties each button's progress drawables to the view lifecycle;
        // setupButtons later calls hideProgress on these same two buttons. If an id is absent from
        // the layout, the lookup returns null and the checkNotNullExpressionValue below throws.
        MaterialButton button = (MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_take_over_account);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, NativeUtil.getString(3615));
        Intrinsics.checkNotNullExpressionValue(button, NativeUtil.getString(3616));
        ProgressButtonHolderKt.bindProgressButton(owner, button);
        button = (MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_give_over_account);
        owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, NativeUtil.getString(3615));
        Intrinsics.checkNotNullExpressionValue(button, NativeUtil.getString(3617));
        ProgressButtonHolderKt.bindProgressButton(owner, button);
        ((ImageButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_delete)).setOnClickListener(new CreditCardClickListener(this, 3));
        ((MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_take_over_account)).setOnClickListener(new CreditCardClickListener(this, 4));
        ((MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_give_over_account)).setOnClickListener(new CreditCardClickListener(this, 5));
        String shoppingLink = this.getString(de.evtavo.securego.wl.R.string.secure_shopping_link);
        Intrinsics.checkNotNullExpressionValue(shoppingLink, NativeUtil.getString(3618));
        // The shopping button is hidden when the link resource equals the string
        // from getString(3619). Otherwise it is shown with a listener holding
        // the link.
        if (Intrinsics.areEqual(shoppingLink, NativeUtil.getString(3619))) {
            ((MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.btn_settings_secure_shopping)).setVisibility(View.GONE);
        } else {
            ((MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.btn_settings_secure_shopping)).setVisibility(View.VISIBLE);
            ((MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.btn_settings_secure_shopping)).setOnClickListener(new ShoppingLinkClickListener(this, shoppingLink));
        }
    }

    /**
     * Uses codeText as both the clip label and the clip text. If no ClipboardManager is returned
     * nothing is copied, yet the toast still appears; requireContext throws when the fragment is
     * detached.
     */
    public final void copyCodeToClipboard() {
        String currentCode = codeText;
        if (currentCode == null) {
            return;
        }

        String text = currentCode;
        ClipData clipData = ClipData.newPlainText(text, text);
        Context context = requireContext();
        ClipboardManager clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }

        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(requireContext(), getString(de.evtavo.securego.wl.R.string.toast_copy_code), 0).show();
    }

    /**
     * Called from onResume after super.onResume(). Both buttons get the same receiver-name string.
     */
    public final void setupButtons() {
        // Found through the view cache, which works here because onResume runs while the view
        // exists.
        MaterialButton takeOverButton = (MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_take_over_account);
        Intrinsics.checkNotNullExpressionValue(takeOverButton, NativeUtil.getString(3608));
        String takeOverText = this.getString(de.evtavo.securego.wl.R.string.btn_take_over_creditcard);
        String receiverName = NativeUtil.getString(3609);
        Intrinsics.checkParameterIsNotNull(takeOverButton, receiverName);
        // hideProgress removes any progress drawable and sets the button text back to the string
        // resource, so each resume restores both labels.
        DrawableButtonExtensionsKt.hideProgress(takeOverButton, takeOverText);
        MaterialButton giveOverButton = (MaterialButton)this.findViewByIdCached(de.evtavo.securego.wl.R.id.settings_creditcard_btn_give_over_account);

        Intrinsics.checkNotNullExpressionValue(giveOverButton, NativeUtil.getString(3610));
        String giveOverText = this.getString(de.evtavo.securego.wl.R.string.btn_give_over_creditcard);
        Intrinsics.checkParameterIsNotNull(giveOverButton, receiverName);
        DrawableButtonExtensionsKt.hideProgress(giveOverButton, giveOverText);
    }

    @Override
    public void onDestroyView() {
        // Clearing after super drops every cached view of the destroyed hierarchy. Without this,
        // findViewByIdCached would return views from the old hierarchy after the view is
        // recreated.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupButtons();
    }

    // Looks views up once and keeps them until the view is destroyed
    public View findViewByIdCached(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        // On a miss, the id is looked up in the current root view and only non-null hits are
        // cached. An id absent from the layout, or a lookup before the view exists, returns null
        // and is tried again on the next call.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }


}
