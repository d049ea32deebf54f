/*
 * Preference that also shows summaryText in its preference_widget_text view. Each constructor
 * mirrors a base Preference constructor and gives summaryText a starting value through
 * NativeUtil.decode. onBindViewHolder copies the current text into the view after the base
 * binding.
 */
package de.evtavo.securego.screens.settings.info;

import app.crash.NativeUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class TextPreference extends Preference {
    /**
     * Written into preference_widget_text each time onBindViewHolder runs. Changing the field alone does not
     * update a view that is already shown.
     */
    public String summaryText;

    public TextPreference(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, NativeUtil.decode(5919));
        this.summaryText = NativeUtil.decode(5920);
    }

    public TextPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, NativeUtil.decode(5921));
        Intrinsics.checkNotNullParameter(attributeSet, NativeUtil.decode(5922));
        this.summaryText = NativeUtil.decode(5923);
    }

    public TextPreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, NativeUtil.decode(5924));
        Intrinsics.checkNotNullParameter(attributeSet, NativeUtil.decode(5925));
        this.summaryText = NativeUtil.decode(5926);
    }

    @Override
    public void onBindViewHolder(androidx.preference.PreferenceViewHolder holder) {
        // The base class binds its own views first, and the extra text view is set afterwards.
        super.onBindViewHolder(holder);
        View view = holder.itemView;
        // If the holder has no itemView, or the layout has no preference_widget_text, the row
        // stays as the base class bound it.
        TextView textView = view == null ? null : (TextView) view.findViewById(de.evtavo.securego.wl.R.id.preference_widget_text);
        if (textView == null) {
            return;
        }
        textView.setText(this.summaryText);
    }
}
