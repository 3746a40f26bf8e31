/*
 * Compound view that inflates an empty-state panel into itself and switches it between preset
 * contents. These are a custom title, description and optional image; network and general errors
 * with a retry button; an error with the caller's message; and a satisfied state without retry.
 * Each show method writes the texts, image and visibilities it handles, then makes the panel
 * visible, while hideEmptyState only hides the panel. Anything a show method leaves untouched
 * keeps what an earlier call set, so the order of calls shapes what appears.
 */
package dranovex.appandtowngoingwithyou.view.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;

public class EmptyState extends RelativeLayout{

    @BindView(R.id.relative_empty_state_position) RelativeLayout relativeEmptyStatePosition;
    @BindView(R.id.textview_title_empty_state) TextView textViewTitleEmptyState;
    @BindView(R.id.textview_empty_state) TextView textViewEmptyState;
    @BindView(R.id.imageview_empty_state) ImageView imageViewEmptyState;
    @BindView(R.id.relative_empty_state) RelativeLayout relativeEmptyState;
    @BindView(R.id.button_retry) Button retryButton;

    @BindString(R.string.empty_state_message_default_error) String strTryAgain;

    /**
     * Only the attribute constructor exists, so the view can only be created with attributes, as
     * when inflated from a layout.
     */
    public EmptyState(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init(){
        // Inflating with this as root adds the layout as children of this view, and bind then
        // fills the annotated fields from them; every other method reads those fields, so this
        // runs in the constructor.
        View view = inflate(getContext(),R.layout.empty_state, this);
        ButterKnife.bind(this, view);
    }

    private void showEmptyState(){
        relativeEmptyState.setVisibility(VISIBLE);
    }

    public void hideEmptyState(){
        relativeEmptyState.setVisibility(GONE);
    }

    /**
     * Picks one of four paths from whether image is null and whether title is non-empty. A title
     * is shown before delegating, while the untitled paths hide the title and move the panel to
     * the top centre. The retry button is left as it was.
     */
    public void showEmptyStateCustom(String title, String description, Drawable image){

        if(image == null) {

            if(title != null && !title.equals("")) {
                textViewTitleEmptyState.setText(title);
                textViewTitleEmptyState.setVisibility(VISIBLE);
                createAndShowEmptyStateWithoutImage(description);
            }

            else
                createEmptyStateCustomWithoutTitleAndImage(description);
        }
        else {

            if(title != null && !title.equals("")) {
                textViewTitleEmptyState.setText(title);
                textViewTitleEmptyState.setVisibility(VISIBLE);
                createAndShowEmptyState(description, image);
            }
            else
                createEmptyStateCustomWithoutTitle(description, image);

        }
    }

    private void createEmptyStateCustomWithoutTitle(String description, Drawable image){
        // Later calls with a title make the title view visible again.
        textViewTitleEmptyState.setVisibility(GONE);
        createAndShowEmptyState(description, image);
        setLayoutParamsToEmptyState();
    }

    /**
     * Replaces the positioning container's layout params with wrap-content, horizontally centred
     * and pinned to the top; only the untitled paths call this, and no method restores the earlier
     * params.
     */
    private void setLayoutParamsToEmptyState(){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeEmptyStatePosition.setLayoutParams(layoutParams);
    }

    private void createEmptyStateCustomWithoutTitleAndImage(String description){
        textViewTitleEmptyState.setVisibility(GONE);
        createAndShowEmptyStateWithoutImage(description);
        setLayoutParamsToEmptyState();
    }

    private void createAndShowEmptyState(String description, Drawable image){
        textViewEmptyState.setText(description);
        // The drawable is set as background, so it is stretched to the view's bounds.
        imageViewEmptyState.setBackground(image);
        imageViewEmptyState.setVisibility(VISIBLE);
        showEmptyState();
    }

    private void createAndShowEmptyStateWithoutImage(String description){
        textViewEmptyState.setText(description);
        // Stays GONE until a later call shows an image.
        imageViewEmptyState.setVisibility(GONE);
        showEmptyState();
    }

    public void showEmptyStateNetworkProblems(){
        textViewTitleEmptyState.setText(getContext().getResources().getString(R.string.empty_state_title_ops));
        textViewTitleEmptyState.setVisibility(VISIBLE);
        textViewEmptyState.setText(getContext().getResources().getString(R.string.empty_state_message_internet_connection));
        imageViewEmptyState.setBackground(getContext().getDrawable(R.drawable.ic_empty_state_no_network));
        imageViewEmptyState.setVisibility(VISIBLE);
        showRetryButton();
        showEmptyState();
    }

    /**
     * Sets no image, so the image view keeps whatever state a previous call left.
     */
    public void showEmptyStateDefaultProblems(){
        textViewTitleEmptyState.setText(getContext().getResources().getString(R.string.empty_state_title_ops));
        textViewTitleEmptyState.setVisibility(VISIBLE);
        textViewEmptyState.setText(getContext().getResources().getString(R.string.empty_state_message_default_error));
        showRetryButton();
        showEmptyState();
    }

    /**
     * Same title and image as the network error, but with the caller's message and without
     * touching the retry button.
     */
    public void showEmptyStateProblems(String message){
        textViewTitleEmptyState.setText(getContext().getResources().getString(R.string.empty_state_title_ops));
        textViewTitleEmptyState.setVisibility(VISIBLE);
        textViewEmptyState.setText(message);
        imageViewEmptyState.setBackground(getContext().getDrawable(R.drawable.ic_empty_state_no_network));
        imageViewEmptyState.setVisibility(VISIBLE);
        showEmptyState();
    }

    public void showEmptyStateSatisfied(String title, String message){
        // A null title throws NullPointerException here; an empty string hides the title instead
        // of showing a blank line.
        if(title.equals("")) textViewTitleEmptyState.setVisibility(GONE);
        else {
            textViewTitleEmptyState.setText(title);
            textViewTitleEmptyState.setVisibility(VISIBLE);
        }
        textViewEmptyState.setText(message);
        imageViewEmptyState.setBackground(getContext().getDrawable(R.drawable.ic_empty_state_satisfied));
        imageViewEmptyState.setVisibility(VISIBLE);
        hideRetryButton();
        showEmptyState();
    }

    /**
     * The retry button is made visible only by the network and default error methods.
     */
    public void setRetryClickListener(OnClickListener clickListener){
        retryButton.setOnClickListener(clickListener);
    }

    private void showRetryButton(){
        retryButton.setVisibility(VISIBLE);
    }

    private void hideRetryButton(){
        retryButton.setVisibility(GONE);
    }

}
