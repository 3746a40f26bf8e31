/*
 * Compound view showing one stop of a route as a top and a bottom line segment, a circle marker
 * between them and the stop name. Construction makes both segments visible and paints everything
 * in the primary color. Callers then hide the segment before the first stop or after the last,
 * recolor the whole path or one segment, resize the circle and set the text. Colors arrive as hex
 * strings without the leading '#', and an empty string means the primary color.
 */
package dranovex.appandtowngoingwithyou.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;

public class RoutePath extends LinearLayout{

    @BindView(R.id.viewpath_top) View viewpathTop;
    @BindView(R.id.viewpath_bottom) View viewpathBottom;
    @BindView(R.id.textview_stop_name) TextView textViewStopName;
    @BindView(R.id.circle) View circle;

    public RoutePath(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        View view = inflate(getContext(),R.layout.path_route, this);
        ButterKnife.bind(this, view);
        showAllRoutePath();
        setDefaultPathColor();
    }

    public void hideInitialRoutePath(){
        viewpathTop.setVisibility(INVISIBLE);
        viewpathBottom.setVisibility(VISIBLE);
    }

    public void hideLastRoutePath(){
        viewpathTop.setVisibility(VISIBLE);
        viewpathBottom.setVisibility(INVISIBLE);
    }

    public void showAllRoutePath(){
        viewpathTop.setVisibility(VISIBLE);
        viewpathBottom.setVisibility(VISIBLE);
    }

    public void hideCircle(){
        circle.setVisibility(GONE);
    }

    private void setDefaultPathColor(){
        int color = getDefaultColor();
        paintPath(color);
    }

    public void setPathColor(String colorHex){
        int color = getRouteColor(colorHex);
        paintPath(color);
    }

    private void paintPath(int color){
        viewpathTop.setBackgroundColor(color);
        viewpathBottom.setBackgroundColor(color);
        // mutate gives this view its own copy of the shared circle drawable, so setting its color
        // does not recolor circles elsewhere that load the same resource.
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_shape_circle, null).mutate();
        drawable.setColor(color);
        circle.setBackground(drawable);
    }

    /**
     * Recolors only the top segment and leaves the circle and bottom segment as they were.
     */
    public void setInitialRoutePathColor(String colorHex){
        int color = getRouteColor(colorHex);
        viewpathTop.setBackgroundColor(color);
    }

    public void setLastRoutePathColor(String colorHex){
        int color = getRouteColor(colorHex);
        viewpathBottom.setBackgroundColor(color);
    }

    public void setStopName(String stopName){
        textViewStopName.setText(stopName);
    }

    private int getRouteColor(String colorHex){

        // For example "FF0000" becomes "#FF0000" and parses to opaque red; a null string throws
        // NullPointerException and a malformed one makes parseColor throw
        // IllegalArgumentException.
        if(colorHex.equals("")) return getContext().getResources().getColor(R.color.primary);
        else return Color.parseColor("#"+colorHex);

    }

    private int getDefaultColor(){
        return getContext().getResources().getColor(R.color.primary);
    }

    /**
     * Replaces the circle's params with a square of size pixels per side, centred and placed below
     * the top segment; these rules assume the circle sits in a RelativeLayout.
     */
    public void setCircleParams(int size){
        RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(size,size);
        parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parameters.addRule(RelativeLayout.BELOW, R.id.viewpath_top);
        circle.setLayoutParams(parameters);
    }

    public void setSmallTextSize(){
        // One-argument setTextSize uses scaled pixels, so this is 14 sp.
        textViewStopName.setTextSize(14);
    }
}
