/*
 * Shows the welcome screen: it inflates the layout, fills the welcome text with the app's
 * descriptive name, and hands set-up button clicks to a FragmentClickListener. Views are found
 * through a per-fragment id-to-view cache that is emptied when the view hierarchy is destroyed.
 */
package de.evtavo.securego.screens.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.screens.FragmentClickListener;

import app.crash.NativeUtil;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.wl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeFragment extends Fragment {
	public static final int DEFAULT_VALUE;
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Checks the cache first and then the current root view. A miss is not cached, so a later call
	 * retries. The method returns null before a view exists or when the id is absent.
	 */
	public View findCachedView(int i) {
		Map<Integer, View> map = this.viewCache;
		View findViewById = map.get(Integer.valueOf(i));
		if(findViewById == null) {
			View view = this.getView();
			if(view == null || (findViewById = view.findViewById(i)) == null) {
				return null;
			}
			map.put(Integer.valueOf(i), findViewById);
		}
		return findViewById;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Without clearing, views from the destroyed hierarchy would be returned after the
		// fragment creates a new view.
		this.viewCache.clear();
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, NativeUtil.get(4964));
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return layoutInflater.inflate(R.layout.welcome_screen, viewGroup, false);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		// The descriptive app name becomes the format argument of welcome_text. Both lookups cast
		// the cached result, so they depend on the ids existing in welcome_screen.
		Intrinsics.checkNotNullParameter(view, NativeUtil.get(4965));
		((TextView) findCachedView(R.id.welcome_text)).setText(getString(R.string.welcome_text, getString(R.string.app_descriptive_name)));
		((MaterialButton) findCachedView(R.id.btn_set_up)).setOnClickListener(new FragmentClickListener(this));
	}
}
