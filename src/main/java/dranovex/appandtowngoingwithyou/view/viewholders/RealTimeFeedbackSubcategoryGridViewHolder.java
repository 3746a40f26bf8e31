/*
 * Shows one real-time feedback subcategory in a grid cell that the caller may mark as selected.
 * render sets the name, loads or clears the image with Picasso, and paints the background
 * accent-light when the cell is selected and white otherwise. The image and background are set on
 * every call, so a recycled cell never keeps the picture or highlight of its previous item.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class RealTimeFeedbackSubcategoryGridViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.linear_realtime_feedback_subcategory)
  public LinearLayout linearLayoutRealTimeFeedbackSubCategory;

  @BindView(R.id.textview_realtime_feedback_subcategory)
  public TextView textViewRealTimeFeedback;

  @BindView(R.id.imageview_realtime_feedback_subcategory)

  public ImageView imageViewRealTimeFeedback;
  private UiUtils uiUtils;
  private Context context;


  public RealTimeFeedbackSubcategoryGridViewHolder(ViewGroup parent, View view, UiUtils uiUtils, Context context) {
    super(view);
    ButterKnife.bind(this, view);
    this.uiUtils = uiUtils;
    this.context = context;
  }

  /**
   * The holder keeps no selection state of its own, so the caller must render the cell again to
   * change its highlight.
   */
  public void render(RealTimeFeedbackSubcategoryModel realtimeFeedbackCategoryModel, boolean isSelected) {
    textViewRealTimeFeedback.setText(realtimeFeedbackCategoryModel.getName());

    // A null or empty image string skips the load and clears the cell. Otherwise Picasso resizes the image to 250x250
    // pixels and centre-crops it.
    if (realtimeFeedbackCategoryModel.getImage()!=null && realtimeFeedbackCategoryModel.getImage().length()>0) {
      Picasso.with(context).load(realtimeFeedbackCategoryModel.getImage()).resize(250, 250).centerCrop().into(imageViewRealTimeFeedback);
    } else {
      // Cancelling first stops an earlier load for this view from filling the cell after it is
      // cleared.
      Picasso.with(context).cancelRequest(imageViewRealTimeFeedback);
      imageViewRealTimeFeedback.setImageDrawable(null);
    }

    if (isSelected) {
      // Colour ids are resolved through uiUtils on every bind.
      linearLayoutRealTimeFeedbackSubCategory.setBackgroundColor(uiUtils.getColorFromId(R.color.accent_light));
    } else {
      linearLayoutRealTimeFeedbackSubCategory.setBackgroundColor(uiUtils.getColorFromId(R.color.white));
    }
  }
}
