/*
 * Binds the five views of a TaxisViewHolder and also loads its call-to string from the resources
 * of the row's context. unbind drops the holder and nulls the view fields; the string field is
 * left as it was.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class TaxisViewHolder_ViewBinding implements Unbinder {
  private TaxisViewHolder target;

  @UiThread
  public TaxisViewHolder_ViewBinding(TaxisViewHolder target, View source) {
    this.target = target;

    target.txtViewCompany = Utils.findRequiredViewAsType(source, R.id.textview_company_taxi, "field 'txtViewCompany'", TextView.class);
    target.txtViewPhone = Utils.findRequiredViewAsType(source, R.id.textview_phone_taxi, "field 'txtViewPhone'", TextView.class);
    target.txtViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description_taxi, "field 'txtViewDescription'", TextView.class);
    target.txtViewCall = Utils.findRequiredViewAsType(source, R.id.textview_button_call_taxi, "field 'txtViewCall'", TextView.class);
    // Each view lookup stops with an error if the id is missing or the view has another type.
    target.linearLayoutCardTaxi = Utils.findRequiredViewAsType(source, R.id.linear_layout_card_taxi, "field 'linearLayoutCardTaxi'", LinearLayout.class);
    // The string comes from source's context, so it follows that context's locale and
    // configuration at the moment of binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAccessibilityContentDescriptionCallTo = res.getString(R.string.accessibility_description_call_to);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxisViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewCompany = null;
    target.txtViewPhone = null;
    target.txtViewDescription = null;
    target.txtViewCall = null;
    target.linearLayoutCardTaxi = null;
  }
}
