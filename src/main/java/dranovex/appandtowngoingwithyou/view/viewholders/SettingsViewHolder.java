/*
 * Holds the views of one settings row and puts the option's text into it.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;

public class SettingsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.linear_layout_setting)
    public LinearLayout linearLayoutSetting;
    @BindView(R.id.textview_setting_option)
    public TextView txtViewSettingOption;

    public SettingsViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Sets the option label only; nothing else in the row changes, so one holder can show any
     * option.
     */
    public void render(String settingOption){
        txtViewSettingOption.setText(settingOption);
    }
}
