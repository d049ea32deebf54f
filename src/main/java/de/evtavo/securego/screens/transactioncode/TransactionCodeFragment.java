/*
 * Collects a transaction code from the user, submits it through one of three coroutine flows
 * chosen by the UseCase in the fragment arguments, and turns the view model's result into
 * navigation. onCreateView reads the required UseCase, copies it into the view model, starts
 * CreateViewContinuation for use cases other than PostTanUseCase and NewFunctionalityUseCase, and
 * resets uiEvent to Idle. onViewCreated wires the continue button, the keyboard action, a text
 * watcher that publishes Done or Idle by code length, the image animations and the viewState
 * observer. sendTransactionCode reads the view model's copy of the UseCase, so onCreateView must
 * have run first.
 */
package de.evtavo.securego.screens.transactioncode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.wl.R;

import app.accountactivation.coroutines.FragmentEditorActionListener;

import extensions.Extensions;

import backpress.BackPressHandler;

import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.EventObserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.screens.FragmentClickListener;

import logging.Logger2;

import androidx.navigation.fragment.NavHostFragment;

import app.observers.FragmentObserver;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.transactioncode2.AuthenticateContinuation;
import app.transactioncode2.CreateViewContinuation;
import app.transactioncode2.ManagementTokenContinuation;
import app.transactioncode2.RegisterSecondDataCenterContinuation;
import app.transactioncode2.TransactionCodeViewModel;

import app.crash.t_2;

public final class TransactionCodeFragment extends Fragment implements BackPressHandler {
    /**
     * Runs the image scale animations and receives the insets listener set up in onViewCreated.
     */
    public final AnimationHelper progressAnimator;
    public final AppResetDialogs appResetDialogs;
    public final kotlin.Lazy viewModelLazy;
    /**
     * Defaults to false and is passed unchanged to clearAppData on each pause.
     */
    public boolean wasFocused;
    /**
     * Set from the arguments in onCreateView. onViewCreated reads it to choose the message text,
     * while the submit path reads the view model's copy instead.
     */
    public UseCase useCase;
    /**
     * Holds views by resource id for the current view. It is cleared in onDestroyView so that a
     * recreated view is looked up afresh.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final int $stable = 0;
    /** Read by app.observers.FragmentObserver and app.screens.FragmentClickListener (R8 leftover, 0). */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The first call creates the view model through the Koin provider, and later calls return the
     * same instance.
     */
    public final TransactionCodeViewModel getViewModel() {
        return (TransactionCodeViewModel) viewModelLazy.getValue();
    }

    /**
     * Removes the progress indicator from the continue button and restores its label to
     * btn_continue, undoing the showProgress call in sendTransactionCode.
     */
    public final void showContinueLabel() {
        MaterialButton materialButton = (MaterialButton) findViewCached(R.id.btn_transaction_code_continue);
        DrawableButtonExtensionsKt.hideProgress(materialButton, R.string.btn_continue);
    }

    @Override // backpress.BackPressHandler
    public boolean onBackPressed() {
        // Reading the view model forces the lazy to resolve it. The handler then returns false
        // regardless of any state.
        Objects.requireNonNull(getViewModel());
        return false;
    }

    /**
     * Reads the typed code and starts the flow that matches the view model's UseCase on the view
     * model's dispatcher inside its viewModelScope, so the work is cancelled when the view model
     * is cleared. After the launch, every branch shows a white progress indicator on the continue
     * button.
     */
    public final void sendTransactionCode() {
        String valueOf = String.valueOf(((TextInputEditText) findViewCached(R.id.transaction_code_input)).getText());
        TransactionCodeViewModel viewModel = getViewModel();
        FragmentActivity activity = requireActivity();
        UseCase currentUseCase = viewModel.getUseCase();
        // The equality checks against INSTANCE work because the Creators return the singletons.
        // These subclasses do not override equals, so any other instance would fall through to
        // ManagementTokenContinuation, which serves DefaultUseCase and MessageUseCase.
        if (Objects.equals(currentUseCase, UseCase.PostTanUseCase.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new AuthenticateContinuation(viewModel, valueOf, null));
        } else if (Objects.equals(currentUseCase, UseCase.NewFunctionalityUseCase.INSTANCE)) {
            // Only this branch publishes LoadState.Loading before launching. The other two branches
            // do not set progress here.
            viewModel.mutableLoadState.setValue(TransactionCodeViewModel.LoadState.Loading.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new RegisterSecondDataCenterContinuation(viewModel, valueOf, activity, null));
        } else {
            // Also taken when the view model's UseCase is null, because Objects.equals then fails
            // both checks.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new ManagementTokenContinuation(viewModel, valueOf, null));
        }
        MaterialButton materialButton = (MaterialButton) findViewCached(R.id.btn_transaction_code_continue);
        DrawableButtonExtensionsKt.showProgress(materialButton, WhiteProgressColor.INSTANCE);
    }

