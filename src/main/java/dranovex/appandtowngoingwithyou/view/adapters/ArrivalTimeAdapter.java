/*
 * Shows a list of route arrival times in a RecyclerView, with the row layout and view-holder class
 * picked by the transport type of the current company. The caller sets the company with
 * setCompanyInterface, the rows with setArrivalTimeList and the callbacks with
 * setOnItemClickListener. The injected helpers arrive through member injection after the
 * no-argument constructor runs. Each bind hands the helpers to the holder, renders the row, then
 * wires every clickable view of the row to the listener. The listener is looked up at click time,
 * so it may be set or replaced later.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.transports.TransportBicycleModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportRailModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportSubwayModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportTramModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeBusViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeBycicleViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeRailViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeSubwayViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeTramViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeViewHolder;

public class ArrivalTimeAdapter extends RecyclerView.Adapter<ArrivalTimeViewHolder> {

    /**
     * May stay null; every click handler checks it at the moment of the click, so clicks before a
     * listener is set do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Package-private so the injector in this package can assign it; both injected fields are set
     * only after the constructor returns, so they are still null inside it.
     */
    @Inject
    UiUtils uiUtils;
    @Inject
    DateUtils dateUtils;
    /**
     * Held by reference, not copied; null until setArrivalTimeList is first called.
     */
    List<RouteArrivalTimeModel> arrivalTimeList;
    /**
     * Read each time a holder is created to choose the row layout; null falls through to the bus
     * layout.
     */
    CompanyInterface companyInterface;

    @Inject public ArrivalTimeAdapter() {
    }

    /**
     * The layout depends only on companyInterface, not on viewType, since every row gets the
     * default view type; for example a TransportTramModel company gives row_arrival_time_tram and
     * an ArrivalTimeTramViewHolder. The checks run in order and the first match wins, and any
     * other type, or null, gets the bus layout. Inflating with attachToRoot false leaves adding
     * the view to the RecyclerView.
     */
    @Override public ArrivalTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (companyInterface instanceof TransportBicycleModel) {

            View view = uiUtils.getLayoutInflaterFromActivityContext()
                    .inflate(R.layout.row_arrival_time_bicycle, parent, false);
            return new ArrivalTimeBycicleViewHolder(view);
        } else if (companyInterface instanceof TransportSubwayModel) {

            View view = uiUtils.getLayoutInflaterFromActivityContext()
                    .inflate(R.layout.row_arrival_time_subway, parent, false);
            return new ArrivalTimeSubwayViewHolder(view);
        } else if (companyInterface instanceof TransportRailModel) {

            View view = uiUtils.getLayoutInflaterFromActivityContext()
                    .inflate(R.layout.row_arrival_time_rail, parent, false);
            return new ArrivalTimeRailViewHolder(view);
        } else if (companyInterface instanceof TransportTramModel) {

            View view = uiUtils.getLayoutInflaterFromActivityContext()
                    .inflate(R.layout.row_arrival_time_tram, parent, false);
            return new ArrivalTimeTramViewHolder(view);
        } else {

            View view = uiUtils.getLayoutInflaterFromActivityContext()
                    .inflate(R.layout.row_arrival_time_bus, parent, false);
            return new ArrivalTimeBusViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ArrivalTimeViewHolder holder, int position) {

        // The model is captured here, so every click handler below reports the item that was bound
        // to this holder.
        RouteArrivalTimeModel routeArrivalTimeModel = arrivalTimeList.get(position);
        // Gives the holder the injected helpers before it renders the route and the arrival data.
        holder.setUI(uiUtils, dateUtils);
        holder.renderRoute(routeArrivalTimeModel);
        holder.render(routeArrivalTimeModel);

        // The row background and the three route views all report the whole arrival-time model
        // through the same callback.
        holder.relativeRowArrivalTime.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onArrivalTimeItemClicked(routeArrivalTimeModel);
            }
        });

        holder.textviewRouteCode.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onArrivalTimeItemClicked(routeArrivalTimeModel);
            }
        });

        holder.textviewRouteName.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onArrivalTimeItemClicked(routeArrivalTimeModel);
            }
        });

        holder.imageViewRouteCode.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onArrivalTimeItemClicked(routeArrivalTimeModel);
            }
        });

        // The icons from here on trigger argument-less callbacks, one per icon.
        holder.imageviewLogoCompany.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onLogoCompanyClicked();
            }
        });

        holder.imageviewAccessibility.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onAccessibilityClicked();
            }
        });

        holder.imageviewAir.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onAirClicked();
            }
        });

        holder.imageviewInfoScreen.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onInfoScreen();
            }
        });

        holder.imageviewSalesTickets.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onSalesTickets();
            }
        });

        holder.imageviewInfoRealTime.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onRealTime();
            }
        });

        // The two buttons pass only the route part of the bound model.
        holder.buttonLocalizeTransport.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onShowTransportLocationRealTime(routeArrivalTimeModel.getRouteModel());
            }
        });

        holder.buttonIncidents.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onRouteIncidents(routeArrivalTimeModel.getRouteModel());
            }
        });
    }

    @Override public int getItemCount() {

        // Returns 0 before any list is set, so the adapter may be attached to its RecyclerView
        // first.
        return arrivalTimeList == null ? 0 : arrivalTimeList.size();
    }

    @Override
    public long getItemId(int position) {

        // The id equals the position, e.g. the third row has id 2, so an id follows the slot, not
        // the arrival item in it.
        return position;
    }

    public void setCompanyInterface(CompanyInterface companyInterface) {

        this.companyInterface = companyInterface;
    }

    public void setArrivalTimeList(List<RouteArrivalTimeModel> arrivalTimeList) {

        // Validation comes before the assignment, so a null list throws IllegalArgumentException
        // and keeps the previous list.
        validateArrivalTimeList(arrivalTimeList);
        this.arrivalTimeList = arrivalTimeList;
        // Redraws every row, since no finer change notice is computed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    private void validateArrivalTimeList(List<RouteArrivalTimeModel> arrivalTimeList) {

        if (arrivalTimeList == null) throw new IllegalArgumentException("The list cannot be null");
    }

    /**
     * Implemented by the screen hosting the list; each method matches one clickable view or group
     * of views in a row.
     */
    public interface OnItemClickListener {

        void onArrivalTimeItemClicked(RouteArrivalTimeModel routeArrivalTimeModel);

        void onLogoCompanyClicked();

        void onAccessibilityClicked();

        void onAirClicked();

        void onInfoScreen();

        void onSalesTickets();

        void onRealTime();

        void onRouteIncidents(RouteModel routeModel);

        void onShowTransportLocationRealTime(RouteModel routeModel);
    }
}
