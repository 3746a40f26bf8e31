/*
 * Shows an arrival figure in one of three modes: real-time with an indicator icon and a minutes
 * unit, scheduled without the icon, and frequency without the icon but with the minutes unit. Each
 * mode makes the time text visible and overwrites it, and sets the icon visibility. Only the
 * real-time and frequency modes write the unit label.
 */
package dranovex.appandtowngoingwithyou.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;

public class UiArrivalTime extends RelativeLayout{

    @BindView(R.id.textview_type_arrival_time) TextView textviewTypeArrivalTime;
    @BindView(R.id.textview_arrival_time) TextView textviewArrivalTime;
    @BindView(R.id.imageview_info_real_time) ImageView imageviewRealArrivalTime;
    @BindView(R.id.textview_arrival_time_measurement) TextView textviewArrivalTimeMeasurement;


    public UiArrivalTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init(){
        View view = inflate(getContext(),R.layout.arrival_time_ui, this);
        ButterKnife.bind(this, view);
    }

    public void showRealArrivalTime(String realArrivalTime) {
        imageviewRealArrivalTime.setVisibility(VISIBLE);
        textviewArrivalTime.setVisibility(VISIBLE);
        textviewArrivalTime.setText(realArrivalTime);
        textviewArrivalTimeMeasurement.setText(getResources().getString(R.string.textview_minutes));
    }

    /**
     * Leaves the unit label as it was, so it keeps the text from an earlier real-time or frequency
     * call, or the layout's default.
     */
    public void showScheduledArrivalTime(String arrivalTime) {
        imageviewRealArrivalTime.setVisibility(GONE);
        textviewArrivalTime.setVisibility(VISIBLE);
        textviewArrivalTime.setText(arrivalTime);
    }

    public void showFrequencyArrivalTime(String frequency){
        imageviewRealArrivalTime.setVisibility(GONE);
        textviewArrivalTime.setVisibility(VISIBLE);
        textviewArrivalTime.setText(frequency);
        textviewArrivalTimeMeasurement.setText(getResources().getString(R.string.textview_minutes));
    }

}
