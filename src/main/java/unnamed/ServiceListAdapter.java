/*
 * Feeds one RecyclerView with one of six row kinds, fixed by which constructor built the adapter.
 * The constructor stores a viewType from 0 to 5, and getItemCount, onCreateViewHolder and
 * onBindViewHolder all switch on that stored value. onCreateViewHolder inflates the layout and
 * holder for the kind. onBindViewHolder casts each item to the matching data class, fills the
 * views, loads images with Glide for most kinds and attaches a click listener. Clicks for kinds 0
 * to 3 go through ViewClickDispatcher, which reads back this adapter's items and listener fields,
 * so the listener type each constructor stores must match the cast made there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentOptionClickListener;
import com.tbuonomo.viewpagerdotsindicator.i;
import com.utility.bill.pay.Activity.ActivityHolder;
import com.utility.bill.pay.Activity.AddNewBillActivity;
import com.utility.bill.pay.Activity.AddNewBillAdapterListener;
import com.utility.bill.pay.Activity.ComingSoonServicesHolder;
import com.utility.bill.pay.Activity.DepositInformationHolder;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.MainActivityHolder;
import com.utility.bill.pay.Activity.SearchActivity;
import com.utility.bill.pay.Activity.SearchActivityHolder;
import com.utility.bill.pay.Adapter.IconLabelViewHolder;
import com.utility.bill.pay.ApiCalling.Response.AvailableServicesItem;
import com.utility.bill.pay.ApiCalling.Response.ComingSoonServicesItem;
import com.utility.bill.pay.ApiCalling.Response.DataItem;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.UPI_Activity.UpiAppInfo;
import com.utility.bill.pay.UPI_Activity.UpiAppTextHolder;
import com.utility.bill.pay.ViewIds;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceListAdapter extends RecyclerView.Adapter {
    // Selects which list variant this adapter creates and binds.
    public final int viewType;
    /**
     * Host used for image loading: cast to Context for kinds 0 to 3 and to Activity for kind 4;
     * kind 5 stores a DepositInformationHolder that onBindViewHolder never reads.
     */
    public final Object context;
    /**
     * Row data, also indexed by ViewClickDispatcher with the clicked holder's adapter position;
     * the element type depends on the kind: ComingSoonServicesItem for 0 and 1,
     * AvailableServicesItem for 2 and 3, DataItem for 4, UpiAppInfo for 5.
     */
    public final ArrayList items;
    /**
     * Click target that ViewClickDispatcher reads and casts: ActivityHolder for kind 0,
     * ComingSoonServicesHolder for 1, SearchActivityHolder for 2, MainActivityHolder for 3,
     * AddNewBillAdapterListener for 4; kind 5 stores the first item's label instead.
     */
    public Object listener;

    public ServiceListAdapter(ArrayList dataItems, DepositInformationHolder depositInformationHolder) {
        super();
        viewType = 5;
        this.items = dataItems;
        this.context = depositInformationHolder;
        // Builds kind 5, the UPI app list; items.get(0) runs here, so the list must hold at least
        // one UpiAppInfo at construction or get throws IndexOutOfBoundsException.
        this.listener = ((UpiAppInfo) this.items.get(0)).label;
    }


    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        Integer num = null;
        // Every branch returns the length of items, so the row count does not depend on the kind;
        // for example, a list of three items gives three rows.
        switch (viewType) {
            case 0:
                ArrayList items = this.items;
                if (items != null) {
                    num = Integer.valueOf(items.size());
                }
                return num.intValue();
            case 1:
                ArrayList items2 = this.items;
                if (items2 != null) {
                    num = Integer.valueOf(items2.size());
                }
                return num.intValue();
            case 2:
                ArrayList items3 = this.items;
                if (items3 != null) {
                    num = Integer.valueOf(items3.size());
                }
                return num.intValue();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.viewType;
        AvailableServicesItem item = null;
        ComingSoonServicesItem item1 = null;
        switch (viewType) {
            case 0:
                ServiceItemViewHolder serviceViewHolder = (ServiceItemViewHolder) holder;
                ArrayList items = this.items;
                if (items != null) {
                    // Items for kind 0 are cast to ComingSoonServicesItem, so the list given to
                    // the MainActivity and ActivityHolder constructor must hold that type.
                    item1 = (ComingSoonServicesItem) items.get(position);
                }
                String name = item1.getName();
                serviceViewHolder.serviceName.setText(name);
                // The icon address is a fixed image base path with the item's image name appended
                // directly after the trailing slash; for example, an image name of "gas.png"
                // becomes the last path segment.
                Glide.with((Context) this.context).load("http://images.example/public/bill/" + item1.getImage()).into(serviceViewHolder.serviceIcon);
                // A new listener is attached on each bind; it keeps the holder rather than this
                // position, so the click resolves its row through getBindingAdapterPosition at
                // click time.
                serviceViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(0, serviceViewHolder, this));
                return;
            case 1:
                ComingSoonViewHolder comingSoonViewHolder = (ComingSoonViewHolder) holder;
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    item1 = (ComingSoonServicesItem) arrayList.get(position);
                }
                String name2 = item1.getName();
                comingSoonViewHolder.serviceName.setText(name2);
                Glide.with((Context) this.context).load("http://images.example/public/bill/" + item1.getImage()).into(comingSoonViewHolder.serviceIcon);
                // Dispatcher action 1 shows the coming-soon toast through the
                // ComingSoonServicesHolder listener.
                comingSoonViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(1, comingSoonViewHolder, this));
                return;
            case 2:
                SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
                ArrayList arrayList2 = this.items;
                if (arrayList2 != null) {
                    item = (AvailableServicesItem) arrayList2.get(position);
                }
                String name3 = item.getName();
                searchViewHolder.serviceName.setText(name3);
                // Search rows load no image; dispatcher action 2 opens the bill screen for every
                // row.
                searchViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(2, searchViewHolder, this));
                return;
            case 3:
                com.utility.bill.pay.Adapter.ServiceViewHolder serviceViewHolder2 = (com.utility.bill.pay.Adapter.ServiceViewHolder) holder;
                AvailableServicesItem item2 = (AvailableServicesItem) this.items.get(position);
                String name4 = item2.getName();
                serviceViewHolder2.serviceName.setText(name4);
                Glide.with((Context) this.context).load("http://images.example/public/bill/" + item2.getImage()).into(serviceViewHolder2.serviceImage);
                // Kind 3 uses dispatcher action 8; action 3 in ViewClickDispatcher casts its
                // target to a UPI holder and would not accept this holder.
                serviceViewHolder2.itemView.setOnClickListener(new ViewClickDispatcher(8, serviceViewHolder2, this));
                return;
            case 4:
                IconLabelViewHolder iconLabelViewHolder = (IconLabelViewHolder) holder;
                // Kind 4 binds DataItem objects from the AddNewBillActivity constructor.
                DataItem item3 = (DataItem) this.items.get(position);
                String state = item3.getState();
                TextView textView = iconLabelViewHolder.labelView;
                // The label is hidden when the state is null or equal to "".
                // Otherwise it is shown with the state.
                if (state == null || Intrinsics.areEqual(item3.getState(), "")) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item3.getState());
                }
                String name5 = item3.getName();
                iconLabelViewHolder.valueView.setText(name5);
                // Glide gets the Activity's application context and a category image path, so kind
                // 4 requires its context to be an Activity.
                Glide.with(((Activity) this.context).getApplicationContext())
                        .load("http://images.example/public/bill/bill_category/" + item3.getImg())
                        .into(iconLabelViewHolder.iconView);
                // Unlike kinds 0 to 3, this listener receives the position captured at bind time,
                // together with this adapter and the constant 1.
                iconLabelViewHolder.itemView.setOnClickListener(new i(this, position, 1));
                return;
            default:
                // Any kind not matched above binds UpiAppInfo; among the constructors shown only
                // kind 5 reaches this branch, putting the app icon drawable into selectBackground
                // and the label into nameApp.
                UpiAppTextHolder upiAppTextHolder = (UpiAppTextHolder) holder;
                UpiAppInfo upiAppInfo = (UpiAppInfo) this.items.get(position);
                upiAppTextHolder.selectBackground.setImageDrawable(upiAppInfo.icon);
                upiAppTextHolder.nameApp.setText(upiAppInfo.label);
                // The click listener is built from the holder, this adapter, the clicked app's
                // info and the constant 3.
                upiAppTextHolder.itemView.setOnClickListener(new PaymentOptionClickListener(upiAppTextHolder, this, upiAppInfo, 3));
                return;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the stored kind and ignores the viewType argument, so every holder created
        // has the class that onBindViewHolder casts to.
        switch (this.viewType) {
            case 0:
                // Kinds 0 to 3 inflate with a null parent; kinds 4 and 5 pass the parent with
                // attachToRoot false, so only those resolve their root layout parameters against
                // the RecyclerView.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.available_service,null);
                return new ServiceItemViewHolder(inflate);
            case 1:
                View inflate1 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.comming_soon_item,null);
                return new ComingSoonViewHolder(inflate1);
            case 2:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.seaerch_item, null);
                return new SearchViewHolder(inflate2);
            case 3:
                View inflate3 = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.available_service, null);
                // Kind 3 reuses the available_service layout of kind 0 but wraps it in the Adapter
                // package's ServiceViewHolder, which exposes serviceImage.
                return new com.utility.bill.pay.Adapter.ServiceViewHolder(inflate3);
            case 4:
                View inflate4 = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.category_item, parent, false);
                // The holder's three views are assigned here, after construction, so they are set
                // before onBindViewHolder reads iconView, labelView and valueView.
                IconLabelViewHolder iconLabelViewHolder = new IconLabelViewHolder(inflate4);
                iconLabelViewHolder.iconView = (ImageView) inflate4.findViewById(ViewIds.imgStateBoard);
                iconLabelViewHolder.labelView = (TextView) inflate4.findViewById(ViewIds.txtStateName);
                iconLabelViewHolder.valueView = (TextView) inflate4.findViewById(ViewIds.txtStateBoardName);
                return iconLabelViewHolder;
            default:
                View inflate5 = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.upi_recycler_second, parent, false);
                // As with kind 4, the UPI holder's image and name views are filled in here rather
                // than by its constructor.
                UpiAppTextHolder upiAppTextHolder = new UpiAppTextHolder(inflate5);
                upiAppTextHolder.selectBackground = (ImageView) inflate5.findViewById(ViewIds.imageApp);
                upiAppTextHolder.nameApp = (TextView) inflate5.findViewById(ViewIds.nameApp);
                return upiAppTextHolder;
        }
    }

    /// constructors
    public ServiceListAdapter(ArrayList items, AddNewBillActivity addNewBillActivity, AddNewBillAdapterListener onBillClickListener) {
        super();
        // Kind 4 lists bill categories for AddNewBillActivity; its rows show the DataItem state,
        // name and category image.
        viewType = 4;
        this.items = items;
        this.context = addNewBillActivity;
        this.listener = onBillClickListener;
    }

    public ServiceListAdapter(MainActivity mainActivity, ArrayList items, ActivityHolder listener) {
        super();
        // Kind 0; ViewClickDispatcher action 0 casts listener back to ActivityHolder. This
        // overload and kind 3's both take a MainActivity, and the third argument's type decides
        // which one is called.
        this.viewType = 0;
        this.context = mainActivity;
        this.items = items;
        this.listener = listener;
    }

    public ServiceListAdapter(Context context, ArrayList items, ComingSoonServicesHolder listener) {
        super();
        // Kind 1 accepts any Context, which onBindViewHolder hands to Glide.with for the icons.
        this.viewType = 1;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ServiceListAdapter(SearchActivity context, ArrayList items, SearchActivityHolder listener) {
        super();
        // Kind 2; dispatcher action 2 casts listener to SearchActivityHolder and uses its activity
        // to navigate.
        this.viewType = 2;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ServiceListAdapter(MainActivity context, ArrayList items, MainActivityHolder listener) {
        super();
        // Kind 3; dispatcher action 8 casts listener to MainActivityHolder.
        this.viewType = 3;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
}
