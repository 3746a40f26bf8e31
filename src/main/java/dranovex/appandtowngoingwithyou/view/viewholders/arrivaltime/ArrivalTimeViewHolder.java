/*
 * Base holder for arrival-time rows. ButterKnife binds the layout's views, strings and one
 * dimension, and the constructor starts the real-time icon's frame animation. Callers must call
 * setUI before render, because renderRoute, the bus logic and the subclasses use uiUtils and
 * dateUtils. render passes the model to each subclass's renderArrivalTime, and subclasses call
 * renderBusArrivalTime and renderArrivalTimeExtrasGeneral as shared steps. Helper methods map the
 * arrival type to a label and tell minute types from hour types.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeType;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.interfaces.ArrivalTimeInterface;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public abstract class ArrivalTimeViewHolder extends RecyclerView.ViewHolder implements ArrivalTimeInterface {


    /**
     * Resource strings injected at bind time: strInminent replaces a zero-minute time and
     * strNotAvailable replaces a missing one.
     */
    @BindString(R.string.text_not_available)
    public String strNotAvailable;
    @BindString(R.string.textview_arrival_time_type_scheduled)
    public String strArrivalTimeTypeScheduled;
    @BindString(R.string.textview_arrival_time_type_frequency)
    public String strArrivalTimeTypeFrequency;
    @BindString(R.string.textview_min)
    public String strMinutes;
    @BindString(R.string.textivew_arrival_time_inminent)
    public String strInminent;
    /**
     * Pixel size of the medium text dimension, used only when the not-available text is shown.
     */
    @BindDimen(R.dimen.text_size_medium)
    public int textSizeMedium;

    @BindView(R.id.relative_row_arrival_time)
    public RelativeLayout relativeRowArrivalTime;
    @BindView(R.id.textview_arrival_time_measurement)
    public TextView textviewArrivalTimeMeasurement;
    @BindView(R.id.textview_type_arrival_time)
    public TextView textviewTypeArrivalTime;
    @BindView(R.id.textview_arrival_time)
    public TextView textviewArrivalTime;
    @BindView(R.id.textview_route_code)
    public TextView textviewRouteCode;
    @BindView(R.id.textview_route_name)
    public TextView textviewRouteName;
    @BindView(R.id.imageview_logo_company)
    public ImageView imageviewLogoCompany;
    @BindView(R.id.button_incident)
    public ImageButton buttonIncidents;
    @BindView(R.id.button_localize_transport)
    public Button buttonLocalizeTransport;
    @BindView(R.id.imageview_air)
    public ImageView imageviewAir;
    @BindView(R.id.imageview_accessibility)
    public ImageView imageviewAccessibility;
    @BindView(R.id.imageview_info_real_time)
    public ImageView imageviewInfoRealTime;
    @BindView(R.id.imageview_info_screen)
    public ImageView imageviewInfoScreen;
    @BindView(R.id.imageview_sales_tickets)
    public ImageView imageviewSalesTickets;
    @BindView(R.id.imageview_route_code)
    public ImageView imageViewRouteCode;

    /**
     * These stay null until setUI runs, so any method that uses them throws NullPointerException
     * if called earlier.
     */
    UiUtils uiUtils;
    DateUtils dateUtils;
    /**
     * The same view passed to the constructor, returned by getItemView.
     */
    View itemView;

    public ArrivalTimeViewHolder(View view) {
        super(view);
        // Binding must come before the animation setup below, which reads imageviewInfoRealTime.
        ButterKnife.bind(this,view);
        itemView = view;

        // The background is cast to AnimationDrawable, so animation_realtime must be an
        // animation-list drawable. The animation starts once, when the holder is created, not on
        // each render.
        imageviewInfoRealTime.setBackgroundResource(R.drawable.animation_realtime);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageviewInfoRealTime.getBackground();
        animationDrawable.start();
    }

    public void setUI(UiUtils uiUtils, DateUtils dateUtils) {
        this.uiUtils = uiUtils;
        this.dateUtils = dateUtils;
    }

    public void render(RouteArrivalTimeModel routeArrivalTimeModel){
        renderArrivalTime(routeArrivalTimeModel);
    }

    /**
     * Maps SCHEDULED_HOUR and FREQUENCY to their labels, and any other type, such as HOUR, to an
     * empty string. A null type throws NullPointerException from the switch.
     */
    public String getTypeOfArrivalTime(ArrivalTimeModel arrivalTimeModel){
        String result = "";
        switch (arrivalTimeModel.getTypeOfArrivalTime()){
            case SCHEDULED_HOUR:
                result = strArrivalTimeTypeScheduled;
                break;
            case FREQUENCY:
                result = strArrivalTimeTypeFrequency;
                break;
        }
        return result;
    }

    /**
     * Fills in the route code and name and lets UiUtils style the code view and its image. It then
     * sets a spoken description that joins both; for example, code "5" and name "Centre" are read
     * as "5 Centre".
     */
    public void renderRoute(RouteArrivalTimeModel routeArrivalTimeModel){
        textviewRouteCode.setText(routeArrivalTimeModel.getRouteModel().getRouteCode());
        textviewRouteName.setText(routeArrivalTimeModel.getRouteModel().getRouteName());
        uiUtils.customizeTextRouteCode(textviewRouteCode, routeArrivalTimeModel.getRouteModel(), true, imageViewRouteCode);
        textviewRouteCode.setContentDescription(routeArrivalTimeModel.getRouteModel().getRouteCode()+" "+routeArrivalTimeModel.getRouteModel().getRouteName());
    }

    /**
     * This only ever shows the button; renderBusArrivalTime hides it for rows without incidents.
     */
    public void showRouteWithIncidents(){
        buttonIncidents.setVisibility(View.VISIBLE);
    }

    /**
     * Every type counts as minutes except HOUR and SCHEDULED_HOUR, so FREQUENCY returns true.
     */
    public boolean isTimeInMinutes(ArrivalTimeModel arrivalTimeModel) {
        boolean result = true;
        switch (arrivalTimeModel.getTypeOfArrivalTime()) {
            case HOUR:
            case SCHEDULED_HOUR:
                result = false;
                break;
        }
        return result;
    }

    /**
     * True only for HOUR, not for SCHEDULED_HOUR.
     */
    public boolean isArrivalTypeHour(ArrivalTimeModel arrivalTimeModel){
        return (arrivalTimeModel.getTypeOfArrivalTime() == ArrivalTimeType.HOUR);
    }


    /**
     * Each subclass draws its own transport's time and icons here, and render is the public way
     * in.
     */
    public abstract void renderArrivalTime(RouteArrivalTimeModel routeArrivalTimeModel);

    public View getItemView() {
        return itemView;
    }


    /**
     * Bus rendering from the first arrival entry, where the incident count, time and type are all
     * read from that one entry.
     */
    public void renderBusArrivalTime(RouteArrivalTimeModel routeArrivalTimeModel) {
        ArrivalTimeModel arrivalTimeModel = routeArrivalTimeModel.getArrivalTimeModels().get(0);
        if (routeArrivalTimeModel.getArrivalTimeModels().get(0).getNumberOfIncidents() > 0) {
            showRouteWithIncidents();
        } else {
            buttonIncidents.setVisibility(View.GONE);
        }

        // A null time shows the not-available text, hides the type label and resizes the text from
        // the medium dimension. For example, 48 px at density 3.0 gives setTextSize(16).
        if (arrivalTimeModel.getArrivalTime()==null){
            textviewTypeArrivalTime.setVisibility(View.GONE);
            textviewArrivalTime.setVisibility(View.VISIBLE);
            textviewArrivalTime.setText(strNotAvailable);
            int textSize = (int) (this.textSizeMedium / uiUtils.getDensity());
            textviewArrivalTime.setTextSize(textSize);
        }
        else if (!arrivalTimeModel.getArrivalTime().equals("")) {
            textviewArrivalTime.setVisibility(View.VISIBLE);
            // Zero becomes the imminent text, and any other non-empty time is shown as given.
            textviewArrivalTime.setText(arrivalTimeModel.getArrivalTime().equals("0") ? strInminent : arrivalTimeModel.getArrivalTime());
        }

        // A null type only hides the unit view and leaves the other views as they were.
        if (arrivalTimeModel.getTypeOfArrivalTime()==null){
            textviewArrivalTimeMeasurement.setVisibility(View.GONE);
        }
        else if (!arrivalTimeModel.getTypeOfArrivalTime().equals("")) {
            textviewTypeArrivalTime.setVisibility(View.VISIBLE);
            textviewTypeArrivalTime.setText(getTypeOfArrivalTime(arrivalTimeModel));
            if (isTimeInMinutes(arrivalTimeModel)) {
                // At zero minutes the unit is hidden, because the imminent text replaces the
                // number. It is also hidden when there is no time.
                if (arrivalTimeModel.getArrivalTime() == null || arrivalTimeModel.getArrivalTime().isEmpty() || arrivalTimeModel.getArrivalTime().equals("0")) {
                    textviewArrivalTimeMeasurement.setVisibility(View.GONE);
                } else {
                    textviewArrivalTimeMeasurement.setVisibility(View.VISIBLE);
                    // Here the time must parse as an integer, and its value picks the plural form
                    // of the spoken minutes description.
                    textviewArrivalTimeMeasurement.setContentDescription(uiUtils.getResourcesPlural(R.plurals.accessibility_description_minutes, Integer.parseInt(arrivalTimeModel.getArrivalTime())));
                }

                if (arrivalTimeModel.isInfoRealTime()) {
                    imageviewInfoRealTime.setVisibility(View.VISIBLE);
                } else {
                    imageviewInfoRealTime.setVisibility(View.GONE);
                }
            } else {
                // Hour-based types hide the unit and the real-time icon. Plain HOUR also hides the
                // type label, which getTypeOfArrivalTime maps to an empty string.
                textviewArrivalTimeMeasurement.setVisibility(View.GONE);
                imageviewInfoRealTime.setVisibility(View.GONE);
                if(isArrivalTypeHour(arrivalTimeModel))
                    textviewTypeArrivalTime.setVisibility(View.GONE);
            }
        }

        // The extras are set on every path, including a null time or a null type.
        renderArrivalTimeExtrasGeneral(arrivalTimeModel);

    }

    /**
     * Covers the accessibility, air, info-screen and ticket-sales icons and the locate button.
     * Each call overwrites the visibility of all five, so a reused row keeps no icons from its
     * previous item.
     */
    public void renderArrivalTimeExtrasGeneral(ArrivalTimeModel arrivalTimeModel){
        if (arrivalTimeModel.isTransportAccessible()) {
            imageviewAccessibility.setVisibility(View.VISIBLE);
        } else {
            imageviewAccessibility.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportWithAir()) {
            imageviewAir.setVisibility(View.VISIBLE);
        } else {
            imageviewAir.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportWithInfoScreens()) {
            imageviewInfoScreen.setVisibility(View.VISIBLE);
        } else {
            imageviewInfoScreen.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportSalesTickets()) {
            imageviewSalesTickets.setVisibility(View.VISIBLE);
        } else {
            imageviewSalesTickets.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportLocationRealTime()) {
            buttonLocalizeTransport.setVisibility(View.VISIBLE);
        } else {
            buttonLocalizeTransport.setVisibility(View.GONE);
        }
    }
}
