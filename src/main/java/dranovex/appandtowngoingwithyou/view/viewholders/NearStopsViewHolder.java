/*
 * Builds the view for one nearby stop without using RecyclerView. The constructor binds three
 * views and ten localized strings through ButterKnife and keeps the row view. renderView fills the
 * icon, the stop name with its optional code, the distance and a spoken description, then returns
 * that same row view. getTransportString maps the stop's company object to the transport word used
 * in that description.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.NearStopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.transports.TransportBicycleModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportRailModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportSubwayModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportTramModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class NearStopsViewHolder {

    @BindView(R.id.imageview_transport_stop)
    ImageView imageViewTransportStop;
    @BindView(R.id.textview_name_transport_stop)
    TextView textViewNameTransportStop;
    @BindView(R.id.textview_stop_distance)
    TextView textViewStopDistance;


    /**
     * These strings are read from resources once, when the holder is bound, and are reused on
     * every renderView call.
     */
    @BindString(R.string.textview_guidance_meters)
    String strUnitMeters;
    @BindString(R.string.accessibility_description_distance_stop)
    String strDistanceStop;
    @BindString(R.string.accessibility_description_stop_code)
    String strStopCodeContentDescription;
    @BindString(R.string.accessibility_description_guidance_meters)
    String strContentDescriptionMeters;
    @BindString(R.string.accessibility_description_stop)
    String strStop;
    @BindString(R.string.transport_name_bus)
    String strTransportBus;
    @BindString(R.string.transport_name_subway)
    String strTransportSubway;
    @BindString(R.string.transport_name_rail)
    String strTransportRail;
    @BindString(R.string.transport_name_tram)
    String strTransportTram;
    @BindString(R.string.transport_name_bicycle)
    String strTransportBicycle;

    /**
     * This is the view given to the constructor. renderView returns it, so a caller can render and
     * place the result in one step.
     */
    private View itemView;
    private Context context;
    private UiUtils uiUtils;

    public NearStopsViewHolder(View nearStopView, Context context,UiUtils uiUtils){
        ButterKnife.bind(this,nearStopView);

        this.context=context;
        this.uiUtils = uiUtils;
        this.itemView = nearStopView;
    }

    public View renderView(NearStopModel nearStopModel){

        renderTransportStop(nearStopModel);
        String name = nearStopModel.getName();
        // The code is added in parentheses only when it is non-null. Name "Plaza" with code "123"
        // shows "Plaza (123)", and with a null code just "Plaza".
        name+= nearStopModel.getCode()==null? "":" ("+nearStopModel.getCode()+")";
        textViewNameTransportStop.setText(name);


        // The spoken text chains the transport word, the stop word, the name, the optional code
        // and the distance. For a bus stop "Plaza" with code 123 at distance 80 it reads:
        // strTransportBus, " ", strStop, " Plaza; ", strStopCodeContentDescription, "(123); ",
        // strDistanceStop, " 80 ", strContentDescriptionMeters.
        String contentDescription="";
        contentDescription+=getTransportString(nearStopModel)+" "+strStop+" ";
        contentDescription+= nearStopModel.getName();
        contentDescription+=nearStopModel.getCode()==null?"":"; "+strStopCodeContentDescription+"("+nearStopModel.getCode()+")";
        contentDescription+="; "+strDistanceStop+" ";
        contentDescription+=nearStopModel.getDistance()+" "+strContentDescriptionMeters;

        String distance = nearStopModel.getDistance()+" "+strUnitMeters;
        textViewStopDistance.setText(distance);
        textViewNameTransportStop.setContentDescription(contentDescription);

        return itemView;
    }

    /**
     * The checks run in the order bicycle, subway, rail, tram. Any other company type falls
     * through to the bus string, and so does a null company, since instanceof on null is false.
     */
    public String getTransportString(NearStopModel nearStopModel) {
        CompanyInterface companyInterface = nearStopModel.getCompanyInterface();
        return companyInterface instanceof TransportBicycleModel ? strTransportBicycle :
                companyInterface instanceof TransportSubwayModel ? strTransportSubway :
                companyInterface instanceof TransportRailModel ? strTransportRail :
                companyInterface instanceof TransportTramModel ? strTransportTram :
                        strTransportBus;
    }

    private void renderTransportStop(NearStopModel transportStopModel){

        // Without a marker the icon keeps whatever background it already had.
        if (transportStopModel.getMarker()!=null)
            imageViewTransportStop.setBackground(uiUtils.getDrawableFromString(transportStopModel.getMarker()));

    }

    @OnClick(R.id.button_more_options)
    public void onShowMoreOptions() {
    }

    @OnClick(R.id.button_see_arrival_times)
    public void onShowArrivalTimesOfStop() {

    }

}
