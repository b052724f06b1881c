/*
 * Keeps the service name text view and icon image view of an available-service row, found once by
 * ID so each rebind skips the lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView serviceName;
    public final ImageView serviceIcon;

    public ServiceItemViewHolder(View view) {
        super(view);
        this.serviceName = (TextView) view.findViewById(ViewIds.txtService);
        this.serviceIcon = (ImageView) view.findViewById(ViewIds.imgService);
    }
}
