package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.rosie.daggerutils.ForActivity;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.address.SearchViewAddressViewHolder;

/**
 * Description: This adapter contains all the elements to show address information search.
 */
public class SearchViewFavoritePlaceAdapter extends RecyclerView.Adapter<SearchViewAddressViewHolder> {

    private List<AddressInterface> addressInterfaceList; // contains all the address to show
    private Context context;  // activity context
    private Resources resources; // resources of an application package
    private OnItemClickListener onItemClickListener; // to receive and dispatch the user click on an item of list

    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor. View holders get it only in onCreateViewHolder.
     */
    @Inject
    UiUtils uiUtils;

    /**
     * Inject constructor
     * @param context activity context
     * @param resources passed to the view holders
     */
    @Inject
    public SearchViewFavoritePlaceAdapter(@ForActivity final Context context, final Resources resources){
        this.context = context;
        this.resources = resources;
    }

    /**
     * Get a LayoutInflater of viewgroup
     * @param viewGroup to get the LayoutInflater
     */
    private LayoutInflater getLayoutInflater(ViewGroup viewGroup){
        // Inflating with the parent's own context lets rows take the theme of the list they sit
        // in.
        return LayoutInflater.from(viewGroup.getContext());
    }

    /**
     * Set on-click listener of the list
     * @param onItemClickListener to set on item of the list
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Raise exception if the parameter is null
     * @param places is the list to valid that no be null
     */
    private void validateAddressArray(final List<AddressInterface> places){
        if(places == null){
            throw new IllegalArgumentException("The array cannot be null");
        }
    }

    /**
     * Set a new list of address to put it on the view list
     * @param addressArray is the list to add on the view
     */
    public void setAddressArray(final List<AddressInterface> addressArray){
        // A null list is refused with IllegalArgumentException before anything changes, so the
        // rows already shown stay as they are.
        validateAddressArray(addressArray);
        // The caller's list is kept, not copied. Later edits to it appear only after another
        // notify.
        this.addressInterfaceList = addressArray;
        notifyDataSetChanged();
    }

    /**
     * Create a new address view and inflate the layout
     * @param viewGroup to get the LayoutInflater
     * @return a new address viewholder with the inflated layout
     */
    @Override
    public SearchViewAddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View addressView = getLayoutInflater(viewGroup).inflate(R.layout.row_searchview_address_list, viewGroup,false);
        return new SearchViewAddressViewHolder(addressView, resources, uiUtils);
    }

    /**
     * Load in the view all the data of a address object
     * @param holder view that contains the address ui elements
     * @param position of the address on the list
     */
    @Override
    public void onBindViewHolder(SearchViewAddressViewHolder holder, int position) {
        final AddressInterface addressForBind = addressInterfaceList.get(position);
        holder.render(addressForBind);
        
        // The address is captured at bind time, but the listener is read at click time, so a
        // listener set after binding still gets clicks. With no listener set, clicks are ignored.
        holder.linearLayoutSearhviewResult.setOnClickListener((view) -> {
            if (null != onItemClickListener) {
                onItemClickListener.onAddressItemClicked(addressForBind);
            }
        });
    }

    /**
     * @return the size of the list
     */
    @Override
    public int getItemCount() {
        return addressInterfaceList.size();
    }

    /**
     * @return the id list position
     */
    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it follows the slot, not the address.
        return position;
    }

    /**
     * Receives clicks on address items
     */
    public interface OnItemClickListener{
        void onAddressItemClicked(final AddressInterface addressInterface);
    }

}
