/*
 * Caches the single service-name text view of a search result row, found once by ID when the
 * holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final TextView serviceName;

    public SearchViewHolder(View view) {
        super(view);
        this.serviceName = (TextView) view.findViewById(ViewIds.txtServiceName);
    }
}
