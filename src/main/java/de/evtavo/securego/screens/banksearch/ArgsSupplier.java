/*
 * Supplies a fragment's arguments Bundle when invoked and throws IllegalStateException with a
 * message naming the fragment if it has none.
 */
package de.evtavo.securego.screens.banksearch;

import android.os.Bundle;

import androidx.activity.c_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class ArgsSupplier extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgsSupplier(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public Object invoke() {
        // The arguments are read on each invoke, so arguments set after construction but before
        // first use are picked up.
        Bundle bundle = this.$this_navArgs.getArguments();
        if (bundle != null) {
            return bundle;
        }
        StringBuilder message = c_2.a(StringDecoder.decode(12196));
        message.append(this.$this_navArgs);
        message.append(StringDecoder.decode(12197));
        throw new IllegalStateException(message.toString());
    }
}
