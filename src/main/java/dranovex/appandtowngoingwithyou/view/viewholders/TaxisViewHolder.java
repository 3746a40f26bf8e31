/*
 * Fills one taxi card with the company and phone and builds a spoken description for the whole
 * card. The description joins the bound call-to string, the company and the phone spaced out by
 * getPhoneContentDescription.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.TaxiModel;

public class TaxisViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_company_taxi)
    public TextView txtViewCompany;
    @BindView(R.id.textview_phone_taxi)
    public TextView txtViewPhone;
    @BindView(R.id.textview_description_taxi)
    public TextView txtViewDescription;
    @BindView(R.id.textview_button_call_taxi)
    public TextView txtViewCall;
    @BindView(R.id.linear_layout_card_taxi)
    public LinearLayout linearLayoutCardTaxi;

    /**
     * Filled from resources by ButterKnife.bind in the constructor, so it is ready before render
     * runs.
     */
    @BindString(R.string.accessibility_description_call_to)
    String strAccessibilityContentDescriptionCallTo;

    public TaxisViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void render(TaxiModel taxi) {
        txtViewCompany.setText(taxi.getCompany());
        txtViewPhone.setText(taxi.getPhone());
        // Cleared on every render so a reused card does not keep description text from another
        // taxi.
        txtViewDescription.setText("");
        // For company C and phone "612" the result is the call-to string, a space, "C; " and "6 1
        // 2 ", each digit followed by a space.
        linearLayoutCardTaxi.setContentDescription(
                strAccessibilityContentDescriptionCallTo + " " +
                        taxi.getCompany() + "; " +
                        getPhoneContentDescription(taxi.getPhone()));
    }

    // Spaces out the digits so screen readers announce them one by one
    private String getPhoneContentDescription(String phone) {
        String result = "";
        for (int i = 0; i < phone.length(); i++) {
            result += phone.charAt(i) + " ";
        }
        return result;
    }

}
