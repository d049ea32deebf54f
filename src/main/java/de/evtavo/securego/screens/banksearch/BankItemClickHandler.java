/*
 * Bound reference to a BankSearchFragment that runs when a bank list item is tapped. It hides the
 * keyboard, packs the item and the fragment's fromSettings flag into a Bundle and navigates to the
 * selected-bank screen. The receiver given to the constructor must be a BankSearchFragment,
 * because invoke casts it.
 */
package de.evtavo.securego.screens.banksearch;

import app.diag.ByteFormatter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.services.models.BankSearchItem;
import de.evtavo.securego.wl.R;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import strings.StringDecoder;

public final class BankItemClickHandler extends FunctionReference implements Function1 {
    public BankItemClickHandler(Object obj) {
        super(1, obj, BankSearchFragment.class, StringDecoder.decode(13450), StringDecoder.decode(13451), 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The item must be non-null; a null argument fails the check on the next line.
        BankSearchItem p0 = (BankSearchItem) obj;
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode(13452));
        BankSearchFragment receiver = (BankSearchFragment) this.receiver;
        int i = BankSearchFragment.DEFAULT_FLAG;
        Objects.requireNonNull(receiver);
        ByteFormatter.hideKeyboard(receiver);
        Intrinsics.checkExpressionValueIsNotNull(receiver, StringDecoder.decode(13453));
        NavController findNavController = NavHostFragment.findNavController(receiver);
        boolean z = false;
        // fromSettings is null when the fragment had no arguments, and that case is passed on as
        // false.
        Boolean bool = receiver.fromSettings;
        if (bool != null) {
            z = bool.booleanValue();
        }
        String key = StringDecoder.decode(13454);
        Intrinsics.checkNotNullParameter(p0, key);
        Intrinsics.checkNotNullParameter(p0, key);
        Bundle bundle = new Bundle();
        // The item is stored as Parcelable if its class implements that interface, otherwise as
        // Serializable; a class that is neither makes the tap throw UnsupportedOperationException
        // instead of navigating.
        if (Parcelable.class.isAssignableFrom(BankSearchItem.class)) {
            bundle.putParcelable(key, p0);
        } else if (Serializable.class.isAssignableFrom(BankSearchItem.class)) {
            bundle.putSerializable(key, (Serializable) (Object) p0);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(BankSearchItem.class.getName(), StringDecoder.decode(13456)));
        }
        bundle.putBoolean(StringDecoder.decode(13455), z);
        findNavController.navigate(R.id.action_banksearchFragment_to_banksearchBankSelectedFragment, bundle);
        return Unit.INSTANCE;
    }
}
