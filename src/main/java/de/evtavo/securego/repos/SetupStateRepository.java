/*
 * Stores the setup progress as one enum name in a private SharedPreferences file and reads it back
 * under the same key, turning any stored name that matches no SetupState constant into NOT_SETUP.
 */
package de.evtavo.securego.repos;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.crash.NativeUtil;

public final class SetupStateRepository
{
	public final SharedPreferences preferences;

	public SetupStateRepository(Context context)
	{
		Intrinsics.checkNotNullParameter(context, NativeUtil.decode(15158));
		// Mode 0 is MODE_PRIVATE, so only this app can read the file.
		SharedPreferences sharedPreferences = context.getSharedPreferences(NativeUtil.decode(15159), 0);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, NativeUtil.decode(15160));
		preferences = sharedPreferences;
	}

	public final SetupState getSetupState()
	{
		SetupState state;
		try
		{
			String string = preferences.getString(NativeUtil.decode(15161), NativeUtil.decode(15162));
			// getString returns the default when the key is absent. A null here throws before
			// valueOf is reached, and that exception is not caught below.
			Intrinsics.checkNotNull(string);
			state = SetupState.valueOf(string);
		}
		catch (IllegalArgumentException e)
		{
			// An unknown stored value falls back to the initial state
			String localizedMessage = e.getLocalizedMessage();
			Logger2.error(Intrinsics.stringPlus(NativeUtil.decode(15163), localizedMessage));
			state = SetupState.NOT_SETUP;
		}
		return state;
	}

	public final void setSetupState(SetupState state)
	{
		SharedPreferences.Editor editor = preferences.edit();
		String name = state.name();
		editor.putString(NativeUtil.decode(15161), name);
		// apply updates the in-memory values at once and writes to disk later, so the next
		// getSetupState already sees the new name.
		editor.apply();
	}

	/**
	 * The name most callers use for getSetupState.
	 */
	public final SetupState loadState()
	{
		return getSetupState();
	}

	/**
	 * The name most callers use for setSetupState.
	 */
	public final void saveState(SetupState state)
	{
		setSetupState(state);
	}

	public enum SetupState
	{
		NOT_SETUP,
		DEVICE_BINDING_DONE,
		PERMISSIONS_DONE,
		ACCOUNT_SETUP_DONE
	}
}
