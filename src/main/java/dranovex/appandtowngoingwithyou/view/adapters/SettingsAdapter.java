/*
 * Shows a list of setting names as rows and reports which one the user taps. setSettingsList
 * rejects null, stores the list and refreshes the view, then each bound row shows its name and
 * gets a click handler that forwards that name to the listener given to setOnItemClickListener.
 * Until a list is set the count is zero, so no rows are bound.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.SettingsViewHolder;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsViewHolder>{

    private OnItemClickListener onItemClickListener;
    private List<String> settingsList;

    @Inject
    UiUtils uiUtils;

    @Inject
    public SettingsAdapter() {
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_settings_list,
                parent, false);
        return new SettingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        // Captured for the click handler below; rebinding the holder to another position replaces
        // the handler, so a click always reports the name bound last.
        final String setting = settingsList.get(position);
        holder.render(setting);

        holder.linearLayoutSetting.setOnClickListener(view -> {
           // The listener is read when the click happens, not at bind time, so one set after
           // binding still gets clicks; with none set the click is ignored.
           if (null != onItemClickListener){
               onItemClickListener.onSettingItemClicked(setting);
           }
        });
    }

    @Override
    public int getItemCount() {
        // The list is null until setSettingsList is first called; returning zero keeps
        // onBindViewHolder from reading it.
        if (settingsList == null) return 0;
        return settingsList.size();
    }

    public void setSettingsList(final List<String> settingsList){
        validateSettingsList(settingsList);
        // Keeps the caller's list itself, not a copy, so later edits to it appear only after
        // another refresh.
        this.settingsList = settingsList;
        notifyDataSetChanged();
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
     * @param settingsList is the list to valid that no be null
     */
    private void validateSettingsList(final List<String> settingsList){
        if(settingsList == null){
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Receives clicks on setting items
     */
    public interface OnItemClickListener{
        void onSettingItemClicked(final String settingName);
    }
}
