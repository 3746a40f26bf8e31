/*
 * Connects SchedulesPlaceholderFragment to its inflated layout. The constructor looks up the five
 * views, stores them in the fragment's fields, hooks the editor action and both button clicks to
 * fragment methods, and loads the two schedule drawables. unbind reverses this by nulling the
 * fragment's view fields and removing the listeners, and it may be called only once.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class SchedulesPlaceholderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the marker that the bindings are
   * still live.
   */
  private SchedulesPlaceholderFragment target;

  /**
   * Own references to the views that have listeners, kept so unbind can remove those listeners
   * after the fragment's fields are nulled.
   */
  private View autoCompleteTextViewCompaniesView;

  private View buttonServiceScheduleView;

  private View buttonCompanyMapView;

  public SchedulesPlaceholderFragment_ViewBinding(final SchedulesPlaceholderFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.routes_recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.linearCompanies = Utils.findRequiredViewAsType(source, R.id.linear_companies, "field 'linearCompanies'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.auto_complete_manual_search_text_input_layout, "field 'autoCompleteTextViewCompanies' and method 'onEditorAction'");
    target.autoCompleteTextViewCompanies = Utils.castView(view, R.id.auto_complete_manual_search_text_input_layout, "field 'autoCompleteTextViewCompanies'", AppCompatAutoCompleteTextView.class);
    autoCompleteTextViewCompaniesView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return target.onEditorAction(actionId, keyEvent);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_service_schedule, "field 'buttonServiceSchedule' and method 'showServiceSchedule'");
    target.buttonServiceSchedule = Utils.castView(view, R.id.button_service_schedule, "field 'buttonServiceSchedule'", Button.class);
    buttonServiceScheduleView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so rapid taps call
    // showServiceSchedule once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showServiceSchedule();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_company_map, "field 'buttonCompanyMap' and method 'showMap'");
    target.buttonCompanyMap = Utils.castView(view, R.id.button_company_map, "field 'buttonCompanyMap'", Button.class);
    buttonCompanyMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showMap();
      }
    });

    Context context = source.getContext();
    // Drawables are resolved from the source view's context at bind time.
    target.icScheduleAvailable = ContextCompat.getDrawable(context, R.drawable.ic_schedule_available);
    target.icScheduleBusy = ContextCompat.getDrawable(context, R.drawable.ic_schedule_busy);
  }

  @Override
  public void unbind() {
    SchedulesPlaceholderFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearCompanies = null;
    target.autoCompleteTextViewCompanies = null;
    target.buttonServiceSchedule = null;
    target.buttonCompanyMap = null;

    ((TextView) autoCompleteTextViewCompaniesView).setOnEditorActionListener(null);
    autoCompleteTextViewCompaniesView = null;
    // Removing the anonymous listeners drops their hold on the fragment they call into.
    buttonServiceScheduleView.setOnClickListener(null);
    buttonServiceScheduleView = null;
    buttonCompanyMapView.setOnClickListener(null);
    buttonCompanyMapView = null;
  }
}
