/*
 * Holds the name text view and icon image view of a coming-soon service row, looked up once when
 * the holder is built so every rebind reuses them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class ComingSoonViewHolder extends RecyclerView.ViewHolder {
    public final TextView serviceName;
    public final ImageView serviceIcon;

    public ComingSoonViewHolder(View view) {
        super(view);
        this.serviceName = (TextView) view.findViewById(ViewIds.txtService);
        this.serviceIcon = (ImageView) view.findViewById(ViewIds.imgService);
    }
}
