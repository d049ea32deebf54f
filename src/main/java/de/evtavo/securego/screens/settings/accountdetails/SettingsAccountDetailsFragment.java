/*
 * Shows one bank account passed in the fragment arguments, lets the user edit its name and wires
 * back, change and delete buttons. onViewCreated reads the BankAccount, stores it with two dialog
 * strings in the AccountDetailsViewModel, fills and watches the name field, wires the buttons and
 * starts the detail image animation. The text watcher pushes a Finished or Loading state into the
 * view model, and the fragment receives that state and one-off events through observers tied to
 * the view lifecycle. Views are found through a per-view cache that onDestroyView empties.
 */
package de.evtavo.securego.screens.settings.accountdetails;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.accountdetails.AccountDetailsClickListener;
import app.accountdetails.AccountDetailsEventHandler;
import app.accountdetails.AccountDetailsViewModel;
import app.diag.ByteFormatter;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.EventObserver;
import app.crash.NativeUtil;
import app.observers.FragmentObserver;

import de.evtavo.securego.services.models.BankAccount;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SettingsAccountDetailsFragment extends Fragment {

    public static final int DEFAULT_VALUE;

    public static final int REQUEST_CODE = 0;
    /**
     * Injected through the constructor; it animates the account detail image in and out.
     */
    public final AnimationHelper animationHelper;
    /**
     * Filled by findViewCached and emptied in onDestroyView, so entries never outlive the view
     * they came from.
     */
    public Map<Integer, View> viewCache;

    public final AppResetDialogs appResetDialogs;

    /**
     * LazyThreadSafetyMode.NONE resolves the view model once, on the first getViewModel() call,
     * without locking.
     */
    public final kotlin.Lazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }


    // Looks a view up once in the fragment's root view and caches it by id.
    public View findViewCached(final int id) {

        final Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);

        // Only hits are cached; a miss, or a call with no root view (before onCreateView or after
        // onDestroyView), returns null and is searched again next time.
        if (view == null) {

            final View root = this.getView();

            if (root != null) {

                view = root.findViewById(id);

                if (view != null) {

                    cache.put(id, view);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onPause() {

        super.onPause();
        // Hides the soft keyboard, which the name field may have opened, whenever the fragment
        // pauses.
        ByteFormatter.hideKeyboard(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, NativeUtil.get(3432));
        final Bundle arguments = this.getArguments();
        final String argumentKey = NativeUtil.get(3433);

        Serializable serializable;

        // Missing arguments and a missing entry under the key both leave serializable null, so
        // requireNonNull below throws NullPointerException; callers must pass the account, and the
        // cast requires it to be a BankAccount.
        if (arguments == null) {

            serializable = null;
        } else {

            serializable = arguments.getSerializable(argumentKey);
        }

        AccountDetailsViewModel viewModel = this.getViewModel();
        Objects.requireNonNull(serializable, NativeUtil.get(3434));
        BankAccount account = (BankAccount)serializable;
        // The biometric confirmation title and cancel-button text come from resources and are
        // stored in the view model's pendingUserId and pendingDeviceId fields.
        String title = getString(de.evtavo.securego.wl.R.string.confirm_biometric_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, NativeUtil.get(3435));
        String cancelText = getString(de.evtavo.securego.wl.R.string.biometric_dialog_cancelButtonText);
        Intrinsics.checkNotNullExpressionValue(cancelText, NativeUtil.get(3436));
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(account, argumentKey);
        Intrinsics.checkNotNullParameter(title, NativeUtil.get(3437));
        Intrinsics.checkNotNullParameter(cancelText, NativeUtil.get(3438));
        viewModel.pendingUserId = title;
        viewModel.pendingDeviceId = cancelText;
        // bankAccount has to be set before the watcher is added, because afterTextChanged reads it
        // and throws an uninitialized-property exception when it is null.
        viewModel.bankAccount = account;
        TextInputEditText nameInput = (TextInputEditText)this.findViewCached(de.evtavo.securego.wl.R.id.settings_account_name_input);
        // The field is filled before the watcher is attached, so prefilling the current name does
        // not itself push a state into the view model.
        nameInput.setText((CharSequence)account.getBankAccountName());
        ((AppCompatImageButton)this.findViewCached(de.evtavo.securego.wl.R.id.settings_account_btn_back)).setOnClickListener(new AccountDetailsClickListener(this, 0));
        ((MaterialButton)this.findViewCached(de.evtavo.securego.wl.R.id.settings_account_change)).setOnClickListener(new AccountDetailsClickListener(this, 1));
        // This lookup is served from the cache filled by the first one.
        nameInput = (TextInputEditText)this.findViewCached(de.evtavo.securego.wl.R.id.settings_account_name_input);
        Intrinsics.checkNotNullExpressionValue(nameInput, NativeUtil.get(3439));
        nameInput.addTextChangedListener(new TextWatcher() {

            // Enables saving only for a changed, non-empty account name.
            @Override
            public void afterTextChanged(final Editable editable) {

                if (editable != null) {

                    SettingsAccountDetailsFragment fragment = SettingsAccountDetailsFragment.this;
                    int defaultValue = SettingsAccountDetailsFragment.DEFAULT_VALUE;
                    AccountDetailsViewModel model = fragment.getViewModel();
                    String text = editable.toString();
                    Objects.requireNonNull(model);
                    Intrinsics.checkNotNullParameter(text, NativeUtil.get(868));
                    BankAccount current = model.bankAccount;

                    if (current != null) {

                        MutableLiveData<AccountDetailsViewModel.ViewState> state;
                        AccountDetailsViewModel.ViewState next;

                        // Example: with the stored name Savings, typing Savings2 gives Finished;
                        // clearing the field or typing Savings again gives Loading.
                        if (!Intrinsics.areEqual(text, current.getBankAccountName()) && text.length() != 0) {

                            state = model.mutableState;
                            next = AccountDetailsViewModel.ViewState.Finished.INSTANCE;
                        } else {

                            state = model.mutableState;
                            next = AccountDetailsViewModel.ViewState.Loading.INSTANCE;
                        }

                        state.setValue(next);
                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException(NativeUtil.get(869));
                        throw null;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        ((AppCompatImageButton)this.findViewCached(de.evtavo.securego.wl.R.id.settings_account_btn_delete)).setOnClickListener(new AccountDetailsClickListener(this, 2));
        // The two callbacks look the detail image up through the cache each time they run and hand
        // it to animateIn or animateOut.
        final class AnimateInCallback extends Lambda implements kotlin.jvm.functions.Function0 {

            @Override
            public Object invoke() {
                SettingsAccountDetailsFragment fragment = SettingsAccountDetailsFragment.this;
                AnimationHelper helper = fragment.animationHelper;
                AppCompatImageView image = (AppCompatImageView)fragment.findViewCached(de.evtavo.securego.wl.R.id.settings_accounts_detail_image);
                Intrinsics.checkNotNullExpressionValue(image, NativeUtil.get(832));
                helper.animateIn(image);
                return Unit.INSTANCE;
            }

            public AnimateInCallback() {
                super(0);
            }
        }
        final class AnimateOutCallback extends Lambda implements kotlin.jvm.functions.Function0 {

            @Override
            public Object invoke() {
                SettingsAccountDetailsFragment fragment = SettingsAccountDetailsFragment.this;
                AnimationHelper helper = fragment.animationHelper;
                AppCompatImageView image = (AppCompatImageView)fragment.findViewCached(de.evtavo.securego.wl.R.id.settings_accounts_detail_image);
                Intrinsics.checkNotNullExpressionValue(image, NativeUtil.get(804));
                helper.animateOut(image);
                return Unit.INSTANCE;
            }

            public AnimateOutCallback() {
                super(0);
            }
        }
        AnimationHelper helper = this.animationHelper;
        // requireView() cannot throw here, because onViewCreated runs with the view already
        // created.
        helper.start(this.requireView(), new AnimateInCallback(), new AnimateOutCallback());
        ((MaterialButton)this.findViewCached(de.evtavo.securego.wl.R.id.settings_account_change)).setEnabled(false);
        // The change button starts disabled; later states pushed by the text watcher reach the
        // fragment through the state observer, and one-off events arrive through EventObserver,
        // both stopping when the view is destroyed.
        this.getViewModel().events.observe(this.getViewLifecycleOwner(), new EventObserver<>(new AccountDetailsEventHandler(this)));
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new FragmentObserver(this));
    }

    public SettingsAccountDetailsFragment(final AnimationHelper animationHelper) {

        super();
        // Requires a non-null AnimationHelper; the view model is resolved only on the first
        // getViewModel() call.
        Intrinsics.checkNotNullParameter(animationHelper, NativeUtil.get(3430));
        this.animationHelper = animationHelper;
        this.viewCache = new LinkedHashMap<>();
        // The owner provider scopes the view model to this fragment's own ViewModelStore.
        AccountDetailsOwnerProvider ownerProvider = new AccountDetailsOwnerProvider(this);
        this.viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AccountDetailsViewModelLazy(this, null, null, ownerProvider, null));
        this.appResetDialogs = new AppResetDialogs();
    }

    public final AccountDetailsViewModel getViewModel() {
        return (AccountDetailsViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeUtil.get(3431));
        // The superclass result is discarded; the layout is inflated with attachToRoot false
        // because the fragment manager adds the returned view to the container itself.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(de.evtavo.securego.wl.R.layout.settings_account_detail_screen, viewGroup, false);
    }
}
