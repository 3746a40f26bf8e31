/*
 * Shows one hour of a stop's timetable: the hour label plus every departure in that hour joined
 * into one line.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.StopScheduleModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class StopSchedulesViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_hour)
    public TextView textviewHour;
    @BindView(R.id.textview_hour_schedules)
    public TextView textviewHourSchedules;

    UiUtils uiUtils;

    public StopSchedulesViewholder(View itemView, UiUtils uiUtils) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.uiUtils = uiUtils;
    }

    public void render(StopScheduleModel stopScheduleModel) {
        textviewHour.setText(stopScheduleModel.getHour());
        String hoursSchedule = "";
        for (String schedule :
        stopScheduleModel.getScheduledHoursList()) {
            // Appends a five-character separator after every entry, including the last.
            hoursSchedule += schedule + "  -  ";
        }
        // An empty list leaves the text empty; otherwise four characters are cut, so ["05","35"]
        // builds "05  -  35  -  " and then becomes "05  -  35 ".
        if (!hoursSchedule.isEmpty()) {
            hoursSchedule = hoursSchedule.substring(0, hoursSchedule.length() - 4);
        }

        textviewHourSchedules.setText(hoursSchedule);
    }
}
