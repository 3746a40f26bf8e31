/*
 * Fills one search-result row with an icon and a name, taking the data from an address, a stop or
 * a place, and hides the description line in each case. The constructor binds the layout views
 * through ButterKnife and keeps Resources and UiUtils for icon lookup. Callers pick the render
 * method that matches the item type.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.address;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.PlaceModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class SearchViewAddressViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.imageview_address)
    public ImageView imageViewAddressName;
    @BindView(R.id.textview_address_name)
    public TextView txtViewAddressName;
    @BindView(R.id.textview_address_description)
    public TextView txtViewAddressDescription;
    @BindView(R.id.linear_searchview_result)
    public LinearLayout linearLayoutSearhviewResult;

    Resources resources;
    UiUtils uiUtils;

    public SearchViewAddressViewHolder(View itemView, Resources resources, UiUtils uiUtils) {
        super(itemView);
        // Binding fills the four view fields, which stay null until this call, so it must run
        // before any render method.
        ButterKnife.bind(this,itemView);
        this.resources = resources;
        this.uiUtils = uiUtils;
    }

    public void render(AddressInterface addressInterface){
        // getIcon is used as a drawable resource id, and the drawable becomes the view background
        // rather than its image.
        imageViewAddressName.setBackground(resources.getDrawable(addressInterface.getIcon()));
        txtViewAddressName.setText(addressInterface.getName());

        txtViewAddressDescription.setVisibility(View.GONE);
    }

    public void renderStop(StopModel stopModel){
        // A stop with a marker string gets its drawable from UiUtils; otherwise it falls back to
        // the resource id from getIcon, as the other render methods do.
        if(stopModel.getMarker()!=null){
            imageViewAddressName.setBackground(uiUtils.getDrawableFromString(stopModel.getMarker()));
        } else{
            imageViewAddressName.setBackground(resources.getDrawable(stopModel.getIcon()));
        }
        txtViewAddressName.setText(stopModel.getName());
        txtViewAddressDescription.setVisibility(View.GONE);
        drawRoutes();
    }

    public void renderPlace(PlaceModel placeModel){
        imageViewAddressName.setBackground(resources.getDrawable(placeModel.getIcon()));
        txtViewAddressName.setText(placeModel.getName());
        txtViewAddressDescription.setVisibility(View.GONE);
    }


    private void drawRoutes(){
        // TODO: draw routes
    }
}
