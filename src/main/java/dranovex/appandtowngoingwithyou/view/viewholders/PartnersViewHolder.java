/*
 * Shows one partner row. ButterKnife binds a name TextView and a logo ImageView, and render sets
 * the name and shows the logo only when the model has one.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.PartnerModel;

public class PartnersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_partner)
    TextView textViewPartner;
    @BindView(R.id.imageview_partner)
    ImageView imageViewPartner;

    public PartnersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void render(PartnerModel partnerModel){

        textViewPartner.setText(partnerModel.getName());
        // With a logo, the image view is made visible and Picasso loads the logo into it
        // asynchronously. With no logo the view is set to GONE, so a recycled row never shows an
        // earlier partner's logo.
        if (partnerModel.getLogo() != null) {
            imageViewPartner.setVisibility(View.VISIBLE);
            Picasso.with(imageViewPartner.getContext()).load(partnerModel.getLogo()).into(imageViewPartner);
        } else {
            imageViewPartner.setVisibility(View.GONE);
        }
    }
}