    /**
     * Returns the cached view if there is one, else looks the id up in the root view and caches
     * it. It returns null when there is no view or no such id, and those misses are not cached, so
     * a later call retries.
     */
    public View findViewCached(int i2) {
        View findViewById;
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(i2));
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null || (findViewById = view2.findViewById(i2)) == null) {
            return null;
        }
        map.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        Extensions.resetInput(this);
        // The cached lookup finds the input here because onPause runs before onDestroyView clears
        // the cache.
        TextInputEditText textInputEditText = (TextInputEditText) findViewCached(R.id.transaction_code_input);
        // An error left on the input is cleared, and appResetDialogs gets the last value of
        // wasFocused.
        textInputEditText.setError(null);
        this.appResetDialogs.clearAppData(this, this.wasFocused);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle bundle2 = this.getArguments();
        // Missing arguments or a missing entry leave useCase null, and the requireNonNull below
        // then throws NullPointerException, so callers must pass a UseCase.
        this.useCase = bundle2 != null ? (UseCase) bundle2.getParcelable(t_2.a(10789)) : null;
        TransactionCodeViewModel viewModel = getViewModel();
        UseCase currentUseCase = this.useCase;
        Objects.requireNonNull(currentUseCase);
        // The view model keeps its own copy because sendTransactionCode reads the UseCase from
        // there.
        viewModel.useCase = currentUseCase;
        Logger2.log(t_2.a(10791) + currentUseCase);
        // onCreateView runs again whenever the view is recreated, for example on return from the
        // back stack. So for DefaultUseCase, MessageUseCase and any other use case,
        // CreateViewContinuation is launched again each time.
        if (!Objects.equals(currentUseCase, UseCase.PostTanUseCase.INSTANCE)
                && !Objects.equals(currentUseCase, UseCase.NewFunctionalityUseCase.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new CreateViewContinuation(viewModel, null));
        }
        // Each new view starts with Idle, and the text watcher moves it to Done once the length is
        // in range.
        viewModel.mutableUiEvent.setValue(TransactionCodeViewModel.UiEvent.Idle.INSTANCE);
        return layoutInflater.inflate(R.layout.transaction_code_screen, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        MaterialButton continueButton = (MaterialButton) findViewCached(R.id.btn_transaction_code_continue);
        // Registers the continue button with the progress-button library against the view
        // lifecycle, before showProgress and hideProgress are used on it.
        ProgressButtonHolderKt.bindProgressButton(lifecycleOwner, continueButton);
        MaterialButton materialButton = (MaterialButton) findViewCached(R.id.btn_transaction_code_continue);
        materialButton.setOnClickListener(new FragmentClickListener(this));
        // Only NewFunctionalityUseCase replaces the message, formatting the app's descriptive name
        // into transaction_code_text_new_functionality. Other use cases leave the text untouched
        // here.
        if (Objects.equals(this.useCase, UseCase.NewFunctionalityUseCase.INSTANCE)) {
            TextView textView = (TextView) findViewCached(R.id.transaction_code_message);
            textView.setText(getString(R.string.transaction_code_text_new_functionality, getString(R.string.app_descriptive_name)));
        }
        // Each action looks the image up through the cache when it runs, so it acts on the current
        // view.
        final class ScaleDownAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TransactionCodeFragment fragment = TransactionCodeFragment.this;
                AnimationHelper animationHelper = fragment.progressAnimator;
                ImageView imageView = (ImageView) fragment.findViewCached(R.id.transaction_code_image);
                animationHelper.animateScaleDown(imageView);
                return Unit.INSTANCE;
            }

            public ScaleDownAction() {
                super(0);
            }
        }
        final class ScaleUpAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TransactionCodeFragment fragment = TransactionCodeFragment.this;
                AnimationHelper animationHelper = fragment.progressAnimator;
                ImageView imageView = (ImageView) fragment.findViewCached(R.id.transaction_code_image);
                animationHelper.animateScaleUp(imageView);
                return Unit.INSTANCE;
            }

            public ScaleUpAction() {
                super(0);
            }
        }
        // The insets listener receives the scale-down action first and the scale-up action second.
        // AnimationHelper decides when each one fires.
        this.progressAnimator.setInsetsVisibilityListener(requireView(), new ScaleDownAction(), new ScaleUpAction());
        getViewModel().uiEvent.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        // Turns view-model events into navigation. HtmlResult notifies the activity, then opens the
        // result screen with TRANSACTION_SUCCESS_CONFIRMED and the confirmed value. TanResult passes
        // the result JSON, and MessageResult passes its payload string. Any other event type
        // returns without navigating.
        final class UiEventObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TransactionCodeViewModel.ViewState event = (TransactionCodeViewModel.ViewState) o;
                NavController controller;
                int destination;
                Bundle arguments;
                if (event instanceof TransactionCodeViewModel.ViewState.HtmlResult) {
                    app.review.ReviewUtils.launchFromIntent(TransactionCodeFragment.this.requireActivity(), t_2.a(4670));
                    controller = NavHostFragment.findNavController(TransactionCodeFragment.this);
                    String resultType = ResultFragment.ResultType.TRANSACTION_SUCCESS_CONFIRMED.name();
                    String value = ((TransactionCodeViewModel.ViewState.HtmlResult) event).html;
                    destination = R.id.action_global_resultFragment;
                    arguments = new Bundle();
                    // Both keys come from string resources, and the result type is passed as the
                    // enum constant's name.
                    arguments.putString(getString(R.string.key_result), resultType);
                    arguments.putString(getString(R.string.key_result_message), value);
                    controller.navigate(destination, arguments);
                } else if (event instanceof TransactionCodeViewModel.ViewState.TanResult) {
                    controller = NavHostFragment.findNavController(TransactionCodeFragment.this);
                    String resultJson = ((TransactionCodeViewModel.ViewState.TanResult) event).token;
                    String key = getString(R.string.key_result_json);
                    // The JSON goes under key_result_json, the same key TanFragment reads its
                    // payload from.
                    destination = R.id.action_transactionCodeFragment_to_tanFragment;
                    arguments = new Bundle();
                    arguments.putString(key, resultJson);
                    controller.navigate(destination, arguments);
                } else if (event instanceof TransactionCodeViewModel.ViewState.CodeResult) {
                    // CodeResult carries the destination id itself and navigates there with no
                    // arguments.
                    NavHostFragment.findNavController(TransactionCodeFragment.this)
                            .navigate(((TransactionCodeViewModel.ViewState.CodeResult) event).code, null);
                } else if (!(event instanceof TransactionCodeViewModel.ViewState.MessageResult)) {
                    // EmptyResult opens the global belviVex destination with no arguments. An
                    // event that matches none of the checks reaches this point and does nothing.
                    if (event instanceof TransactionCodeViewModel.ViewState.EmptyResult) {
                        NavHostFragment.findNavController(TransactionCodeFragment.this)
                                .navigate(R.id.action_global_belviVexFragment, null);
                    }
                } else {
                    controller = NavHostFragment.findNavController(TransactionCodeFragment.this);
                    String payload = ((TransactionCodeViewModel.ViewState.MessageResult) event).message;
                    // Unlike the other branches, this key comes from t_2.a rather than from a
                    // string resource.
                    String key = t_2.a(10959);
                    destination = R.id.action_transactionCodeFragment_to_settingsTransactionCodeFragment;
                    arguments = new Bundle();
                    arguments.putString(key, payload);
                    controller.navigate(destination, arguments);
                }
                return Unit.INSTANCE;
            }

            public UiEventObserver() {
                super(1);
            }
        }
        getViewModel().viewState.observe(getViewLifecycleOwner(), new EventObserver<>(new UiEventObserver()));
        TextInputEditText textInputEditText = (TextInputEditText) findViewCached(R.id.transaction_code_input);
        // IME_ACTION_DONE is what FragmentEditorActionListener receives when the
        // keyboard action is pressed.
        textInputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        TextInputEditText textInputEditText2 = (TextInputEditText) findViewCached(R.id.transaction_code_input);
        textInputEditText2.setOnEditorActionListener(new FragmentEditorActionListener(this));
        TextView textInputEditText3 = (TextInputEditText) findViewCached(R.id.transaction_code_input);
        textInputEditText3.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // A null Editable publishes nothing, so uiEvent keeps its previous value.
                if (editable != null) {
                    TransactionCodeViewModel viewModel = getViewModel();
                    String code = editable.toString();
                    MutableLiveData<TransactionCodeViewModel.UiEvent> liveData;
                    TransactionCodeViewModel.UiEvent state;
                    if (code.length() > 0) {
                        CodeValidator codeLength = viewModel.codeLength;
                        int minLength = codeLength.minLength;
                        int maxLength = codeLength.maxLength;
                        int length = code.length();
                        if (minLength <= length && length <= maxLength) {
                            liveData = viewModel.mutableUiEvent;
                            state = TransactionCodeViewModel.UiEvent.Done.INSTANCE;
                        } else {
                            liveData = viewModel.mutableUiEvent;
                            state = TransactionCodeViewModel.UiEvent.Idle.INSTANCE;
                        }
                    } else {
                        liveData = viewModel.mutableUiEvent;
                        state = TransactionCodeViewModel.UiEvent.Idle.INSTANCE;
                    }
                    liveData.setValue(state);
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }
        });
    }

    /**
     * Takes its dependencies as constructor arguments and has no no-argument constructor. It can
     * therefore only be created through a FragmentFactory that supplies them, including when the
     * system restores it.
     */
    public TransactionCodeFragment(AppResetDialogs appResetDialogs, AnimationHelper animationHelper) {
        this.appResetDialogs = appResetDialogs;
        this.progressAnimator = animationHelper;
        ViewModelOwnerSupplier ownerSupplier = new ViewModelOwnerSupplier(this);
        // The lazy is built here but resolved only on first use. LazyThreadSafetyMode.NONE means
        // no locking, so it is read only from the main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TransactionCodeViewModelProvider(this, null, null, ownerSupplier, null));
    }
}
