/*
 * Draws one step as a top and a bottom line segment with a circle marker and an indication text,
 * inflated from its own layout. Construction shows both segments and paints the segments and
 * circle in the primary color. Callers can then hide either end segment, recolor the whole path or
 * one segment, resize the circle, and set or shrink the text. Color strings are hex without '#',
 * and an empty string falls back to the primary color.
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

public class RouteWalkPath extends LinearLayout{

    @BindView(R.id.viewpath_walk_top) View viewpathTop;
    @BindView(R.id.viewpath_walk_bottom) View viewpathBottom;
    @BindView(R.id.circle_walk) View circle;
    @BindView(R.id.textview_indication) TextView textViewIndication;

    public RouteWalkPath(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        View view = inflate(getContext(),R.layout.path_route_walk, this);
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
        // mutate gives this view a private copy of the circle drawable, so the color set next
        // stays on this circle and does not reach others that load the same resource.
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_shape_circle, null).mutate();
        drawable.setColor(color);
        circle.setBackground(drawable);
    }

    public void setInitialRoutePathColor(String colorHex){
        int color = getRouteColor(colorHex);
        viewpathTop.setBackgroundColor(color);
    }

    public void setLastRoutePathColor(String colorHex){
        int color = getRouteColor(colorHex);
        viewpathBottom.setBackgroundColor(color);
    }

    public void setIndication(String indication){
        textViewIndication.setText(indication);
    }

    private int getRouteColor(String colorHex){
        // "00AA00" becomes "#00AA00"; eight digits are read as alpha then RGB, so "8000AA00" is
        // about half-transparent green; null throws NullPointerException and malformed text makes
        // parseColor throw IllegalArgumentException.
        if(colorHex.equals("")) return getDefaultColor();
        else return Color.parseColor("#"+colorHex);
    }

    private int getDefaultColor(){
        return getContext().getResources().getColor(R.color.primary);
    }

    /**
     * Makes the circle a square of size pixels per side below the top segment; with 24 it is 24 px
     * wide and tall.
     */
    public void setCircleParams(int size){
        RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(size,size);
        parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parameters.addRule(RelativeLayout.BELOW, R.id.viewpath_walk_top);
        circle.setLayoutParams(parameters);
    }

    public void setSmallTextSize(){
        // One-argument setTextSize uses scaled pixels, so 14 means 14 sp and grows with the user's
        // font scale.
        textViewIndication.setTextSize(14);
    }
}
