/*
 * Feeds an auto-complete view from a list of strings that the caller has already narrowed; the
 * filter returns that list unchanged instead of matching it against the typed text.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestCompaniesAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * Owned by the adapter: setData copies the given strings in, so later changes to the caller's
     * list don't show here.
     */
    private List<String> listData = new ArrayList<>();

    public AutoSuggestCompaniesAdapter(Context context, int resource) {

        super(context, resource);
    }

    /**
     * Replaces all entries but sends no change notice itself; the next filter pass does that.
     */
    public void setData(List<String> listData) {

        this.listData.clear();
        this.listData.addAll(listData);
    }

    @Override
    public int getCount() {

        return listData.size();
    }

    @Override
    public String getItem(int position) {

        return listData.get(position);
    }

    public String getObject(int position) {

        return listData.get(position);
    }

    @Override
    public Filter getFilter() {

        // A new Filter on each call, reading the shared listData.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();

                // A null constraint leaves the count at 0, which the publish step treats as no
                // results.
                if (constraint != null) {

                    filterResults.values = listData;
                    filterResults.count = listData.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {

                // With one or more entries the view refreshes; with zero entries, or a null
                // constraint, the data is marked invalid.
                if (filterResults != null && filterResults.count > 0) {

                    notifyDataSetChanged();
                } else {

                    notifyDataSetInvalidated();
                }
            }
        };
    }

}
