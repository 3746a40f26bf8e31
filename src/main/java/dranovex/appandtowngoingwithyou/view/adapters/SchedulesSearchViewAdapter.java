/*
 * Shows search results in a sectioned RecyclerView, with one section per company titled by its
 * name and one row per route of that company. setSearchViewResults stores the company list and
 * rebuilds the titles, then refreshes the view. The section count comes from headerTitles and the
 * row counts from companyInterfaceList, so the two are always replaced together. A click on a row
 * goes to OnItemClickListener: a company with the stop marker reports the route's first stop, and
 * any other company reports the route. uiUtils is set by injection after construction and is
 * handed to each row holder.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.truizlop.sectionedrecyclerview.HeaderViewHolder;
import com.truizlop.sectionedrecyclerview.SimpleSectionedAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.SearchViewRoutesViewHolder;

/**
 * Clase para la creación del adapter de resultados de busqueda para el SectionedRecyclerView
 */
public class SchedulesSearchViewAdapter extends SimpleSectionedAdapter<SearchViewRoutesViewHolder> {

    /**
     * Used only to colour section headers with the accent colour.
     */
    private Context context;

    //Indica la lista de empresas con las rutas a mostrar
    private List<CompanyInterface> companyInterfaceList;

    //Indica el titulo de cada empresa
    private List<String> headerTitles;

    private OnItemClickListener onItemClickListener;

    @Inject
    UiUtils uiUtils;

    @Inject
    public SchedulesSearchViewAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Establece el titulo de la compania
     *
     * @param companyInterfaces la lista de la empresa a mostrar
     */
    private void setHeaderTitles(List<CompanyInterface> companyInterfaces) {
        // A new list is built on each call, so title i always belongs to company i and no titles
        // from an earlier search remain.
        headerTitles = new ArrayList<>();
        for (CompanyInterface companyInterface : companyInterfaces) {
            headerTitles.add(generateHeaderTitle(companyInterface));
        }
    }

    /**
     * Devuelve el titulo de la cabecera: el nombre de la compañía
     *
     * @param companyInterface la compania a procesar
     * @return String - titulo de la cabecera
     */
    private String generateHeaderTitle(CompanyInterface companyInterface) {
        return companyInterface.getCompanyName();
    }

    /**
     * Establece los resultados del Searchview
     *
     * @param companyInterfaces la lista de datos a representar
     */
    public void setSearchViewResults(List<CompanyInterface> companyInterfaces) {
        // A null list throws IllegalArgumentException before anything is assigned, so the earlier
        // results and titles stay as they were.
        validateCompaniesList(companyInterfaces);
        setHeaderTitles(companyInterfaces);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validateCompaniesList(List<CompanyInterface> companyInterfaceList) {
        if (companyInterfaceList == null) {
            throw new IllegalArgumentException("The array cannot be null");
        }

        // The list is stored here, inside the check, only once it is known to be non-null.
        this.companyInterfaceList = companyInterfaceList;
    }

    public interface OnItemClickListener {
        void onRouteItemClicked(RouteModel routeModel);

        void onStopItemClicked(StopModel stopModel);
    }

    @Override
    protected String getSectionHeaderTitle(int section) {
        // Before the first results arrive the title is empty, and getSectionCount returns 0 then
        // anyway.
        return headerTitles == null ? "" : headerTitles.get(section);
    }

    @Override
    protected int getSectionCount() {
        return headerTitles == null ? 0 : headerTitles.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A null company entry gives an empty section instead of a crash. This is never reached
        // before results are set, because the section count is then 0.
        return companyInterfaceList.get(section) == null ? 0 : companyInterfaceList.get(section).getRoutesList().size();
    }

    @Override
    protected SearchViewRoutesViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The parent's context inflates the row, and attachToRoot is false because the
        // RecyclerView adds the view itself.
        View view = getLayoutInflater(parent).inflate(R.layout.row_searchview_route_list, parent, false);
        return new SearchViewRoutesViewHolder(view, uiUtils);
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        // Each bind wraps the library's header view in a new CustomHeaderViewHolder. The accent
        // colour is applied again, and any render call made during the base binding goes through
        // the override below into the same TextView.
        CustomHeaderViewHolder customHeaderViewHolder = new CustomHeaderViewHolder(holder.itemView);
        super.onBindSectionHeaderViewHolder(customHeaderViewHolder, section);
    }

    @Override
    protected int getTitleTextID() {
        return super.getTitleTextID();
    }

    private RouteModel getRouteModel(int section, int position) {
        // The route list element is cast to RouteModel, which is what the row holder and click
        // listener expect.
        return (RouteModel) companyInterfaceList.get(section).getRoutesList().get(position);
    }

    private CompanyInterface getCompany(int section) {
        return companyInterfaceList.get(section);
    }

    @Override
    protected void onBindItemViewHolder(SearchViewRoutesViewHolder holder, int section, int position) {
        // The marker is read once per bind and captured by the click handler below.
        String companyMarker = getCompany(section).getCompanyMarker();
        RouteModel routeModel = getRouteModel(section, position);
        holder.render(routeModel, companyMarker);
        // The handler is set again on every bind, so a recycled row never reports the route it
        // showed before. The listener is read at click time, so it may be set after binding.
        holder.linearSearchview.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                //Si es una parada, se notifica su primera parada
                if (companyMarker.equals("marker_stop")) {
                    onItemClickListener.onStopItemClicked((StopModel) routeModel.getStopModelList().get(0));
                } else {
                    onItemClickListener.onRouteItemClicked(routeModel);
                }
            }
        });

    }

    /**
     * Non-static so it can read the adapter's context and getTitleTextID.
     */
    private class CustomHeaderViewHolder extends HeaderViewHolder {

        protected TextView titleText;

        public CustomHeaderViewHolder(View view) {
            super(view, getTitleTextID());
            titleText = (TextView) view.findViewById(getTitleTextID());
            titleText.setTextColor(context.getResources().getColor(R.color.accent));
        }

        @Override
        public void render(String titletext) {
            titleText.setText(titletext);
        }

    }
}
