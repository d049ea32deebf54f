/*
 * Lets the user search a bank list and pick a bank. onViewCreated wires everything: typed text
 * goes to the lazily created BankSearchViewModel through search, and its results LiveData feeds
 * the list adapter through an observer tied to the view lifecycle. A tap on an item is handled by
 * BankItemClickHandler, which reads fromSettings from this fragment. The fromSettings flag comes
 * from the arguments and also chooses the context title. The title and the bank image are faded
 * and scaled out and back in by the two actions given to the insets visibility listener.
 */
package de.evtavo.securego.screens.banksearch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.wl.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.platform.helpers.AnimationHelper;
import app.platform.helpers.HideOnAnimationEndListener;

import app.screens.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import banklist.BankListAdapter;
import banklist.BankListObserver;
import banklist.BankSearchViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class BankSearchFragment extends Fragment {
    public final AnimationHelper animationHelper;
    /**
     * Null until onViewCreated runs, and stays null if the fragment has no arguments.
     */
    public Boolean fromSettings;
    /**
     * Created on the first getValue with LazyThreadSafetyMode.NONE, so it has no locking and must
     * be read from one thread only.
     */
    public final Lazy viewModel;
    /**
     * Id-keyed cache for findViewCached, cleared in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final int DEFAULT_FLAG = 0;

    /**
     * Fades the title to transparent over 200 ms and scales the bank image down; if findViewCached
     * returns null, the Intrinsics checks throw instead of animating a missing view.
     */
    public final class HideTitleAction extends Lambda implements Function0 {
        public HideTitleAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            AnimationHelper animationHelper = BankSearchFragment.this.animationHelper;
            TextView textView = (TextView) BankSearchFragment.this.findViewCached(R.id.textView_select_your_bank);
            Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(13612));
            Objects.requireNonNull(animationHelper);
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(13613));
            textView.animate().alpha(0.0f).setDuration(200L).setListener(new HideOnAnimationEndListener(textView));
            AnimationHelper animationHelper2 = BankSearchFragment.this.animationHelper;
            AppCompatImageView appCompatImageView = (AppCompatImageView) BankSearchFragment.this.findViewCached(R.id.imageView_banksearch);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, StringDecoder.decode(13614));
            animationHelper2.animateScaleDown(appCompatImageView);
            return Unit.INSTANCE;
        }
    }

    public final class ShowTitleAction extends Lambda implements Function0 {
        public ShowTitleAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            AnimationHelper animationHelper = BankSearchFragment.this.animationHelper;
            TextView textView = (TextView) BankSearchFragment.this.findViewCached(R.id.textView_select_your_bank);
            Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(13442));
            Objects.requireNonNull(animationHelper);
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(13443));
            // Starting from alpha 0 and visible makes the title fade in even when an earlier hide
            // left it hidden or half faded.
            textView.setAlpha(0.0f);
            textView.setVisibility(View.VISIBLE);
            // Clearing the listener stops one that the hide path left on this view's animator from
            // firing when the fade-in ends.
            textView.animate().alpha(1.0f).setDuration(200L).setListener(null);
            AnimationHelper animationHelper2 = BankSearchFragment.this.animationHelper;
            AppCompatImageView appCompatImageView = (AppCompatImageView) BankSearchFragment.this.findViewCached(R.id.imageView_banksearch);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, StringDecoder.decode(13444));
            animationHelper2.animateScaleUp(appCompatImageView);
            return Unit.INSTANCE;
        }
    }

    /**
     * ViewModelSupplier makes this fragment the view-model owner, and KoinViewModelSupplier uses
     * it to fetch the view model from Koin when viewModel is first read.
     */
    public BankSearchFragment(AnimationHelper animationHelper) {
        Intrinsics.checkNotNullParameter(animationHelper, StringDecoder.decode(15833));
        this.animationHelper = animationHelper;
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelSupplier(this, null, null, viewModelSupplier, null));
    }

    /**
     * Returns the cached view for an id, or looks it up in the current root view and caches it. It
     * returns null without caching when there is no root view yet or no view has that id, so a
     * later call tries again.
     */
    public View findViewCached(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; without clearing, a recreated view would
        // be handed stale references.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(15834));
        return inflater.inflate(R.layout.bank_search_screen, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(15835));
        BankListAdapter bankListAdapter = new BankListAdapter(null, new BankItemClickHandler(this), 1);
        ((RecyclerView) findViewCached(R.id.recyclerView_bankList)).setAdapter(bankListAdapter);
        Bundle arguments = this.getArguments();
        // Read before any item can be tapped, so BankItemClickHandler sees the flag; with no
        // arguments the flag stays null.
        this.fromSettings = arguments != null ? Boolean.valueOf(arguments.getBoolean(StringDecoder.decode(15836))) : null;
        ((BankSearchViewModel) this.viewModel.getValue()).results.observe(getViewLifecycleOwner(), new BankListObserver(this, bankListAdapter));
        TextInputEditText textInputEditText = (TextInputEditText) findViewCached(R.id.editText_banksearch);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, StringDecoder.decode(15837));
        // Every text change, including clearing the field, starts a search with the whole current
        // text; null text is ignored.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                if (s != null) {
                    ((BankSearchViewModel) BankSearchFragment.this.viewModel.getValue()).search(s.toString());
                }
            }
        });
        ((AppCompatImageButton) findViewCached(R.id.btn_back)).setOnClickListener(new FragmentClickListener(this));
        ((TextView) findViewCached(R.id.textView_select_your_bank)).setText(getString(R.string.bank_search_choose_bank_message, getString(R.string.app_descriptive_name)));
        // The two actions are passed as the hide and show callbacks, and both look their views up
        // through findViewCached, so they need the view to exist.
        this.animationHelper.setInsetsVisibilityListener(requireView(), new HideTitleAction(), new ShowTitleAction());
        ((TextView) findViewCached(R.id.context_title)).setText(Intrinsics.areEqual(this.fromSettings, Boolean.TRUE) ? getString(R.string.app_descriptive_name) : getString(R.string.context_title_setup));
    }
}
