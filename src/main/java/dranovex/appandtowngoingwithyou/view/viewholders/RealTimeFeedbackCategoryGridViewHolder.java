/*
 * Shows one real-time feedback category in a grid cell. render puts the category name in the text
 * view and loads its image with Picasso, scaled and centre-cropped to 250 by 250 pixels, or clears
 * the image when the category has none.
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
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class RealTimeFeedbackCategoryGridViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.linear_realtime_feedback_category)
  public LinearLayout linearLayoutRealTimeFeedbackCategory;

  @BindView(R.id.textview_realtime_feedback_category)
  public TextView textViewRealTimeFeedback;

  @BindView(R.id.imageview_realtime_feedback_category)
  public ImageView imageViewRealTimeFeedback;

  private UiUtils uiUtils;
  private Context context;


  public RealTimeFeedbackCategoryGridViewHolder(ViewGroup parent, View view, UiUtils uiUtils, Context context) {
    super(view);
    // Fills the three @BindView fields that render relies on.
    ButterKnife.bind(this, view);
    this.uiUtils = uiUtils;
    this.context = context;
  }

  public void render(RealTimeFeedbackCategoryModel realtimeFeedbackCategoryModel) {
    textViewRealTimeFeedback.setText(realtimeFeedbackCategoryModel.getName());

    // A null or empty image string counts as no image.
    if (realtimeFeedbackCategoryModel.getImage()!=null && realtimeFeedbackCategoryModel.getImage().length()>0) {
      Picasso.with(context).load(realtimeFeedbackCategoryModel.getImage()).resize(250, 250).centerCrop().into(imageViewRealTimeFeedback);
    } else {
      // Cancelling this view's pending request keeps an image requested for the cell's previous
      // category from arriving after the clear.
      Picasso.with(context).cancelRequest(imageViewRealTimeFeedback);
      imageViewRealTimeFeedback.setImageDrawable(null);
    }

  }
}
