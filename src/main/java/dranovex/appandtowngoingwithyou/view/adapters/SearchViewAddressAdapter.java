/*
 * Shows address search results in a sectioned RecyclerView. headerTitles defines the sections and
 * addressArray[section] supplies their rows, with at most five rows per section. A row is drawn as
 * a stop, a place or a plain address according to its runtime type. In section 0 with an empty
 * title, a click is matched by the row's name against the option strings and calls
 * onMyLocationClicked or onSelectOnMapClicked. Any other click reports the address. No section has
 * a footer, and only setAddressArray refreshes the view.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.karumi.rosie.daggerutils.ForActivity;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.constants.FlavorConstants;
import dranovex.appandtowngoingwithyou.model.PlaceModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.address.SearchViewAddressFooterViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.address.SearchViewAddressHeaderViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.address.SearchViewAddressViewHolder;

/**
 * Clase que genera el adapter de resultados de busqueda para el SectionedRecyclerView
 */
public class SearchViewAddressAdapter extends SectionedRecyclerViewAdapter<SearchViewAddressHeaderViewHolder,
        SearchViewAddressViewHolder, SearchViewAddressFooterViewHolder> implements FlavorConstants {

    /**
     * Index of the section that holds the fixed options when its title is empty.
     */
    private static final int SECTION_DEFAULT_SELECTS = 0;

    private static final int SELECT_MY_LOCATION = 0;

    private static final int SELECT_ON_MAP = 1;

    /**
     * Número máximo de resultados mostrados por sección
     */
    private static final int MAX_RESULTS_SHOWED = 5;

    /**
     * Direcciones a mostrar, agrupadas por sección
     */
    private AddressInterface[][] addressArray;

    //Indica las secciones que contendra el addressArray
    private List<String> headerTitles;

    /**
     * Passed to the header and footer holders, and used to load the footer text.
     */
    private Context context;


    private OnItemClickListener onItemClickListener;

    /**
     * Para el inflater del layout
     */
    @Inject
    UiUtils uiUtils;

    private Resources resources;


    @Inject
    public SearchViewAddressAdapter(@ForActivity Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
    }


    /**
     * Establece los titulos de cada sección
     *
     * @param headerTitles los títulos a asignar a cada sección
     */
    public void setHeaderTitles(List<String> headerTitles) {
        // This does not refresh the view. Since getItemCountForSection indexes addressArray by
        // section, addressArray must have at least as many rows as there are titles.
        this.headerTitles = headerTitles;
    }

    /**
     * Establece los resultados del Searchview
     *
     * @param addressArray la lista de datos a representar
     */
    public void setAddressArray(AddressInterface[][] addressArray) {
        // A null array throws before assignment, so the previous results are kept.
        validateAddressArray(addressArray);
        this.addressArray = addressArray;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validateAddressArray(AddressInterface[][] addressArray) {
        if (addressArray == null) {
            throw new IllegalArgumentException("The array cannot be null");
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    protected int getSectionCount() {
        return headerTitles == null ? 0 : headerTitles.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A null row gives 0. For example, 8 addresses show 5 and 3 addresses show 3, so elements
        // past index 4 are never bound.
        return addressArray[section] == null ? 0 : (addressArray[section].length > MAX_RESULTS_SHOWED ? MAX_RESULTS_SHOWED : addressArray[section].length);
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section reports a footer, so the footer text below is not shown for any section.
        return false;
    }

    @Override
    protected SearchViewAddressHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Headers are inflated through the UiUtils activity inflater, while rows use the parent's
        // inflater.
        View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.header_searchview_address, parent, false);
        return new SearchViewAddressHeaderViewHolder(view, context);
    }

    @Override
    protected SearchViewAddressFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.footer_searchview_address, parent, false);
        return new SearchViewAddressFooterViewHolder(view, context);
    }

    @Override
    protected SearchViewAddressViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.row_searchview_address_list, parent, false);
        return new SearchViewAddressViewHolder(view, resources, uiUtils);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(SearchViewAddressHeaderViewHolder holder, int section) {
        String headertext = headerTitles.get(section);
        holder.render(headertext);
    }

    @Override
    protected void onBindSectionFooterViewHolder(SearchViewAddressFooterViewHolder holder, int section) {
        String footerText = context.getString(R.string.footer_searchview_text_more);
            holder.render(footerText);
    }

    @Override
    protected void onBindItemViewHolder(SearchViewAddressViewHolder holder, int section, int position) {
        // position is at most 4, because of the per-section cap.
        AddressInterface address = addressArray[section][position];

        // StopModel is tested first, then PlaceModel. Any other AddressInterface gets the generic
        // render.
        if (address instanceof StopModel) {
            holder.renderStop((StopModel) address);
        } else if (address instanceof PlaceModel) {
            holder.renderPlace((PlaceModel) address);
        } else {
            holder.render(address);
        }

        // The handler is set again on every bind and captures this row's section and address, so
        // recycled views report the right item.
        holder.linearLayoutSearhviewResult.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // For example, in section 0 titled "", a row whose name equals the
                // option_select_location string calls onMyLocationClicked, and a row with any
                // other unmatched name does nothing. If section 0 has a non-empty title, its rows
                // report onAddressItemClicked like the others.
                if (section == SECTION_DEFAULT_SELECTS && headerTitles.get(SECTION_DEFAULT_SELECTS).equals("")){
                    if (address.getName().equals(uiUtils.getResourcesString(R.string.option_select_location))){
                        onItemClickListener.onMyLocationClicked();
                    } else if (address.getName().equals(uiUtils.getResourcesString(R.string.option_select_on_map))){
                        onItemClickListener.onSelectOnMapClicked();
                    }
                } else {
                    onItemClickListener.onAddressItemClicked(address);
                }
            }
        });

    }


    public interface OnItemClickListener {
        void onAddressItemClicked(AddressInterface address);
        void onMyLocationClicked();
        void onSelectOnMapClicked();
    }
}
