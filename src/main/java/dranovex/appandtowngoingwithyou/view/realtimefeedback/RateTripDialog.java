/*
 * Dialog fragment that inflates the trip-rating layout in onCreateView and hands the inflated view
 * to setViews. Dagger can build it with an application context and an activity context. The
 * framework can also build it through the no-argument constructor, and then both contexts stay
 * null.
 */
package dranovex.appandtowngoingwithyou.view.realtimefeedback;

import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.karumi.rosie.daggerutils.ForActivity;
import com.karumi.rosie.daggerutils.ForApplication;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;

public class RateTripDialog extends DialogFragment  {

	private Context appContext;
	/**
	 * Final, so the no-argument constructor must assign it; it is null whenever the framework
	 * recreated the dialog.
	 */
	private final Context activityContext;

	public static String TAG = "RateTripDialog";

	/**
	 * Used by the framework to recreate the dialog after rotation or process restore.
	 */
	public RateTripDialog() {
		this.activityContext = null;
	}

	@Inject
	public RateTripDialog(@ForApplication Context context,
						  @ForActivity Context activityContext) {
		this.appContext = context;
		this.activityContext = activityContext;
	}

	public void show(FragmentTransaction transaction, String tag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Get args
		getArguments();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// attachToRoot is false because the DialogFragment places the returned view itself.
		final View fragment = inflater.inflate(R.layout.dialog_layout_rate_trip_dialog,
				container,
				false);

		setViews(fragment);

		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	public void setViews(View fragment){}

}
